/*
 * Turns a series item into observable text for the row layout. The name becomes the title, the
 * added value becomes the subtitle (or "--" when it is null), and the cover becomes the detail.
 */
package app.series.ui2;

import androidx.databinding.ObservableField;

import app.local.SeriesStream2;

public final class SeriesStreamModel {

    public final ObservableField<String> title;
    public final ObservableField<String> subtitle;
    public final ObservableField<String> detail;

    public SeriesStreamModel(SeriesStream2 localSeriesStream) {
        this.title = new ObservableField<>(localSeriesStream.name);

        final String mDate = localSeriesStream.added;
            this.subtitle = new ObservableField<>(mDate != null ? mDate : "--");

        this.detail = new ObservableField<>(localSeriesStream.cover);

    }
}
