/*
 * Runs one player screen step chosen by mode. Mode 0 wires every control: click listeners built
 * from MoviePlayerClickListener in each of its modes, touch listeners on the volume and brightness
 * strips, the progress seek bar listener and the drawer scrim. Modes 1 and 2 release the
 * keyRepeatLocked flag, mode 3 hides the controls, and any other value hides them and moves focus
 * into the settings drawer's track list, which the settings click schedules after 100 ms.
 */
package app.movie.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.on.player.ui.rra.details.MoviePlayerActivity;
import com.onepl.onplayer.R;

import app.databinding.MoviePlayerBinding;

import app.livestream.BackTouchListener;
import app.browse.model.ConsumeTouchListener;

import androidx.core.content.ContextCompat;

import java.util.Objects;

public final /* synthetic */ class PlayerSetupTask implements Runnable {
    public final /* synthetic */ MoviePlayerActivity activity;
    public final /* synthetic */ int mode;

    public PlayerSetupTask(MoviePlayerActivity moviePlayerActivity, int i) {
        this.mode = i;
        this.activity = moviePlayerActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                MoviePlayerActivity moviePlayerActivity = this.activity;
                ImageButton imageButton = moviePlayerActivity.playButton;
                if (imageButton != null) {
                    // Each button's listener mode matches the action map in
                    // MoviePlayerClickListener: play 0, pause 2, forward 3, rewind 4, back 5,
                    // overlay 6, settings 1.
                    imageButton.setOnClickListener(new MoviePlayerClickListener(moviePlayerActivity, 0));
                }
                ImageButton imageButton2 = moviePlayerActivity.pauseButton;
                if (imageButton2 != null) {
                    imageButton2.setOnClickListener(new MoviePlayerClickListener(moviePlayerActivity, 2));
                }
                ImageButton imageButton3 = moviePlayerActivity.fastForwardButton;
                if (imageButton3 != null) {
                    imageButton3.setOnClickListener(new MoviePlayerClickListener(moviePlayerActivity, 3));
                }
                ImageButton imageButton4 = moviePlayerActivity.fastBackwardButton;
                if (imageButton4 != null) {
                    imageButton4.setOnClickListener(new MoviePlayerClickListener(moviePlayerActivity, 4));
                }
                // The volume and brightness strips are found by id inside the controls root and
                // may be absent, hence the null checks on them.
                LinearLayout linearLayout = (LinearLayout) ((MoviePlayerBinding) moviePlayerActivity.getBinding()).controlsRoot.findViewById(R.id.linearLayout10);
                SeekBar seekBar = moviePlayerActivity.volumeSeekBar;
                if (seekBar != null) {
                    // The volume bar runs 0 to 100, the same range PlayerTouchListener produces
                    // from touch height.
                    seekBar.setMax(100);
                }
                SeekBar seekBar2 = moviePlayerActivity.volumeSeekBar;
                Integer volume = null;
                if (seekBar2 != null) {
                    PlayerViewModel playerViewModel = moviePlayerActivity.viewModel;
                    Integer currentVolume;
                    if (playerViewModel == null) {
                        currentVolume = null;
                    } else {
                        currentVolume = playerViewModel.getVolumeLevel();
                    }
                    // Throws NullPointerException if the activity has no view model, so the view
                    // model must be set before this mode runs.
                    Objects.requireNonNull(currentVolume);
                    seekBar2.setProgress(currentVolume.intValue());
                }
                PlayerViewModel playerViewModel2 = moviePlayerActivity.viewModel;
                if (playerViewModel2 != null) {
                    volume = playerViewModel2.getVolumeLevel();
                }
                Objects.requireNonNull(volume);
                // The saved level is copied to volumeLevel so the activity starts from it;
                // SeekProgressUpdater later overwrites it in steps of 10.
                moviePlayerActivity.volumeLevel = volume;
                if (linearLayout != null) {
                    // Touches on the strip around the volume bar drive volume through
                    // PlayerTouchListener mode 0.
                    linearLayout.setOnTouchListener(new PlayerTouchListener(linearLayout, moviePlayerActivity, 0));
                }
                SeekBar seekBar3 = moviePlayerActivity.volumeSeekBar;
                if (seekBar3 != null) {
                    // The bars are disabled so dragging them does nothing directly; their progress
                    // is set by SeekProgressUpdater from the strip touches.
                    seekBar3.setEnabled(false);
                }
                SeekBar seekBar4 = moviePlayerActivity.volumeSeekBar;
                if (seekBar4 != null) {
                    seekBar4.setOnTouchListener(BackTouchListener.MOVIE_PLAYER);
                }
                LinearLayout linearLayout2 = (LinearLayout) ((MoviePlayerBinding) moviePlayerActivity.getBinding()).controlsRoot.findViewById(R.id.linearLayout11);
                if (linearLayout2 != null) {
                    // The brightness strip uses PlayerTouchListener mode 1 with the same height
                    // mapping.
                    linearLayout2.setOnTouchListener(new PlayerTouchListener(linearLayout2, moviePlayerActivity, 1));
                }
                SeekBar seekBar5 = moviePlayerActivity.brightnessSeekBar;
                if (seekBar5 != null) {
                    seekBar5.setEnabled(false);
                }
                SeekBar seekBar6 = moviePlayerActivity.brightnessSeekBar;
                if (seekBar6 != null) {
                    seekBar6.setOnTouchListener(ConsumeTouchListener.movieInstance);
                }
                ImageButton imageButton5 = moviePlayerActivity.backButton;
                if (imageButton5 != null) {
                    imageButton5.setOnClickListener(new MoviePlayerClickListener(moviePlayerActivity, 5));
                }
                ((MoviePlayerBinding) moviePlayerActivity.getBinding()).videoLayout.setOnClickListener(new MoviePlayerClickListener(moviePlayerActivity, 6));
                ImageButton imageButton6 = moviePlayerActivity.settingsButton;
                if (imageButton6 != null) {
                    imageButton6.setOnClickListener(new MoviePlayerClickListener(moviePlayerActivity, 1));
                }
                ((MoviePlayerBinding) moviePlayerActivity.getBinding()).drawer.setScrimColor(ContextCompat.getColor(moviePlayerActivity, android.R.color.transparent));
                SeekBar seekBar7 = moviePlayerActivity.progressSeekBar;
                if (seekBar7 != null) {
                    seekBar7.setOnSeekBarChangeListener(new ProgressSeekBarListener(moviePlayerActivity));
                    return;
                }
                return;
            case 1:
                MoviePlayerActivity moviePlayerActivity2 = this.activity;
                // Modes 1 and 2 do the same thing: clear keyRepeatLocked.
                moviePlayerActivity2.keyRepeatLocked = false;
                return;
            case 2:
                MoviePlayerActivity moviePlayerActivity3 = this.activity;
                moviePlayerActivity3.keyRepeatLocked = false;
                return;
            case 3:
                MoviePlayerActivity moviePlayerActivity4 = this.activity;
                ((MoviePlayerBinding) moviePlayerActivity4.getBinding()).controlsRoot.setVisibility(8);
                // Hides the controls as GONE and keeps controlsVisible in step with the view.
                moviePlayerActivity4.controlsVisible = false;
                return;
            default:
                // hide the controls and move focus to the first track in the drawer
                MoviePlayerActivity moviePlayerActivity5 = this.activity;
                ImageButton imageButton7 = moviePlayerActivity5.settingsButton;
                if (imageButton7 != null) {
                    // Clears focus from the settings button before focus moves into the drawer.
                    imageButton7.clearFocus();
                }
                ((MoviePlayerBinding) moviePlayerActivity5.getBinding()).controlsRoot.setVisibility(4);
                // Controls are made INVISIBLE here, keeping their layout space, whereas mode 3
                // uses GONE.
                moviePlayerActivity5.controlsVisible = false;
                // findViewHolderForAdapterPosition returns null when the first row is not laid
                // out, in which case no track takes focus.
                RecyclerView.ViewHolder viewHolder = ((MoviePlayerBinding) moviePlayerActivity5.getBinding()).tracksRecycler.findViewHolderForAdapterPosition(0);
                if (viewHolder != null) {
                    View itemView = viewHolder.itemView;
                    if (itemView != null) {
                        LinearLayout linearLayout3 = (LinearLayout) itemView.findViewById(R.id.track_container);
                        if (linearLayout3 != null) {
                            linearLayout3.requestFocus();
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
