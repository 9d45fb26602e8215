/* Stand-in for the measurement SDK base class of Google's app measurement
   (play-services-measurement-api, not served here; obfuscated name as the code calls it). */
package b4;

import d4.g5_2;

public abstract class c_2 implements g5_2 {
}
