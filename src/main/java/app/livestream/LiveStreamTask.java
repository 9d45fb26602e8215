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
import app.databinding.PlayerScreenBinding;

import com.on.player.ui.ra.gh.streams.ijk.LiveStreamsActivity;
import com.onepl.onplayer.R;

import java.util.Objects;

/**
 * Deferred UI actions of the live streams screen; the mode selects which one runs.
 */
public final class LiveStreamTask implements Runnable {
    /**
     * Selects the branch in run: 0 and 1 both unlock input, 2 hides the controls, 3 wires the
     * player controls, 4 hands off to 6 on the UI thread, 5 clicks the first stream card, and
     * every other value moves focus to the controls frame.
     */
    public final int mode;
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
                    activity.inputLocked = false;
                    return;
                }
            case 1:
                {
                    LiveStreamsActivity activity = this.activity;
                    activity.inputLocked = false;
                    return;
                }
            case 2:
                {
                    // Visibility 8 is View.GONE. controlsVisible is cleared at the same time
                    // because PlayerListener reads it when buffering ends and on prepare.
                    LiveStreamsActivity activity = this.activity;
                    ((PlayerScreenBinding) activity.getBinding()).controlsLayout.setVisibility(8);
                    activity.controlsVisible = false;
                    return;
                }
            case 3:
                {
                    // Any of these views may be null, so each listener is attached only when its
                    // view exists. The ControlsClickListener mode number is what tells the buttons
                    // apart.
                    LiveStreamsActivity activity = this.activity;
                    ImageButton backButton = activity.backButton;
                    if (backButton != null) {
                        backButton.setOnClickListener(new ControlsClickListener(activity, 0));
                    }
                    ImageButton pauseButton = activity.pauseButton;
                    if (pauseButton != null) {
                        pauseButton.setOnClickListener(new ControlsClickListener(activity, 3));
                    }
                    ImageButton nextButton = activity.nextButton;
                    if (nextButton != null) {
                        nextButton.setOnClickListener(new ControlsClickListener(activity, 4));
                    }
                    ImageButton previousButton = activity.previousButton;
                    if (previousButton != null) {
                        previousButton.setOnClickListener(new ControlsClickListener(activity, 5));
                    }
                    LinearLayout volumeLayout = (LinearLayout) ((PlayerScreenBinding) activity.getBinding()).controlsLayout
                            .findViewById(R.id.linearLayout10);
                    SeekBar volumeBar = activity.volumeSeekBar;
                    if (volumeBar != null) {
                        // The volume bar works on a 0 to 100 scale.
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
                            progress = presenter.getVolume();
                        }
                        // viewModel must be set before this task runs. Without it, requireNonNull
                        // throws NullPointerException here when the volume bar exists, and at the
                        // next check in every case.
                        Objects.requireNonNull(progress);
                        progressBar.setProgress(progress.intValue());
                    }
                    LiveStreamsPresenter presenter = activity.viewModel;
                    if (presenter != null) {
                        volume = presenter.getVolume();
                    }
                    Objects.requireNonNull(volume);
                    // currentVolume starts from the presenter's volume as given. Later changes
                    // through SeekTask round it down to a multiple of ten.
                    activity.currentVolume = volume;
                    // Touches anywhere on the volume row go to GestureTouchListener in mode 0. The
                    // brightness row below uses mode 1.
                    if (volumeLayout != null) {
                        volumeLayout.setOnTouchListener(new GestureTouchListener(volumeLayout, activity, 0));
                    }
                    // The bar is disabled so it cannot be dragged directly. It still gets its own
                    // touch listener below.
                    SeekBar disabledVolumeBar = activity.volumeSeekBar;
                    if (disabledVolumeBar != null) {
                        disabledVolumeBar.setEnabled(false);
                    }
                    SeekBar touchVolumeBar = activity.volumeSeekBar;
                    if (touchVolumeBar != null) {
                        touchVolumeBar.setOnTouchListener(VolumeSeekBarTouchListener.INSTANCE);
                    }
                    LinearLayout brightnessLayout = (LinearLayout) ((PlayerScreenBinding) activity.getBinding()).controlsLayout
                            .findViewById(R.id.linearLayout11);
                    if (brightnessLayout != null) {
                        brightnessLayout.setOnTouchListener(new GestureTouchListener(brightnessLayout, activity, 1));
                    }
                    SeekBar disabledBrightnessBar = activity.brightnessSeekBar;
                    if (disabledBrightnessBar != null) {
                        disabledBrightnessBar.setEnabled(false);
                    }
                    SeekBar touchBrightnessBar = activity.brightnessSeekBar;
                    if (touchBrightnessBar != null) {
                        touchBrightnessBar.setOnTouchListener(BrightnessSeekBarTouchListener.INSTANCE);
                    }
                    ImageButton settingsButton = activity.settingsButton;
                    if (settingsButton != null) {
                        settingsButton.setOnClickListener(new ControlsClickListener(activity, 6));
                    }
                    View overlayView = activity.overlayView;
                    if (overlayView != null) {
                        overlayView.setOnClickListener(new ControlsClickListener(activity, 7));
                    }
                    ((PlayerScreenBinding) activity.getBinding()).menuButton.setOnClickListener(new ControlsClickListener(activity, 1));
                    // The fullscreen button uses mode 2. After it, the drawer scrim is made
                    // transparent, so opening the drawer does not dim the player.
                    ImageButton fullscreenButton = activity.fullscreenButton;
                    if (fullscreenButton != null) {
                        fullscreenButton.setOnClickListener(new ControlsClickListener(activity, 2));
                    }
                    ((PlayerScreenBinding) activity.getBinding()).drawerLayout
                            .setScrimColor(ContextCompat.getColor(activity, android.R.color.transparent));
                    return;
                }
            case 4:
                {
                    LiveStreamsActivity activity = this.activity;
                    // runOnUiThread runs mode 6 at once when already on the UI thread and queues
                    // it otherwise. Mode 6 has no case of its own and falls through to the default
                    // focus reset.
                    activity.runOnUiThread(new LiveStreamTask(activity, 6));
                    return;
                }
            case 5:
                {
                    // Nested scrolling is off only around the click. It is switched back on
                    // whether or not a holder or card was found.
                    LiveStreamsActivity activity = this.activity;
                    ((PlayerScreenBinding) activity.getBinding()).streamsRecycler.setNestedScrollingEnabled(false);
                    // Select the first stream of the list by clicking its card
                    RecyclerView.ViewHolder holder = ((PlayerScreenBinding) activity.getBinding()).streamsRecycler.findViewHolderForAdapterPosition(0);
                    if (holder != null) {
                        View itemView = holder.itemView;
                        if (itemView != null) {
                            FrameLayout item = (CardView) itemView.findViewById(R.id.live_stream_item);
                            if (item != null) {
                                item.performClick();
                            }
                        }
                    }
                    ((PlayerScreenBinding) activity.getBinding()).streamsRecycler.setNestedScrollingEnabled(true);
                    return;
                }
            default:
                {
                    LiveStreamsActivity activity = this.activity;
                    // Focus is cleared first so that requestFocus on the frame moves it from
                    // wherever it was. With no controlsBinding or no frame, focus stays cleared.
                    View currentFocus = activity.getCurrentFocus();
                    if (currentFocus != null) {
                        currentFocus.clearFocus();
                    }
                    ItemBaseBinding controls = activity.controlsBinding;
                    if (controls != null) {
                        FrameLayout frame = controls.focusFrame;
                        if (frame != null) {
                            frame.requestFocus();
                        }
                    }
                    return;
                }
        }
    }
}
