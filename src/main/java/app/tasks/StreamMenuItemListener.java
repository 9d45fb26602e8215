/*
 * Handles a choice in a channel's long-press menu: the item id picks add or remove, and the
 * activity's type picks which view model stores the stream and which callback redraws the row. The
 * stream is marked, saved on the io scheduler, and the callback then runs on the ui scheduler with
 * the position given at construction.
 */
package app.tasks;

import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.on.player.ui.ra.gh.streams.ijk.LiveStreamsActivity;
import com.on.player.ui.ra.gh.streams.vlc.VlcLiveStreamsActivity;
import com.on.player.ui.ra.modern.LivesModernActivity;
import com.onepl.onplayer.R;

import app.browse.model.FavouriteSelectionConsumer;
import app.live.LivesPresenter;
import app.live.SelectionCallback;
import app.livestream.VolumeStateCallback;
import app.local.LocalLiveStream;
import io.reactivex.rxjava3.functions.Consumer;
import ui.BaseViewModel;

/**
 * Long-press menu of a channel (live_stream_item_long_click_menu, or ..._menu_rm for a favourite)
 * on the three live screens: adds the channel to the favourites or removes it, stores the row and
 * then has the screen redraw the row at position.
 */
public final class StreamMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Held as Object since three unrelated activity types share this listener; instanceof picks
     * the branch, and anything else is cast to VlcLiveStreamsActivity.
     */
    public final Object activity;
    public final LocalLiveStream stream;
    public final int position;

    public StreamMenuItemListener(LivesModernActivity activity, LocalLiveStream stream, int position) {
        this.activity = activity;
        this.stream = stream;
        this.position = position;
    }

    public StreamMenuItemListener(LiveStreamsActivity activity, LocalLiveStream stream, int position) {
        this.activity = activity;
        this.stream = stream;
        this.position = position;
    }

    public StreamMenuItemListener(VlcLiveStreamsActivity activity, LocalLiveStream stream, int position) {
        this.activity = activity;
        this.stream = stream;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        boolean favourite;
        if (item.getItemId() == R.id.add_to_favourites) {
            favourite = true;
        } else if (item.getItemId() == R.id.remove_from_favourites) {
            favourite = false;
        } else {
            // False leaves any other item unhandled, so the popup does not treat it as consumed.
            return false;
        }
        BaseViewModel<?> presenter;
        Consumer<Object> onStored;
        if (activity instanceof LivesModernActivity) {
            LivesPresenter lives = ((LivesModernActivity) activity).viewModel;
            presenter = lives;
            // This callback gets 1 for add and 0 for remove; the two below get the reverse, 0 for
            // add and 1 for remove.
            onStored = new SelectionCallback(lives, position, favourite ? 1 : 0);
        } else if (activity instanceof LiveStreamsActivity) {
            app.livestream.LiveStreamsPresenter streams = ((LiveStreamsActivity) activity).viewModel;
            presenter = streams;
            onStored = new VolumeStateCallback(streams, position, favourite ? 0 : 1);
        } else {
            app.browse.model.LiveStreamsPresenter streams = ((VlcLiveStreamsActivity) activity).viewModel;
            presenter = streams;
            onStored = new FavouriteSelectionConsumer(streams, position, favourite ? 0 : 1);
        }
        // Without a view model nothing is stored, yet the click still counts as handled.
        if (presenter == null) {
            return true;
        }
        // The shared stream object is changed before saving; on a failed save only a log line
        // follows and the flag keeps its new value.
        stream.isFavourite = favourite;
        presenter.disposables.add(presenter.repository.updateLiveStream(stream)
                .subscribeOn(presenter.dispatcher.io())
                .observeOn(presenter.dispatcher.ui())
                .subscribe(onStored, error -> Log.e("StreamMenuItemListener", "setStreamAsFavourite", error)));
        return true;
    }
}
