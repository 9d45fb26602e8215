/*
 * Stand-in for the app's native library "Main" (libMain.so, loaded by com.on.player.OneApp).
 * The real library's strings are hidden; this one holds none: OneApp.get1/get2/get3 return the
 * values of the Java system properties onplayer.clientId (OAuth client id), onplayer.clientSecret
 * (client secret) and onplayer.value3 (unused by the app), or null when a property is not set.
 * Built by the Maven build with gcc and the JDK's JNI headers into target/native/libMain.so.
 */
#include <jni.h>

static jstring setting(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    if (system == NULL) return NULL;
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
                                                      "(Ljava/lang/String;)Ljava/lang/String;");
    if (getProperty == NULL) return NULL;
    jstring key = (*env)->NewStringUTF(env, name);
    if (key == NULL) return NULL;
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, key);
}

JNIEXPORT jstring JNICALL Java_com_on_player_OneApp_get1(JNIEnv *env, jobject self) {
    return setting(env, "onplayer.clientId");
}

JNIEXPORT jstring JNICALL Java_com_on_player_OneApp_get2(JNIEnv *env, jobject self) {
    return setting(env, "onplayer.clientSecret");
}

JNIEXPORT jstring JNICALL Java_com_on_player_OneApp_get3(JNIEnv *env, jobject self) {
    return setting(env, "onplayer.value3");
}
