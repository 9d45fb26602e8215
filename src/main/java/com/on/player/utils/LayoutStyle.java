/*
 * The two layout styles, classic and modern.
 */
package com.on.player.utils;

public enum LayoutStyle {
    CLASSIC,
    MODERN,
}
