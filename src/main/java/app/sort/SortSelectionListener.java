/*
 * Callback contract between the sort dialog and the screen that opened it; its one method receives
 * the saved order.
 */
package app.sort;

import com.on.player.utils.SortOrder;

/**
 * Told the order saved in SortDialogFragment, so the screen that opened it can re-sort its list.
 * Kept in Java: the Kotlin screens override it with a nullable and with a non-null parameter.
 */
public interface SortSelectionListener {
    void onSortSelected(SortOrder sortOrder);
}
