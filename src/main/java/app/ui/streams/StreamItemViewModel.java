/*
 * Holds a card's title as LiveData, set once from the stream's name when the model is built.
 */
package app.ui.streams;

import androidx.lifecycle.MutableLiveData;

import app.local.LocalLiveStream;

public final class StreamItemViewModel {
    public final MutableLiveData<String> titleLiveData;

    public StreamItemViewModel(LocalLiveStream localLiveStream) {
        titleLiveData = new MutableLiveData<>(localLiveStream.name);
    }

}
