/*
 * Long-click handler created for each bound row. It forwards a long press to the action listener
 * along with the row's series item and its holder's binding.
 */
package app.series.ui2;

import android.view.View;

import app.local.SeriesStream2;

public final class SeriesLongClickListener implements View.OnLongClickListener {

    // 0 when attached to the item root, 1 when attached to the card view
    public final int variant;
    public final SeriesActionListener listener;
    public final SeriesStream2 stream;
    public final SeriesStreamAdapter.SeriesStreamViewHolder holder;

    public SeriesLongClickListener(SeriesActionListener listener, SeriesStream2 stream, SeriesStreamAdapter.SeriesStreamViewHolder holder, int variant) {
        this.variant = variant;
        this.listener = listener;
        this.stream = stream;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View it) {
        SeriesActionListener seriesActionListener = this.listener;
        SeriesStream2 localSeriesStream = this.stream;
        SeriesStreamAdapter.SeriesStreamViewHolder viewHolder = this.holder;
        seriesActionListener.onItemLongClick(localSeriesStream, viewHolder.binding);
        // Returning true marks the long click as consumed, so Android does not also deliver a
        // normal click for the same press.
        return true;
    }
}
