/* Stand-in for the measurement SDK interface of Google's app measurement
   (play-services-measurement-api, not served here; obfuscated name as the code calls it). */
package d4;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface g5_2 {
    void a(String value);

    long b();

    void c(String first, String second, Bundle bundle);

    List<Bundle> d(String first, String second);

    String e();

    Map<String, Object> f(String first, String second, boolean flag);

    String g();

    void h(String value);

    String i();

    String j();

    int k(String value);

    void l(Bundle bundle);

    void m(String first, String second, Bundle bundle);
}
