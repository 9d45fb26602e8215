/*
 * Clock display choice, 24-hour or 12-hour, passed to the time formatter.
 */
package com.on.player.utils;

public enum TimeFormat {
    H24FORMAT,
    H12FORMAT
}
