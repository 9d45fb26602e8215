/*
 * One click listener class serves three kinds of rows, picked by the field i that each constructor
 * sets: audio track rows (0), live category rows (1) and stream rows (2). holder, adapter and
 * audio are typed Object and cast back in onClick to the types the matching constructor stored,
 * while index carries the row position. For audio rows a click selects the track much as
 * TrackCheckedListener does; for category and stream rows it focuses the card and reports the
 * row's item to the listener.
 */
package audio;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.ui.streams.StreamAdapter;
import app.ui.streams.StreamItemListener;

import categories.LiveCategoriesAdapter;
import categories.LivesSearchListener;

import kotlin.jvm.internal.Intrinsics;

public final class TrackClickListener implements android.view.View.OnClickListener {
    // Which of the three click handlers in onClick this listener runs.
    public final int i;
    /**
     * Typed Object so one field can carry any of the three holder types; onClick casts it
     * according to i.
     */
    public final Object holder;
    public final Object adapter;
    /**
     * The listener to notify: a TrackSelectListener, LivesSearchListener or StreamItemListener
     * depending on i.
     */
    public final Object audio;
    /**
     * Every branch of onClick uses this as an index into the adapter's list, whatever the
     * constructor parameter was called.
     */
    public final int index;

    /**
     * Sets i to 0 for an audio track row.
     */
    public TrackClickListener(AudioTrackAdapter.TrackViewHolder holder, AudioTrackAdapter adapter, TrackSelectListener audio, int index) {
        this.i = 0;
        this.holder = holder;
        this.adapter = adapter;
        this.audio = audio;
        this.index = index;
    }

    /**
     * Sets i to 1; the int argument is stored in index and the listener in audio.
     */
    public TrackClickListener(LiveCategoriesAdapter.CategoryViewHolder holder, LiveCategoriesAdapter adapter, int category, LivesSearchListener categoryClickListener) {
        this.i = 1;
        this.holder = holder;
        this.adapter = adapter;
        this.index = category;
        this.audio = categoryClickListener;
    }

    /**
     * Sets i to 2, storing the int in index and the listener in audio like the category
     * constructor.
     */
    public TrackClickListener(StreamAdapter.StreamViewHolder holder, StreamAdapter adapter, int streamUrl, StreamItemListener onFavoriteClick) {
        this.i = 2;
        this.holder = holder;
        this.adapter = adapter;
        this.index = streamUrl;
        this.audio = onFavoriteClick;
    }

    @Override
    public final void onClick(View v) {
        // Any i other than 0 or 1 takes the stream branch.
        switch (i) {
            case 0: {
                AudioTrackAdapter.TrackViewHolder holder = (AudioTrackAdapter.TrackViewHolder) this.holder;
                AudioTrackAdapter this$0 = (AudioTrackAdapter) this.adapter;
                TrackSelectListener listener = (TrackSelectListener) this.audio;
                int position = this.index;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(this$0, "this$1");
                Intrinsics.checkNotNullParameter(listener, "$listener");
                // Acts only when this row's button is unchecked and not the recorded one, so
                // clicking the already selected row does nothing.
                if (!holder.binding.radioButton.isChecked() && !Intrinsics.areEqual(this$0.selectedButton, holder.binding.radioButton)) {
                    RadioButton previousButton = this$0.selectedButton;
                    if (previousButton != null) {
                        // Unchecking fires the old button's TrackCheckedListener with false, which
                        // it ignores.
                        previousButton.setChecked(false);
                    }
                    this$0.selectedButton = holder.binding.radioButton;
                    AppCompatRadioButton selectedButton = this$0.selectedButton;
                    if (selectedButton != null) {
                        // This fires TrackCheckedListener with true, but since selectedButton was
                        // set to this button just above, that listener finds it already recorded
                        // and does not notify a second time.
                        selectedButton.setChecked(true);
                    }
                    AudioTrack item = this$0.tracks.get(position);
                    Intrinsics.checkNotNullExpressionValue(item, "tracksList[position]");
                    listener.onTrackSelected(item);
                }
                return;
            }
            case 1: {
                LiveCategoriesAdapter.CategoryViewHolder holder = (LiveCategoriesAdapter.CategoryViewHolder) this.holder;
                LiveCategoriesAdapter this$0 = (LiveCategoriesAdapter) this.adapter;
                int pos = this.index;
                LivesSearchListener clickListener = (LivesSearchListener) this.audio;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(this$0, "this$1");
                Intrinsics.checkNotNullParameter(clickListener, "$listener");
                // The card takes focus before the listener runs, so the listener sees the clicked
                // card focused.
                holder.binding.cardView.requestFocus();
                // Passes the category at pos, the row's binding and pos itself.
                clickListener.onCategorySelected(this$0.categories.get(pos), holder.binding, pos);
                return;
            }
            default: {
                StreamAdapter.StreamViewHolder holder = (StreamAdapter.StreamViewHolder) this.holder;
                StreamAdapter stream = (StreamAdapter) this.adapter;
                int position = this.index;
                StreamItemListener onItemClick = (StreamItemListener) this.audio;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(stream, "this$1");
                Intrinsics.checkNotNullParameter(onItemClick, "$listener");
                holder.binding.cardView.requestFocus();
                // Updated before the callback, so the listener already sees this stream as the
                // adapter's selected position.
                stream.selectedPosition = position;
                onItemClick.onItemClick(stream.items.get(position), holder.binding, position);
                return;
            }
        }
    }
}
