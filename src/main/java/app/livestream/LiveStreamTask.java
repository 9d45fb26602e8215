/*
 * Runs one of several UI steps on LiveStreamsActivity, picked by the mode given at construction.
 * Modes 0 and 1 clear keyBusy, mode 2 hides the toolbar, mode 3 wires the player controls and the
 * volume and brightness bars, mode 5 clicks the first stream card, and every other mode moves
 * focus to the selected category item. Mode 4 only hands a mode 6 task to runOnUiThread, so the
 * focus step runs on the UI thread. PlayerListener posts modes 4 and 5 through the activity's
 * handler after 100 and 900 ms.
 */
package app.livestream;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBaseBinding;
import app.databinding.ItemBaseBinding3;
import app.databinding.PlayerScreenBinding2;

import com.on.player.ui.ra.gh.streams.ijk.LiveStreamsActivity;
import com.onepl.onplayer.R;

import java.util.Objects;

/**
 * Deferred UI actions of the live streams screen; the mode selects which one runs.
 */
public final class LiveStreamTask implements Runnable {
    /**
     * Fixed at construction; 0 to 5 have their own branches and any other value falls into the
     * focus branch, which is how mode 4 reaches it with 6.
     */
    public final int mode;
    /**
     * The activity whose fields and binding every branch reads or changes; the task keeps a
     * reference to it until it has run.
     */
    public final LiveStreamsActivity activity;

    public LiveStreamTask(LiveStreamsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    LiveStreamsActivity activity = this.activity;
                    // Modes 0 and 1 are identical; each only resets keyBusy to false.
                    activity.keyBusy = false;
                    return;
                }
            case 1:
                {
                    LiveStreamsActivity activity = this.activity;
                    activity.keyBusy = false;
                    return;
                }
            case 2:
                {
                    LiveStreamsActivity activity = this.activity;
                    ((PlayerScreenBinding2) activity.getBinding()).toolbar.setVisibility(8);
                    // The toolbar was just set to 8 (View.GONE); clearing controlsVisible keeps
                    // the flag in step, so PlayerListener.onInfo will show the controls again when
                    // buffering starts in fullscreen.
                    activity.controlsVisible = false;
                    return;
                }
            case 3:
                {
                    // Mode 3 gives each control a LiveStreamsClickListener with its own mode (back
                    // 6, play 0, pause 3, next 4, previous 5, settings 2, double-click view 7,
                    // overlay and video view 1); any control field that is still null is skipped.
                    LiveStreamsActivity activity = this.activity;
                    ImageButton backButton = activity.backButton;
                    if (backButton != null) {
                        backButton.setOnClickListener(new LiveStreamsClickListener(activity, 6));
                    }
                    ImageButton playButton = activity.playButton;
                    if (playButton != null) {
                        playButton.setOnClickListener(new LiveStreamsClickListener(activity, 0));
                    }
                    ImageButton pauseButton = activity.pauseButton;
                    if (pauseButton != null) {
                        pauseButton.setOnClickListener(new LiveStreamsClickListener(activity, 3));
                    }
                    ImageButton nextButton = activity.nextButton;
                    if (nextButton != null) {
                        nextButton.setOnClickListener(new LiveStreamsClickListener(activity, 4));
                    }
                    ImageButton previousButton = activity.previousButton;
                    if (previousButton != null) {
                        previousButton.setOnClickListener(new LiveStreamsClickListener(activity, 5));
                    }
                    // Looked up inside the toolbar by id; if the toolbar holds no such view this
                    // is null and gets no touch listener below.
                    LinearLayout volumeLayout = (LinearLayout) ((PlayerScreenBinding2) activity.getBinding()).toolbar
                            .findViewById(R.id.linearLayout10);
                    SeekBar volumeBar = activity.volumeSeekBar;
                    if (volumeBar != null) {
                        // The range is set to 0 to 100 before the stored volume level is applied
                        // as the bar's progress.
                        volumeBar.setMax(100);
                    }
                    SeekBar progressBar = activity.volumeSeekBar;
                    Integer volume = null;
                    if (progressBar != null) {
                        LiveStreamsPresenter presenter = activity.viewModel;
                        Integer progress;
                        if (presenter == null) {
                            progress = null;
                        } else {
                            progress = presenter.repository.getVolumeLevel();
                        }
                        // Throws NullPointerException when viewModel is null or the repository
                        // returns no level, so mode 3 needs a presenter whenever the volume bar
                        // exists.
                        Objects.requireNonNull(progress);
                        progressBar.setProgress(progress.intValue());
                    }
                    LiveStreamsPresenter presenter = activity.viewModel;
                    if (presenter != null) {
                        volume = presenter.repository.getVolumeLevel();
                    }
                    // This check runs even without a volume bar: with no viewModel, volume stays
                    // null and mode 3 stops here with NullPointerException, leaving every later
                    // listener unset.
                    Objects.requireNonNull(volume);
                    // Caches the level on the activity; SeekTask later replaces it with a value
                    // rounded down to a multiple of ten.
                    activity.volumeLevel = volume;
                    if (volumeLayout != null) {
                        // The same PlayerTouchListener class serves both layouts, mode 0 for the
                        // volume layout here and mode 1 for the brightness layout below.
                        volumeLayout.setOnTouchListener(new PlayerTouchListener(volumeLayout, activity, 0));
                    }
                    SeekBar disabledVolumeBar = activity.volumeSeekBar;
                    if (disabledVolumeBar != null) {
                        // A disabled SeekBar ignores drags, so its progress moves only through
                        // setProgress calls such as those in SeekTask.
                        disabledVolumeBar.setEnabled(false);
                    }
                    SeekBar touchVolumeBar = activity.volumeSeekBar;
                    if (touchVolumeBar != null) {
                        touchVolumeBar.setOnTouchListener(BackTouchListener.LIVE_STREAMS);
                    }
                    LinearLayout brightnessLayout = (LinearLayout) ((PlayerScreenBinding2) activity.getBinding()).toolbar
                            .findViewById(R.id.linearLayout11);
                    if (brightnessLayout != null) {
                        brightnessLayout.setOnTouchListener(new PlayerTouchListener(brightnessLayout, activity, 1));
                    }
                    SeekBar disabledBrightnessBar = activity.brightnessSeekBar;
                    if (disabledBrightnessBar != null) {
                        disabledBrightnessBar.setEnabled(false);
                    }
                    SeekBar touchBrightnessBar = activity.brightnessSeekBar;
                    if (touchBrightnessBar != null) {
                        touchBrightnessBar.setOnTouchListener(PlayerTouchListener2.LIVE_STREAMS);
                    }
                    ImageButton settingsButton = activity.settingsButton;
                    if (settingsButton != null) {
                        settingsButton.setOnClickListener(new LiveStreamsClickListener(activity, 2));
                    }
                    View overlayView = activity.doubleClickView;
                    if (overlayView != null) {
                        overlayView.setOnClickListener(new LiveStreamsClickListener(activity, 7));
                    }
                    ((PlayerScreenBinding2) activity.getBinding()).overlayLayout.setOnClickListener(new LiveStreamsClickListener(activity, 1));
                    // The fullscreen button uses mode 1. After it, the drawer scrim is made
                    // transparent, so opening the drawer does not dim the player.
                    View fullscreenButton = ((PlayerScreenBinding2) activity.getBinding()).videoView;
                    // videoView gets the same mode 1 listener as overlayLayout, so a tap on either
                    // runs the same click action.
                    if (fullscreenButton != null) {
                        fullscreenButton.setOnClickListener(new LiveStreamsClickListener(activity, 1));
                    }
                    ((PlayerScreenBinding2) activity.getBinding()).drawerLayout
                            .setScrimColor(ContextCompat.getColor(activity, android.R.color.transparent));
                    return;
                }
            case 4:
                {
                    LiveStreamsActivity activity = this.activity;
                    // Mode 4 does nothing itself; runOnUiThread runs the mode 6 task at once when
                    // already on the UI thread and posts it otherwise.
                    activity.runOnUiThread(new LiveStreamTask(activity, 6));
                    return;
                }
            case 5:
                {
                    LiveStreamsActivity activity = this.activity;
                    ((PlayerScreenBinding2) activity.getBinding()).categoriesRecycler.setNestedScrollingEnabled(false);
                    // Select the first stream of the list by clicking its card
                    RecyclerView.ViewHolder holder = ((PlayerScreenBinding2) activity.getBinding()).categoriesRecycler.findViewHolderForAdapterPosition(0);
                    // findViewHolderForAdapterPosition returns null while row 0 is not laid out or
                    // the list is empty; then nothing is clicked, and nested scrolling is still
                    // turned back on below.
                    if (holder != null) {
                        View itemView = holder.itemView;
                        if (itemView != null) {
                            // The view is cast to CardView, a FrameLayout subclass; a view of
                            // another type under this id would throw ClassCastException.
                            FrameLayout item = (CardView) itemView.findViewById(R.id.live_stream_item);
                            if (item != null) {
                                item.performClick();
                            }
                        }
                    }
                    ((PlayerScreenBinding2) activity.getBinding()).categoriesRecycler.setNestedScrollingEnabled(true);
                    return;
                }
            default:
                {
                    LiveStreamsActivity activity = this.activity;
                    // Focus is cleared from whatever view holds it before the selected category's
                    // itemLayout requests it; if selectedCategoryHolder or its itemLayout is null,
                    // only the clearing happens.
                    View currentFocus = activity.getCurrentFocus();
                    if (currentFocus != null) {
                        currentFocus.clearFocus();
                    }
                    ItemBaseBinding3 controls = activity.selectedCategoryHolder;
                    if (controls != null) {
                        FrameLayout frame = controls.itemLayout;
                        if (frame != null) {
                            frame.requestFocus();
                        }
                    }
                    return;
                }
        }
    }
}
