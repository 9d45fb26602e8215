/*
 * Runnable posted to set up or reset parts of the live-stream player screen, with the mode passed
 * at construction choosing one job. Modes 0 and 1 clear the key-repeat lock, 2 moves focus from
 * the video layout to the selected item, 3 wires every player control, 4 clicks the first stream
 * card, and any other mode hides the toolbar. Any button still null when mode 3 runs is skipped
 * and is left unwired.
 */
package app.browse.model;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.on.player.ui.ra.gh.streams.vlc.VlcLiveStreamsActivity;
import com.onepl.onplayer.R;

import app.databinding.ItemBaseBinding3;
import app.databinding.VideoPlayerLayoutBinding;
import app.livestream.SeriesTouchListener;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import ui.BaseActivity;
import util.date.DateTimeUtils;

public final class StreamScreenSetupTask implements Runnable {

    /**
     * Chooses the job in run; it is not validated, so unknown values take the default branch.
     */
    public final int mode;
    public final VlcLiveStreamsActivity activity;

    @Override
    public final void run() {
        switch (this.mode) {
            // Modes 0 and 1 reset only keyRepeatLocked; nothing else in this class sets it.
            case 0:
                VlcLiveStreamsActivity vlcLiveStreamsActivity = this.activity;
                Intrinsics.checkNotNullParameter(vlcLiveStreamsActivity, "this$0");

                // Just clear the repeat lock on the current activity
                vlcLiveStreamsActivity.keyRepeatLocked = false;
                break;

            case 1:
                VlcLiveStreamsActivity vlcLiveStreamsActivity1 = this.activity;
                Intrinsics.checkNotNullParameter(vlcLiveStreamsActivity1, "this$0");

                // Clear the repeat lock on the current activity
                vlcLiveStreamsActivity1.keyRepeatLocked = false;
                break;

            case 2:
                VlcLiveStreamsActivity vlcLiveStreamsActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(vlcLiveStreamsActivity2, "this$0");

                // Focus is cleared from the video layout before it is requested on
                // selectedHolder's item; with no holder selected, focus is only cleared.
                vlcLiveStreamsActivity2.getBinding().vlcLayout.clearFocus();

                ItemBaseBinding3 itemBaseBinding3 = vlcLiveStreamsActivity2.selectedHolder;
                if (itemBaseBinding3 != null) {
                    FrameLayout frameLayout2 = itemBaseBinding3.itemLayout;
                    if (frameLayout2 != null) {
                        frameLayout2.requestFocus();
                    }
                }
                break;

            case 3:
                VlcLiveStreamsActivity vlcLiveStreamsActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(vlcLiveStreamsActivity3, "this$0");

                // 1) Attach click listeners to play/pause/next/previous
                ImageButton imageButton = vlcLiveStreamsActivity3.playButton;
                if (imageButton != null) {
                    // Action codes match PlayerControlClickListener's branches: play uses 0, pause
                    // 4, next 5 and previous 6.
                    imageButton.setOnClickListener(new PlayerControlClickListener(vlcLiveStreamsActivity3, 0));
                }

                ImageButton imageButton3 = vlcLiveStreamsActivity3.pauseButton;
                if (imageButton3 != null) {
                    imageButton3.setOnClickListener(new PlayerControlClickListener(vlcLiveStreamsActivity3, 4));
                }

                ImageButton imageButton4 = vlcLiveStreamsActivity3.nextButton;
                if (imageButton4 != null) {
                    imageButton4.setOnClickListener(new PlayerControlClickListener(vlcLiveStreamsActivity3, 5));
                }

                ImageButton imageButton5 = vlcLiveStreamsActivity3.previousButton;
                if (imageButton5 != null) {
                    imageButton5.setOnClickListener(new PlayerControlClickListener(vlcLiveStreamsActivity3, 6));
                }

                // 2) Setup volumeSeekBar
                LinearLayout linearLayout = (LinearLayout) vlcLiveStreamsActivity3.getBinding().toolbarLayout.findViewById(R.id.linearLayout10);

                SeekBar seekBar = vlcLiveStreamsActivity3.volumeSeekBar;
                if (seekBar != null) {
                    // A max of 100 matches the 0 to 100 percentage produced by
                    // SeekBarTouchListener.
                    seekBar.setMax(100);
                }
                SeekBar seekBar2 = vlcLiveStreamsActivity3.volumeSeekBar;
                if (seekBar2 != null) {
                    LiveStreamsPresenter liveStreamsPresenter = vlcLiveStreamsActivity3.viewModel;
                    Integer pageNumber = liveStreamsPresenter != null ? liveStreamsPresenter.getPageNumber() : null;
                    // checkNotNull throws when viewModel is null or getPageNumber returns null, so
                    // this mode needs a view model with that value set; the value seeds both the
                    // bar and volumeLevel.
                    Intrinsics.checkNotNull(pageNumber);
                    seekBar2.setProgress(pageNumber);
                }

                LiveStreamsPresenter liveStreamsPresenter2 = vlcLiveStreamsActivity3.viewModel;
                Integer pageNumber2 = liveStreamsPresenter2 != null ? liveStreamsPresenter2.getPageNumber() : null;
                Intrinsics.checkNotNull(pageNumber2);
                vlcLiveStreamsActivity3.volumeLevel = pageNumber2;

                if (linearLayout != null) {
                    // Touches on the container around the bar, linearLayout10, set volume
                    // (listener mode 0); the bar itself is disabled and its own touches are
                    // consumed, so the container drives it.
                    linearLayout.setOnTouchListener(new SeekBarTouchListener(linearLayout, vlcLiveStreamsActivity3, 0));
                }
                SeekBar seekBar3 = vlcLiveStreamsActivity3.volumeSeekBar;
                if (seekBar3 != null) {
                    seekBar3.setEnabled(false);
                }
                SeekBar seekBar4 = vlcLiveStreamsActivity3.volumeSeekBar;
                if (seekBar4 != null) {
                    seekBar4.setOnTouchListener(ConsumeTouchListener.vlcInstance);
                }

                // 3) Setup brightnessSeekBar
                LinearLayout linearLayout2 = (LinearLayout) vlcLiveStreamsActivity3.getBinding().toolbarLayout.findViewById(R.id.linearLayout11);

                if (linearLayout2 != null) {
                    // linearLayout11 drives brightness with listener mode 1; the disabled
                    // brightness bar gets a different shared touch listener from the volume bar.
                    linearLayout2.setOnTouchListener(new SeekBarTouchListener(linearLayout2, vlcLiveStreamsActivity3, 1));
                }
                SeekBar seekBar5 = vlcLiveStreamsActivity3.brightnessSeekBar;
                if (seekBar5 != null) {
                    seekBar5.setEnabled(false);
                }
                SeekBar seekBar6 = vlcLiveStreamsActivity3.brightnessSeekBar;
                if (seekBar6 != null) {
                    seekBar6.setOnTouchListener(SeriesTouchListener.VLC_STREAMS);
                }

                // 4) Back button and double-click area
                ImageButton imageButton6 = vlcLiveStreamsActivity3.backButton;
                if (imageButton6 != null) {
                    // Back (7) and the double-click area (8) both end in onBackPressed.
                    imageButton6.setOnClickListener(new PlayerControlClickListener(vlcLiveStreamsActivity3, 7));
                }
                View view = vlcLiveStreamsActivity3.doubleClickArea;
                if (view != null) {
                    view.setOnClickListener(new PlayerControlClickListener(vlcLiveStreamsActivity3, 8));
                }

                // 5) Decide which layout is used for fullscreen toggles
                if (DateTimeUtils.isTelevision(vlcLiveStreamsActivity3)) {
                    // When DateTimeUtils.isTelevision returns true, the whole frameLayout takes
                    // taps with action 1; otherwise only vlcLayout does, with action 2, which also
                    // flips playerReady.
                    vlcLiveStreamsActivity3.getBinding().frameLayout.setOnClickListener(new PlayerControlClickListener(vlcLiveStreamsActivity3, 1));
                } else {
                    vlcLiveStreamsActivity3.getBinding().vlcLayout.setOnClickListener(new PlayerControlClickListener(vlcLiveStreamsActivity3, 2));
                }

                // 6) Volume image and drawer setup
                View imageButton7 = vlcLiveStreamsActivity3.volumeImage;
                if (imageButton7 != null) {
                    // volumeImage uses action 3, which opens the end-side drawer and focuses the
                    // first track row.
                    imageButton7.setOnClickListener(new PlayerControlClickListener(vlcLiveStreamsActivity3, 3));
                }
                // A transparent scrim leaves the video undimmed while the drawer is open.
                vlcLiveStreamsActivity3.getBinding().drawerLayout.setScrimColor(ContextCompat.getColor(vlcLiveStreamsActivity3, android.R.color.transparent));
                break;

            case 4:
                // The binding is read through BaseActivity and cast to VideoPlayerLayoutBinding,
                // so this mode needs that binding type. Nested scrolling is off only around the
                // click, which happens only when row 0 is already laid out.
                BaseActivity baseActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(baseActivity2, "this$0");

                ((VideoPlayerLayoutBinding) baseActivity2.getBinding()).streamsRecycler.setNestedScrollingEnabled(false);

                // Perform click on first item
                RecyclerView.ViewHolder findViewHolderForAdapterPosition = ((VideoPlayerLayoutBinding) baseActivity2.getBinding()).streamsRecycler.findViewHolderForAdapterPosition(0);
                if (findViewHolderForAdapterPosition != null) {
                    View view3 = findViewHolderForAdapterPosition.itemView;
                    if (view3 != null) {
                        CardView cardView = (CardView) view3.findViewById(R.id.live_stream_item);
                        if (cardView != null) {
                            cardView.performClick();
                        }
                    }
                }
                ((VideoPlayerLayoutBinding) baseActivity2.getBinding()).streamsRecycler.setNestedScrollingEnabled(true);
                break;

            default:
                VlcLiveStreamsActivity vlcLiveStreamsActivity4 = this.activity;
                Intrinsics.checkNotNullParameter(vlcLiveStreamsActivity4, "this$0");

                // Hiding the toolbar and clearing controlsShown together keeps
                // PlayerControlClickListener's tap cycle in step, since it then sees the controls
                // as hidden.
                vlcLiveStreamsActivity4.getBinding().toolbarLayout.setVisibility(View.GONE);
                vlcLiveStreamsActivity4.controlsShown = false;
                break;
        }
    }

    public StreamScreenSetupTask(VlcLiveStreamsActivity vlcLiveStreamsActivity, int i) {
        this.mode = i;
        this.activity = vlcLiveStreamsActivity;
    }
}
