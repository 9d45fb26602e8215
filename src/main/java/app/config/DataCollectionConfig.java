/*
 * Works out whether data collection starts enabled for one persistence key. It opens a private
 * preferences file named from that key, through a device-protected storage context on API 24 and
 * up. A stored flag wins; otherwise a manifest meta-data entry is used, and if neither exists the
 * flag is true.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import common.Settings;

public class DataCollectionConfig {
   public final Context context;
   public boolean dataCollectionEnabled;
   public final SharedPreferences preferences;
   public final Settings settings;

   public DataCollectionConfig(Context context, String persistenceKey, Settings settings) {
      Context deviceProtectedContext;
      // On API 24 and up, the preferences are read through the context returned by
      // ContextCompat.createDeviceProtectedStorageContext instead of the given one.
      if (Build.VERSION.SDK_INT >= 24) {
         if (Build.VERSION.SDK_INT >= 24) {
            deviceProtectedContext = ContextCompat.createDeviceProtectedStorageContext(context);
         } else {
            deviceProtectedContext = null;
         }
         this.context = deviceProtectedContext;
      } else {
         this.context = context;
      }
      // Mode 0 is Context.MODE_PRIVATE, and the key is part of the file name, so each
      // persistenceKey keeps its own flag.
      this.preferences = this.context.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, 0);
      this.settings = settings;
      boolean defaultEnabled = true;
      // contains() is checked first because getBoolean's default of true cannot tell an absent key
      // from a stored true, and only an absent key may fall back to the manifest.
      if (this.preferences.contains("firebase_data_collection_default_enabled")) {
         defaultEnabled = this.preferences.getBoolean("firebase_data_collection_default_enabled", true);
      } else {
         try {
            PackageManager packageManager = this.context.getPackageManager();
            if (packageManager != null) {
               // 128 is PackageManager.GET_META_DATA; without it metaData comes back unfilled and
               // the manifest entry would never be seen.
               ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.context.getPackageName(), 128);
               // The manifest value is read only when the entry exists. For example, with no
               // stored flag and the entry set to false, the result is false.
               if (!(applicationInfo == null || applicationInfo.metaData == null || !applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled"))) {
                  defaultEnabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
               }
            }
         } catch (PackageManager.NameNotFoundException e) {
            // keep the default
         }
      }
      this.dataCollectionEnabled = defaultEnabled;
   }
}
