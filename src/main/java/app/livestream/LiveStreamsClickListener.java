/*
 * Routes clicks on the live-stream player's controls to one of seven behaviours, chosen by the int
 * kind given at construction: resume, fullscreen and controls toggle, open the drawer, pause, next
 * channel, previous channel, and back. Each branch acts directly on the shared
 * LiveStreamsActivity's binding, button fields and flags, and null-checks each button field before
 * use. Next and previous find the current row by looking up the presenter's currentItem in the
 * adapter's list, then click a neighbouring card.
 */
package app.livestream;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.on.player.ui.ra.gh.streams.ijk.LiveStreamsActivity;
import com.onepl.onplayer.R;

import java.util.List;

public final class LiveStreamsClickListener implements View.OnClickListener {
    public final int kind;
    public final LiveStreamsActivity activity;

    /**
     * The switch has only a default arm, so activity is assigned for every kind.
     */
    public LiveStreamsClickListener(LiveStreamsActivity activity, final int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.activity = activity;
        }
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                final LiveStreamsActivity activity = this.activity;
                final int DEFAULT_INDEX = LiveStreamsActivity.DEFAULT_INDEX;
                // Kind 0 resumes the video and then calls scheduleHideControls before the buttons
                // are touched.
                activity.getBinding().videoView.start();

                activity.scheduleHideControls();

                // Swaps the visible button from play to pause and moves focus onto pause, so focus
                // does not stay on the play button, which is now GONE.
                final ImageButton imageButton = activity.pauseButton;
                if (imageButton != null) {
                    imageButton.setVisibility(View.VISIBLE);
                }
                final ImageButton imageButton2 = activity.playButton;
                if (imageButton2 != null) {
                    imageButton2.setVisibility(View.GONE);
                }
                final ImageButton imageButton3 = activity.pauseButton;
                if (imageButton3 != null) {
                    imageButton3.requestFocus();
                }
                // Rewires D-pad neighbours around pause: right goes to next, left to previous and
                // up to back. Next and previous then point back at pause instead of play.
                final ImageButton imageButton4 = activity.pauseButton;
                if (imageButton4 != null) {
                    imageButton4.setNextFocusRightId(R.id.player_next);
                }
                final ImageButton imageButton5 = activity.pauseButton;
                if (imageButton5 != null) {
                    imageButton5.setNextFocusLeftId(R.id.player_previous);
                }
                final ImageButton imageButton6 = activity.pauseButton;
                if (imageButton6 != null) {
                    imageButton6.setNextFocusUpId(R.id.player_back);
                }
                final ImageButton imageButton7 = activity.nextButton;
                if (imageButton7 != null) {
                    imageButton7.setNextFocusLeftId(R.id.player_pause);
                }
                final ImageButton imageButton8 = activity.previousButton;
                if (imageButton8 != null) {
                    imageButton8.setNextFocusRightId(R.id.player_pause);
                }
            }
            break;
            case 1: {
                final LiveStreamsActivity activity = this.activity;
                final int DEFAULT_INDEX = LiveStreamsActivity.DEFAULT_INDEX;
                // Three states: not fullscreen enters fullscreen; fullscreen with hidden controls
                // clears pendingFlag and shows them; fullscreen with visible controls hides the
                // toolbar, marks the controls hidden and sets pendingFlag.
                boolean z = activity.isFullscreen;
                if (!z) {
                    activity.toggleFullscreen();
                } else {
                    if (!activity.controlsVisible && z) {
                        activity.pendingFlag = false;
                        activity.showControls();
                    } else {
                        if (z && activity.controlsVisible) {
                            activity.getBinding().toolbar.setVisibility(View.GONE);
                            activity.controlsVisible = false;
                            activity.pendingFlag = true;
                        }
                    }
                }
            }
            break;
            case 2:
            {
                final LiveStreamsActivity activity = this.activity;
                final int DEFAULT_INDEX = LiveStreamsActivity.DEFAULT_INDEX;
                // Opens the drawer and hides the toolbar with INVISIBLE, which keeps its layout
                // space. It then marks the controls hidden and clears toolbar focus, so focus can
                // move into the drawer's list.
                activity.getBinding().drawerLayout.openDrawer(8388613);
                activity.getBinding().toolbar.setVisibility(View.INVISIBLE);
                activity.controlsVisible = false;
                activity.getBinding().toolbar.clearFocus();

                // findViewHolderForAdapterPosition returns null when row 0 is not laid out; in
                // that case no focus is requested.
                RecyclerView.ViewHolder holder = activity.getBinding().episodesRecycler.findViewHolderForAdapterPosition(0);
                if (holder != null) {
                    View itemView = holder.itemView;
                    if (itemView != null) {
                        LinearLayout trackContainer = (LinearLayout) itemView.findViewById(R.id.track_container);
                        if (trackContainer != null) trackContainer.requestFocus();
                    }
                }
            }
            break;
            case 3:
            {
                final LiveStreamsActivity activity = this.activity;
                final int DEFAULT_INDEX = LiveStreamsActivity.DEFAULT_INDEX;
                // Kind 3 acts only while the video is playing, so a click while already paused
                // changes nothing.
                if (activity.getBinding().videoView.isPlaying()) {
                    activity.getBinding().videoView.pause();
                    activity.hideControls2();
                    // Mirrors kind 0: it shows play, hides pause, focuses play, and points play,
                    // next and previous at each other and at back.
                    final ImageButton imageButton2 = activity.pauseButton;
                    if (imageButton2 != null) {
                        imageButton2.setVisibility(View.GONE);
                    }
                    final ImageButton imageButton3 = activity.playButton;
                    if (imageButton3 != null) {
                        imageButton3.setVisibility(View.VISIBLE);
                    }
                    final ImageButton imageButton4 = activity.playButton;
                    if (imageButton4 != null) {
                        imageButton4.requestFocus();
                    }
                    final ImageButton imageButton5 = activity.playButton;
                    if (imageButton5 != null) {
                        imageButton5.setNextFocusRightId(R.id.player_next);
                    }
                    final ImageButton imageButton6 = activity.playButton;
                    if (imageButton6 != null) {
                        imageButton6.setNextFocusUpId(R.id.player_back);
                    }
                    final ImageButton imageButton7 = activity.playButton;
                    if (imageButton7 != null) {
                        imageButton7.setNextFocusLeftId(R.id.player_previous);
                    }
                    final ImageButton imageButton8 = activity.nextButton;
                    if (imageButton8 != null) {
                        imageButton8.setNextFocusLeftId(R.id.player_play);
                    }
                    final ImageButton imageButton9 = activity.previousButton;
                    if (imageButton9 != null) {
                        imageButton9.setNextFocusRightId(R.id.player_play);
                    }
                }
            }break;
            case 4:
            {
                final LiveStreamsActivity activity = this.activity;
                final int DEFAULT_INDEX = LiveStreamsActivity.DEFAULT_INDEX;
                final List items = activity.streamAdapter.items;
                final LiveStreamsPresenter viewModel = activity.viewModel;
                // indexOf returns -1 when the presenter is missing or its currentItem is not in
                // the list. For example, with the current item at 2, row 3 is clicked and scrolled
                // to.
                int indexOf = kotlin.collections.CollectionsKt.indexOf(items, viewModel != null ? viewModel.currentItem : null);
                if (indexOf != -1) {
                    int i = indexOf + 1;
                    // Selects the next row by clicking its card, so the row's own click handling
                    // runs. The list scrolls to the target position even when no holder came back.
                    RecyclerView.ViewHolder holder = activity.getBinding().categoriesRecycler.findViewHolderForAdapterPosition(i);
                    if (holder != null) {
                        View itemView = holder.itemView;
                        if (itemView != null) {
                            CardView cardView3 = (CardView) itemView.findViewById(R.id.live_stream_item);
                            if (cardView3 != null) {
                                cardView3.performClick();
                            }
                        }
                    }
                    activity.getBinding().categoriesRecycler.smoothScrollToPosition(i);
                }
            }break;
            case 5:
            {
                final LiveStreamsActivity activity = this.activity;
                final int DEFAULT_INDEX = LiveStreamsActivity.DEFAULT_INDEX;
                final List items = activity.streamAdapter.items;
                final LiveStreamsPresenter viewModel = activity.viewModel;
                // For example, with the current item at index 2, i is 1 and that row's card is
                // clicked. At index 0, i is -1 and nothing happens.
                final int indexOf = kotlin.collections.CollectionsKt.indexOf(items, viewModel != null ? viewModel.currentItem : null);
                int i = indexOf - 1;
                if (i != -1) {
                    RecyclerView.ViewHolder holder = activity.getBinding().categoriesRecycler.findViewHolderForAdapterPosition(i);
                    if (holder != null) {
                        View itemView = holder.itemView;
                        if (itemView != null) {
                            CardView cardView = (CardView) itemView.findViewById(R.id.live_stream_item);
                            if (cardView != null) {
                                cardView.performClick();
                            }
                        }
                    }
                    activity.getBinding().categoriesRecycler.smoothScrollToPosition(i);
                }
            }break;
            case 6:
            {
                final LiveStreamsActivity activity = this.activity;
                final int DEFAULT_INDEX = LiveStreamsActivity.DEFAULT_INDEX;
                // Kind 6 and the default both call onBackPressed, so any kind above 5 acts as
                // back.
                activity.onBackPressed();
            }break;
            default:
                final LiveStreamsActivity activity = this.activity;
                final int DEFAULT_INDEX = LiveStreamsActivity.DEFAULT_INDEX;
                activity.onBackPressed();
        }
    }
}
