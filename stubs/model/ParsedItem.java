/* Stand-in for the settings that Firebase's crash reporting (firebase-crashlytics, not served here)
   parses from its settings JSON. */
package model;

/**
 * Holds no fields here, while the crash reporting settings carry values such as the cache expiry
 * time and feature flags.
 */
public class ParsedItem {
}
