/*
 * Turns a user press on a track row's radio button into a track selection. It shares the adapter's
 * selectedButton with bind and TrackClickListener: when a different button is pressed on, it
 * unchecks the recorded one, records this row's button and passes the row's track to the listener.
 */
package audio;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import kotlin.jvm.internal.Intrinsics;

public final class TrackCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final AudioTrackAdapter adapter;
    public final AudioTrackAdapter.TrackViewHolder holder;
    public final TrackSelectListener listener;
    /**
     * Captured at bind time; the track is fetched from the adapter's list only when the check
     * changes.
     */
    public final int position;

    public TrackCheckedListener(AudioTrackAdapter adapter, AudioTrackAdapter.TrackViewHolder holder, TrackSelectListener listener, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        AudioTrackAdapter this$0 = this.adapter;
        AudioTrackAdapter.TrackViewHolder holder = this.holder;
        TrackSelectListener listener = this.listener;
        int position = this.position;
        
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        Intrinsics.checkNotNullParameter(listener, "$listener");
        
        // Only react to checks made by the user, not programmatic ones.
        if (isChecked && button.isPressed()) {
            // Skips when this button is already the recorded one, so pressing the selected row
            // again sends no second notification.
            if (!Intrinsics.areEqual(this$0.selectedButton, holder.binding.radioButton)) {
                RadioButton previousButton = this$0.selectedButton;
                if (previousButton != null) {
                    // This fires the old button's own listener with isChecked false, which the
                    // first test ignores.
                    previousButton.setChecked(false);
                }
                this$0.selectedButton = holder.binding.radioButton;
                AudioTrack item = (AudioTrack) this$0.tracks.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "tracksList[position]");
                // Called after selectedButton is updated, so the listener already sees the new row
                // recorded.
                listener.onTrackSelected(item);
            }
        }
    }
}
