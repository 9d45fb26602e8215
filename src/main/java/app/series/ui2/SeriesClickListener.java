/*
 * Click handler created for each bound row. It forwards a click to the action listener along with
 * the row's series item and its holder's binding.
 */
package app.series.ui2;

import android.view.View;

import app.local.SeriesStream2;

public final class SeriesClickListener implements View.OnClickListener {

    // 0 when attached to the item root, 1 when attached to the card view
    public final int variant;
    public final SeriesActionListener listener;
    public final SeriesStream2 stream;
    public final SeriesStreamAdapter.SeriesStreamViewHolder holder;

    public SeriesClickListener(SeriesActionListener listener, SeriesStream2 stream, SeriesStreamAdapter.SeriesStreamViewHolder holder, int variant) {
        this.variant = variant;
        this.listener = listener;
        this.stream = stream;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        SeriesActionListener seriesActionListener = this.listener;
        SeriesStream2 localSeriesStream = this.stream;
        SeriesStreamAdapter.SeriesStreamViewHolder viewHolder = this.holder;
        // The stream and holder are captured when the row is bound, so a click reports the item
        // that held that position during the last bind.
        seriesActionListener.onItemClick(localSeriesStream, viewHolder.binding);
    }
}
