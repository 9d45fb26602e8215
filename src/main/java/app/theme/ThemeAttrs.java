/*
 * Holds one shared static array of thirteen int attribute ids in a fixed order, with no other
 * logic.
 */
package app.theme;

public final class ThemeAttrs {
    public static final int[] themeAttrs = {16843037, 2130969494,
            2130969495, 2130969496, 2130969497, 2130969498, 2130969499,
            2130969500, 2130969501, 2130969502, 2130969503, 2130969504,
            2130969505};
}
