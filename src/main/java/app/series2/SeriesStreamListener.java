/*
 * Callbacks a series stream row uses: onStreamClicked receives the clicked stream, and
 * onStreamBound receives a stream with its row binding.
 */
package app.series2;

import app.databinding.FavouriteItemActionsBindingBase;
import app.local.SeriesStream2;

public interface SeriesStreamListener {

    void onStreamClicked(SeriesStream2 localSeriesStream);

    void onStreamBound(
            SeriesStream2 localSeriesStream,
            FavouriteItemActionsBindingBase seriesStreamItemBinding
    );
}
