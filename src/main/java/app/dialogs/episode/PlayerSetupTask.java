/*
 * Runs one setup or cleanup step on the SeriesPlayerActivity, chosen by the action code;
 * PlayerClickListener posts action 4 after it opens the drawer. Action 2 wires every control: a
 * PlayerClickListener on each button, PlayerTouchListener on the two slider rows and
 * ProgressSeekListener on the playback bar, and it seeds the volume bar from the view model.
 * Actions 0 and 1 clear the keyHandled flag, 3 hides the controls overlay, and any other code
 * moves focus to the first track in the drawer.
 */
package app.dialogs.episode;

import androidx.core.content.ContextCompat;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.VideoDrawerBinding;
import app.livestream.PlayerTouchListener2;
import app.livestream.SeriesTouchListener;

import com.on.player.ui.series.details.player.SeriesPlayerActivity;
import com.onepl.onplayer.R;

public final class PlayerSetupTask implements Runnable {
    public final int action;
    public final SeriesPlayerActivity activity;

    @Override
    public final void run() {
        LinearLayout linearLayout;
        switch (action) {
            case 0:
                SeriesPlayerActivity seriesPlayerActivity = this.activity;
                int defaultZero = SeriesPlayerActivity.DEFAULT_ZERO;
                // Actions 0 and 1 are identical: both only reset the activity's keyHandled flag to
                // false.
                seriesPlayerActivity.keyHandled = false;
                break;
            case 1:
                seriesPlayerActivity = this.activity;
                defaultZero = SeriesPlayerActivity.DEFAULT_ZERO;
                seriesPlayerActivity.keyHandled = false;
                break;
            case 2:
                seriesPlayerActivity = this.activity;
                defaultZero = SeriesPlayerActivity.DEFAULT_ZERO;
                // The button-to-code pairs must match PlayerClickListener's switch: play 0, pause
                // 4, next 5, previous 6, fast-forward 7, fast-backward 8 (its default branch).
                // Buttons that are missing are skipped.
                ImageButton playButton = seriesPlayerActivity.playButton;
                if (playButton != null) {
                    playButton.setOnClickListener(new PlayerClickListener(seriesPlayerActivity, 0));
                }
                ImageButton pauseButton = seriesPlayerActivity.pauseButton;
                if (pauseButton != null) {
                    pauseButton.setOnClickListener(new PlayerClickListener(seriesPlayerActivity, 4));
                }
                ImageButton nextButton = seriesPlayerActivity.nextButton;
                if (nextButton != null) {
                    nextButton.setOnClickListener(new PlayerClickListener(seriesPlayerActivity, 5));
                }
                ImageButton previousButton = seriesPlayerActivity.previousButton;
                if (previousButton != null) {
                    previousButton.setOnClickListener(new PlayerClickListener(seriesPlayerActivity, 6));
                }
                ImageButton fastForwardButton = seriesPlayerActivity.fastForwardButton;
                if (fastForwardButton != null) {
                    fastForwardButton.setOnClickListener(new PlayerClickListener(seriesPlayerActivity, 7));
                }
                ImageButton imago9 = seriesPlayerActivity.fastBackwardButton;
                if (imago9 != null) {
                    imago9.setOnClickListener(new PlayerClickListener(seriesPlayerActivity, 8));
                }
                // linearLayout10 inside the controls is the volume row; its touch listener with
                // action 0 turns finger height into a volume level.
                linearLayout = (LinearLayout)((VideoDrawerBinding)seriesPlayerActivity.getBinding()).playerControls.findViewById(R.id.linearLayout10);
                SeekBar seekBar = seriesPlayerActivity.volumeSeekBar;
                if (null != seekBar) {
                    // The volume bar's scale is 0..100, matching the percent that
                    // PlayerTouchListener and SeekRunnable produce.
                    seekBar.setMax(100);
                }
                if (null != (seekBar = seriesPlayerActivity.volumeSeekBar)) {
                    // Seeds the bar with the model's current percent; unboxing throws
                    // NullPointerException if the view model or the returned Integer is null.
                    Integer currentPercent = ((PlayerControlModel)seriesPlayerActivity.viewModel).getCurrentPercent();
                    int n = currentPercent.intValue();
                    seekBar.setProgress(n);
                }
                int n;
                Integer currentPercent = ((PlayerControlModel)seriesPlayerActivity.viewModel).getCurrentPercent();
                n = currentPercent.intValue();
                // currentLevel is seeded here with the exact percent, while SeekRunnable later
                // stores it rounded down to tens.
                seriesPlayerActivity.currentLevel = n;
                if (linearLayout != null) {
                    linearLayout.setOnTouchListener(new PlayerTouchListener(linearLayout, seriesPlayerActivity, 0));
                }
                if (null != (seekBar = seriesPlayerActivity.volumeSeekBar)) {
                    // The bar is disabled so the user cannot drag it; its level changes only when
                    // the row's touch listener sets its progress through SeekRunnable.
                    seekBar.setEnabled(false);
                }
                if (null != (seekBar = seriesPlayerActivity.volumeSeekBar)) {
                    seekBar.setOnTouchListener(SeriesTouchListener.SERIES_PLAYER);
                }
                // linearLayout11 is the brightness row, using action 1 of the same touch listener
                // and a disabled brightness bar.
                linearLayout = (LinearLayout)((VideoDrawerBinding)seriesPlayerActivity.getBinding()).playerControls.findViewById(R.id.linearLayout11);
                if (linearLayout != null) {
                    linearLayout.setOnTouchListener(new PlayerTouchListener(linearLayout, seriesPlayerActivity, 1));
                }
                if (null != (seekBar = seriesPlayerActivity.brightnessSeekBar)) {
                    seekBar.setEnabled(false);
                }
                if (null != (seekBar = seriesPlayerActivity.brightnessSeekBar)) {
                    seekBar.setOnTouchListener(PlayerTouchListener2.SERIES_PLAYER);
                }
                // Back gets code 1, the video surface code 2 (toggles the overlay) and settings
                // code 3 (opens the track drawer).
                ImageButton backButton = seriesPlayerActivity.backButton;
                if (backButton != null) {
                    backButton.setOnClickListener(new PlayerClickListener(seriesPlayerActivity, 1));
                }
                ((VideoDrawerBinding)seriesPlayerActivity.getBinding()).videoLayout.setOnClickListener(new PlayerClickListener(seriesPlayerActivity, 2));
                ImageButton settingsButton = seriesPlayerActivity.settingsButton;
                if (settingsButton != null) {
                    settingsButton.setOnClickListener(new PlayerClickListener(seriesPlayerActivity, 3));
                }
                ((VideoDrawerBinding)seriesPlayerActivity.getBinding()).drawerLayout.setScrimColor(ContextCompat.getColor(seriesPlayerActivity, android.R.color.transparent));
                // ProgressSeekListener marks the user as seeking while the thumb is held and seeks
                // the player on each change the user makes.
                seekBar = seriesPlayerActivity.progressSeekBar;
                if (null != seekBar) {
                    seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(seriesPlayerActivity));
                }
                break;
            case 3:
                // Action 3 hides the overlay as GONE and clears controlsVisible, so the next tap
                // on the video shows it again.
                seriesPlayerActivity = this.activity;
                defaultZero = SeriesPlayerActivity.DEFAULT_ZERO;
                ((VideoDrawerBinding)seriesPlayerActivity.getBinding()).playerControls.setVisibility(8);
                seriesPlayerActivity.controlsVisible = false;
                break;
            default:
                seriesPlayerActivity = this.activity;
                defaultZero = SeriesPlayerActivity.DEFAULT_ZERO;
                // The default branch runs 100 ms after the drawer opens: settings loses focus and
                // the overlay becomes INVISIBLE (4), which keeps its layout space, unlike GONE.
                ImageButton imago21 = seriesPlayerActivity.settingsButton;
                if (imago21 != null) {
                    imago21.clearFocus();
                }
                ((VideoDrawerBinding)seriesPlayerActivity.getBinding()).playerControls.setVisibility(4);
                seriesPlayerActivity.controlsVisible = false;
                // focus the first track entry
                RecyclerView.ViewHolder holder = ((VideoDrawerBinding)seriesPlayerActivity.getBinding()).tracksRecycler.findViewHolderForAdapterPosition(0);
                // findViewHolderForAdapterPosition returns null when row 0 is not laid out yet,
                // and then focus is left where it is.
                if (null != holder) {
                    View itemView = holder.itemView;
                    if (null != itemView) {
                        LinearLayout track_container = itemView.findViewById(R.id.track_container);
                        if (track_container != null) {
                            track_container.requestFocus();
                        }
                    }
                }
                break;
        }
    }

    public PlayerSetupTask(SeriesPlayerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
