package app.livestream;

import android.content.Context;

import java.util.List;

import app.local.LocalLiveStream;
import ui.BaseView;

public interface LiveStreamsView extends BaseView {

    Context getActivityContext();

    void showStreams(final List<LocalLiveStream> streams);

    /**
     * The presenter reads -1 as all streams, -2 as favorites, and any other value as a category id.
     */
    long getStreamId();

    void playUrl(String url);

    void setVolumeState(int volume, boolean muted);

    String getStreamName(int indexOfChannel);

    void showError();

    void hideControls();

    void finishPlayer();

    void showMessage2(String message2);
}
