/*
 * Stream formats: default, MPEG-TS or HLS.
 */
package com.on.player.utils;

public enum StreamFormat {
    DEFAULT,
    MPEGTS,
    HLS,
}
