/*
 * Feeds a RecyclerView with AudioTrack rows, each inflated from the audio_track_item layout and
 * bound to an AudioTrackViewModel. The adapter holds the track list, the listener to notify, the
 * id of the track to show checked and the radio button currently recorded as checked. bind writes
 * that button, and TrackClickListener and TrackCheckedListener read and replace it, unchecking the
 * previous one when the user picks another track. Rows bound while listener is null get no view
 * model and no handlers.
 */
package audio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RadioSheetBinding;

import com.onepl.onplayer.R;

import fixtures.ConnectivityUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import ui.BaseViewHolder;

public final class AudioTrackAdapter extends RecyclerView.Adapter {

   public TrackSelectListener listener;
   /**
    * The radio button of the row last shown or picked as selected; both row listeners uncheck it
    * before recording a new one.
    */
   public AppCompatRadioButton selectedButton;
   public ArrayList<AudioTrack> tracks = new ArrayList<>();
   /**
    * Compared with each track's trackId, not its list position; starting at 1, the track whose id
    * is 1 shows checked until this changes.
    */
   public int selectedIndex = 1;

   /**
    * Only swaps the list reference; no change notification is sent here, so the caller must
    * refresh the view.
    */
   public final void setTracks(ArrayList<AudioTrack> tracks) {
      Intrinsics.checkNotNullParameter(tracks, "<set-?>");
      this.tracks = tracks;
   }

   @Override
   public int getItemCount() {
      return this.tracks.size();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      DataBindingComponent component = DataBindingUtil.sDefaultComponent;
      // Inflated with no parent and not attached, leaving RecyclerView to attach the row root
      // itself.
      RadioSheetBinding audioTrackItemBinding = (RadioSheetBinding) ViewDataBinding.inflateInternal(
         inflater,
         R.layout.audio_track_item,
         null,
         false,
         null
      );
      Intrinsics.checkNotNullExpressionValue(audioTrackItemBinding, "inflate(\n               \u2026nt.context)\n            )");
      return new TrackViewHolder(audioTrackItemBinding);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      TrackViewHolder trackHolder = (TrackViewHolder)holder;
      Intrinsics.checkNotNullParameter(trackHolder, "holder");
      trackHolder.bind(position);
   }

   public final class TrackViewHolder extends BaseViewHolder {

      public final RadioSheetBinding binding;

      public TrackViewHolder(RadioSheetBinding audioTrackItemBinding) {
         super(audioTrackItemBinding.mRoot);
         this.binding = audioTrackItemBinding;
      }

      @Override
      public void bind(int position) {
         AudioTrackAdapter adapter = AudioTrackAdapter.this;

         // The position indexes the adapter's current list, so the list must not have shrunk since
         // the row was laid out.
         AudioTrack audioTrack = (AudioTrack) adapter.tracks.get(position);
         TrackSelectListener listener = adapter.listener;

         // Without a listener the holder keeps whatever view model and handlers it had from an
         // earlier bind.
         if (listener != null) {
            Intrinsics.checkNotNullExpressionValue(audioTrack, "audioTrack");

            AudioTrackViewModel trackViewModel = new AudioTrackViewModel(audioTrack, listener);

            binding.setViewModel(trackViewModel);
            // Applies the new view model at once so the row's title is current before its checked
            // state is set below.
            binding.executePendingBindings();

            // With tracks of ids 0, 1 and 2 and selectedIndex 1, only the second row comes out
            // checked.
            binding.radioButton.setChecked(audioTrack.trackId == adapter.selectedIndex);

            // Records the checked row's button so a later pick can uncheck it; unchecked rows
            // leave the recorded button alone.
            if (binding.radioButton.isChecked()) {
               adapter.selectedButton = binding.radioButton;
            }

            // The first row's container takes focus only when ConnectivityUtils.isNetworkAvailable
            // returns true for this row's root.
            if (position == 0 && ConnectivityUtils.isNetworkAvailable(
               binding.mRoot, "audioTrackItemBinding.root.context")) {
               LinearLayout layout = binding.container;
               if (layout != null) {
                  layout.requestFocus();
               }
            }

            // The container click handler is attached under the same check, so without it only a
            // direct press on the radio button can select a track.
            if (ConnectivityUtils.isNetworkAvailable(
               binding.mRoot, "audioTrackItemBinding.root.context")) {
               LinearLayout layout = binding.container;
               if (layout != null) {
                  layout.setOnClickListener(new TrackClickListener(this, adapter, listener, position));
               }
            }

            // Attached on every bind with a listener, replacing any handler left from a recycled
            // row.
            binding.radioButton.setOnCheckedChangeListener(new TrackCheckedListener(adapter, this, listener, position));
         }
      }
   }
}
