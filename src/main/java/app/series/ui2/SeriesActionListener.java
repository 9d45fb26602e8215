/*
 * Callbacks a series list raises for an item's click, long click and focus change; each one passes
 * the item's view binding.
 */
package app.series.ui2;

import app.databinding.ViewBindingBase;

import app.local.SeriesStream2;

public interface SeriesActionListener {

    void onItemClick(SeriesStream2 stream, ViewBindingBase viewBinding);

    void onItemLongClick(SeriesStream2 stream, ViewBindingBase viewBinding);


    void onItemFocusChange(boolean z, int position, ViewBindingBase viewBinding);
}
