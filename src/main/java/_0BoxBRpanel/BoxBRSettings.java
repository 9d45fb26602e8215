/*
 * Two public, reassignable static settings, read from system properties once when the class first
 * loads; an absent property gives an empty string rather than null.
 */
package _0BoxBRpanel;

/**
 * Panel settings of this build. The IPTV panel's address is not written in the code: it is the
 * setting onplayer.panelUrl (a Java system property, like the README's other settings), read when
 * this class loads; a test may also assign the field before the profile form is submitted.
 */
public final class BoxBRSettings {
    /** Base URL of the IPTV panel (player_api.php lives under it) that new profiles log in to. */
    public static String PanelApi = System.getProperty("onplayer.panelUrl", "");

    /** The provider's contact address (setting onplayer.contactUrl); empty when not set. */
    public static String BoxBR_Contact = System.getProperty("onplayer.contactUrl", "");

    /**
     * Private, so nothing creates an instance.
     */
    private BoxBRSettings() {
    }
}
