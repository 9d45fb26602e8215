/*
 * Orders the sort dialog can return for stored stream lists.
 */
package com.on.player.utils;

public enum SortOrder {
    DEFAULT,
    RECENTLY_ADDED,
    A_TO_Z,
    Z_TO_A,
    TOP_RATED
}
