/* Stand-in for the clock that Firebase's crash reporting (firebase-crashlytics, not served here)
   passes to its settings parser. */
package core;

/**
 * Declares no method here, while the crash reporting clock interface has getCurrentTimeMillis().
 */
public interface ParseContext {
}
