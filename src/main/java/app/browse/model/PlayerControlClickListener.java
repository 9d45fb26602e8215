/*
 * Click listener that drives the live-stream player screen, with one class serving nine controls
 * and the action code fixed at construction choosing the behaviour. Each branch reads and writes
 * fields of the owning activity directly: the media player, the control buttons, the fullscreen
 * and controlsShown flags, and the view binding. StreamScreenSetupTask's mode 3 creates the
 * instances and wires codes 0 to 8 to the play, pause, next, previous, back, double-click area,
 * video frame and volume image views. Play and pause swap visibility and rewire D-pad focus links
 * so the visible button stays reachable from next and previous.
 */
package app.browse.model;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.on.player.ui.ra.gh.streams.vlc.VlcLiveStreamsActivity;
import com.onepl.onplayer.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import org.videolan.libvlc.MediaPlayer;

public final class PlayerControlClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; codes 0 to 7 have their own case, and any other value,
     * including 8, takes the default.
     */
    public final int action;
    public final VlcLiveStreamsActivity activity;

    @Override
    public final void onClick(View view) {
        int i = this.action;
        VlcLiveStreamsActivity vlcLiveStreamsActivity = this.activity;
        switch (i) {
            case 0:
                // Play resumes the player if one exists, calls scheduleHideControls, then shows
                // pause in place of play and gives it focus.
                Intrinsics.checkNotNullParameter(vlcLiveStreamsActivity, "this$0");

                // 1) Show pause button / focus
                MediaPlayer mp1 = vlcLiveStreamsActivity.mediaPlayer;
                if (mp1 != null) {
                    mp1.play();
                }
                vlcLiveStreamsActivity.scheduleHideControls();
                ImageButton imageButton = vlcLiveStreamsActivity.pauseButton;
                if (imageButton != null) {
                    imageButton.setVisibility(View.VISIBLE);
                }
                ImageButton imageButton2 = vlcLiveStreamsActivity.playButton;
                if (imageButton2 != null) {
                    imageButton2.setVisibility(View.GONE);
                }
                ImageButton imageButton3 = vlcLiveStreamsActivity.pauseButton;
                if (imageButton3 != null) {
                    imageButton3.requestFocus();
                }

                // 2) Next focus IDs for pause button
                ImageButton imageButton4 = vlcLiveStreamsActivity.pauseButton;
                if (imageButton4 != null) {
                    imageButton4.setNextFocusRightId(R.id.player_next);
                }
                ImageButton imageButton5 = vlcLiveStreamsActivity.pauseButton;
                if (imageButton5 != null) {
                    imageButton5.setNextFocusLeftId(R.id.player_previous);
                }
                ImageButton imageButton6 = vlcLiveStreamsActivity.pauseButton;
                if (imageButton6 != null) {
                    imageButton6.setNextFocusUpId(R.id.player_back);
                }

                // 3) Next focus IDs for next/prev
                ImageButton imageButton7 = vlcLiveStreamsActivity.nextButton;
                // Next and previous point inward to player_pause, so D-pad left from next and
                // right from previous land on the button that is now visible.
                if (imageButton7 != null) {
                    imageButton7.setNextFocusLeftId(R.id.player_pause);
                }
                ImageButton imageButton8 = vlcLiveStreamsActivity.previousButton;
                if (imageButton8 != null) {
                    imageButton8.setNextFocusRightId(R.id.player_pause);
                }
                break;

            case 1:
                Intrinsics.checkNotNullParameter(vlcLiveStreamsActivity, "this$0");

                // Three-state tap cycle: outside fullscreen a tap calls toggleFullscreen; in
                // fullscreen with controls hidden it shows them; in fullscreen with controls shown
                // it hides the toolbar and clears controlsShown.
                if (!vlcLiveStreamsActivity.fullscreen) {
                    vlcLiveStreamsActivity.toggleFullscreen();
                } else if (!vlcLiveStreamsActivity.controlsShown && vlcLiveStreamsActivity.fullscreen) {
                    vlcLiveStreamsActivity.showControls();
                } else if (vlcLiveStreamsActivity.fullscreen && vlcLiveStreamsActivity.controlsShown) {
                    vlcLiveStreamsActivity.getBinding().toolbarLayout.setVisibility(View.GONE);
                    vlcLiveStreamsActivity.controlsShown = false;
                }
                break;

            case 2:
                Intrinsics.checkNotNullParameter(vlcLiveStreamsActivity, "this$0");

                // Same cycle as action 1, used for the video layout off television; it also sets
                // playerReady to false when showing controls and to true when hiding them.
                if (!vlcLiveStreamsActivity.fullscreen) {
                    vlcLiveStreamsActivity.toggleFullscreen();
                } else if (!vlcLiveStreamsActivity.controlsShown && vlcLiveStreamsActivity.fullscreen) {
                    vlcLiveStreamsActivity.playerReady = false;
                    vlcLiveStreamsActivity.showControls();
                } else if (vlcLiveStreamsActivity.fullscreen && vlcLiveStreamsActivity.controlsShown) {
                    vlcLiveStreamsActivity.getBinding().toolbarLayout.setVisibility(View.GONE);
                    vlcLiveStreamsActivity.controlsShown = false;
                    vlcLiveStreamsActivity.playerReady = true;
                }
                break;

            case 3:
                Intrinsics.checkNotNullParameter(vlcLiveStreamsActivity, "this$0");

                // 8388613 is Gravity.END, so the drawer opens from the end edge; the toolbar is
                // then made INVISIBLE rather than GONE, and controlsShown is cleared so the next
                // tap treats controls as hidden.
                vlcLiveStreamsActivity.getBinding().drawerLayout.openDrawer(8388613);

                vlcLiveStreamsActivity.getBinding().toolbarLayout.setVisibility(View.INVISIBLE);
                vlcLiveStreamsActivity.controlsShown = false;

                vlcLiveStreamsActivity.getBinding().toolbarLayout.clearFocus();

                // findViewHolderForAdapterPosition returns null when row 0 is not laid out, for
                // example with an empty tracks list, and then no track row receives focus.
                RecyclerView.ViewHolder findViewHolderForAdapterPosition = vlcLiveStreamsActivity.getBinding().tracksRecycler.findViewHolderForAdapterPosition(0);
                if (findViewHolderForAdapterPosition != null) {
                    View view2 = findViewHolderForAdapterPosition.itemView;
                    if (view2 != null) {
                        LinearLayout linearLayout = (LinearLayout) view2.findViewById(R.id.track_container);
                        if (linearLayout != null) {
                            linearLayout.requestFocus();
                        }
                    }
                }
                break;

            case 4:
                Intrinsics.checkNotNullParameter(vlcLiveStreamsActivity, "this$0");

                // Same structure, but for pause
                MediaPlayer mp3 = vlcLiveStreamsActivity.mediaPlayer;
                // Pause acts only while the player is playing; with no player or a stopped player
                // the click changes nothing, buttons included.
                if (mp3 != null && mp3.isPlaying()) {
                    MediaPlayer mp4 = vlcLiveStreamsActivity.mediaPlayer;
                    if (mp4 != null) {
                        mp4.pause();
                    }
                    vlcLiveStreamsActivity.showControlsNoTimeout();
                    ImageButton imageButton19 = vlcLiveStreamsActivity.pauseButton;
                    if (imageButton19 != null) {
                        imageButton19.setVisibility(View.GONE);
                    }
                    ImageButton imageButton20 = vlcLiveStreamsActivity.playButton;
                    if (imageButton20 != null) {
                        imageButton20.setVisibility(View.VISIBLE);
                    }
                    ImageButton imageButton21 = vlcLiveStreamsActivity.playButton;
                    if (imageButton21 != null) {
                        imageButton21.requestFocus();
                    }
                    ImageButton imageButton22 = vlcLiveStreamsActivity.playButton;
                    if (imageButton22 != null) {
                        imageButton22.setNextFocusRightId(R.id.player_next);
                    }
                    ImageButton imageButton23 = vlcLiveStreamsActivity.playButton;
                    if (imageButton23 != null) {
                        imageButton23.setNextFocusUpId(R.id.player_back);
                    }
                    ImageButton imageButton24 = vlcLiveStreamsActivity.playButton;
                    if (imageButton24 != null) {
                        imageButton24.setNextFocusLeftId(R.id.player_previous);
                    }

                    // Next and previous now point inward to player_play, the button that stays
                    // visible while paused.
                    ImageButton imageButton25 = vlcLiveStreamsActivity.nextButton;
                    if (imageButton25 != null) {
                        imageButton25.setNextFocusLeftId(R.id.player_play);
                    }
                    ImageButton imageButton26 = vlcLiveStreamsActivity.previousButton;
                    if (imageButton26 != null) {
                        imageButton26.setNextFocusRightId(R.id.player_play);
                    }
                }
                break;

            case 5:
                Intrinsics.checkNotNullParameter(vlcLiveStreamsActivity, "this$0");

                // Next finds the selected stream in the adapter list by equality (null if there is
                // no view model) and targets the following position. Example: a selection at index
                // 3 targets 4, whose card is clicked if its row is laid out, and the list scrolls
                // there either way.
                int indexOf = CollectionsKt.indexOf(vlcLiveStreamsActivity.streamAdapter.items, vlcLiveStreamsActivity.viewModel != null ? vlcLiveStreamsActivity.viewModel.selectedStream : null);
                // -1 means the selected stream is not in the list, so nothing happens.
                if (indexOf != -1) {
                    int i3 = indexOf + 1;

                    RecyclerView.ViewHolder findViewHolderForAdapterPosition2 = vlcLiveStreamsActivity.getBinding().streamsRecycler.findViewHolderForAdapterPosition(i3);
                    if (findViewHolderForAdapterPosition2 != null) {
                        View view3 = findViewHolderForAdapterPosition2.itemView;
                        if (view3 != null) {
                            CardView cardView = (CardView) view3.findViewById(R.id.live_stream_item);
                            if (cardView != null) {
                                cardView.performClick();
                            }
                        }
                    }
                    vlcLiveStreamsActivity.getBinding().streamsRecycler.smoothScrollToPosition(i3);
                }
                break;

            case 6:
                Intrinsics.checkNotNullParameter(vlcLiveStreamsActivity, "this$0");

                // Previous subtracts one from the selected index, so a selection at index 0 yields
                // -1 and is skipped; index 3 targets 2, clicking its card if bound and scrolling
                // there.
                int indexOf2 = CollectionsKt.indexOf(vlcLiveStreamsActivity.streamAdapter.items, vlcLiveStreamsActivity.viewModel != null ? vlcLiveStreamsActivity.viewModel.selectedStream : null) - 1;
                if (indexOf2 != -1) {
                    RecyclerView.ViewHolder findViewHolderForAdapterPosition3 = vlcLiveStreamsActivity.getBinding().streamsRecycler.findViewHolderForAdapterPosition(indexOf2);
                    if (findViewHolderForAdapterPosition3 != null) {
                        View view4 = findViewHolderForAdapterPosition3.itemView;
                        if (view4 != null) {
                            CardView cardView2 = (CardView) view4.findViewById(R.id.live_stream_item);
                            if (cardView2 != null) {
                                cardView2.performClick();
                            }
                        }
                    }
                    vlcLiveStreamsActivity.getBinding().streamsRecycler.smoothScrollToPosition(indexOf2);
                }
                break;

            case 7:
                Intrinsics.checkNotNullParameter(vlcLiveStreamsActivity, "this$0");

                // Back (7) and the double-click area (default) both end in onBackPressed, so the
                // two codes behave the same.
                vlcLiveStreamsActivity.onBackPressed();
                break;

            default: // case 8
                Intrinsics.checkNotNullParameter(vlcLiveStreamsActivity, "this$0");

                vlcLiveStreamsActivity.onBackPressed();
                break;
        }
    }

    /**
     * Stores the activity and the action code; the code is not range-checked, so out-of-range
     * codes act like 8.
     */
    public PlayerControlClickListener(VlcLiveStreamsActivity vlcLiveStreamsActivity, int i) {
        this.action = i;
        this.activity = vlcLiveStreamsActivity;
    }
}
