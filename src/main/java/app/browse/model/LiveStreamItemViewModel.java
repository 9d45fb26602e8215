/*
 * Per-row view model that copies a stream's name, id and icon URL into observable fields for the
 * layout, and keeps the stream and listener so the row's handlers can reach them. The fields are
 * snapshots taken when the model is built.
 */
package app.browse.model;

import androidx.databinding.ObservableField;

import app.local.LocalLiveStream;

public final class LiveStreamItemViewModel {

    public final ObservableField<String> name;
    public final ObservableField<Long> streamId;
    public final ObservableField<String> imageUrl;
    public final LocalLiveStream liveStream;
    public final LiveStreamItemListener listener;

    public LiveStreamItemViewModel(LocalLiveStream localLiveStream, LiveStreamItemListener listener) {
        this.name = new ObservableField<>(localLiveStream.name);
        this.streamId = new ObservableField<>(localLiveStream.streamId);
        this.imageUrl = new ObservableField<>(localLiveStream.streamIcon);
        this.liveStream = localLiveStream;
        this.listener = listener;
    }
}
