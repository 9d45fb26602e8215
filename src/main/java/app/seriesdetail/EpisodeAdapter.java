/*
 * Shows a list of series episodes in a RecyclerView, one inflated details card per episode.
 * onCreateViewHolder inflates the card binding and wraps it in an EpisodeViewHolder, and
 * onBindViewHolder hands the position to that holder. The holder reads the adapter's episodes,
 * listener and selection fields. Callers fill those public fields, and they are read again at
 * every bind, so a change only shows on rows bound afterwards. Only the row whose episode number
 * and season both match the selection shows a seek bar, filled in percent from currentProgress and
 * duration.
 */
package app.seriesdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RatingCardBinding;

import com.on.player.ki.api.xApi.model.serie.SeriesEpisode;
import com.onepl.onplayer.R;

import fixtures.ConnectivityUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import ui.BaseViewHolder;

public final class EpisodeAdapter extends RecyclerView.Adapter {

  /**
   * Backing list; getItemCount and bind both index it, so row positions follow its order.
   */
  public List<SeriesEpisode> episodes;
  /**
   * Starts at episode 1 of season 1; a row counts as selected only when both its episode number
   * and its season match these two fields.
   */
  public int selectedEpisodeNum;
  public int selectedSeason;
  /**
   * With currentProgress and duration both left at their default of 1, the selected row's bar is
   * full: 1 * 100 / 1 = 100.
   */
  public long currentProgress;
  public long duration;
  /**
   * While this is null, bind sets no view model and touches no view, so rows stay unbound until a
   * listener is set.
   */
  public EpisodeClickListener listener;

  public EpisodeAdapter() {
    super();
    episodes = new ArrayList<>();
    selectedEpisodeNum = 1;
    selectedSeason = 1;
    currentProgress = 1L;
    duration = 1L;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    ((BaseViewHolder) holder).bind(position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    // Inflated with no parent and attachToParent false, because RecyclerView attaches the row view
    // itself.
    RatingCardBinding seriesEpisodeDetailsItemBinding = (RatingCardBinding) ViewDataBinding
        .inflateInternal(layoutInflater, R.layout.series_episode_details_item, null, false, null);
    Intrinsics.checkNotNullExpressionValue(seriesEpisodeDetailsItemBinding, "inflate(\n               \u2026          )\n            )");
    return new EpisodeViewHolder(seriesEpisodeDetailsItemBinding);
  }

  @Override
  public int getItemCount() {
    return episodes.size();
  }

  public final class EpisodeViewHolder extends BaseViewHolder {

    public final RatingCardBinding binding;

    public EpisodeViewHolder(final RatingCardBinding seriesEpisodeDetailsItemBinding) {
      super(seriesEpisodeDetailsItemBinding.mRoot);
      Intrinsics.checkNotNullExpressionValue(seriesEpisodeDetailsItemBinding.mRoot, "seriesEpisodeDetailsItemBinding.root");
      binding = seriesEpisodeDetailsItemBinding;
    }

    @Override
    public final void bind(int position) {
      SeriesEpisode seriesEpisode = episodes.get(position);
      final EpisodeClickListener listener = EpisodeAdapter.this.listener;

      if (listener != null) {
        binding.setItem(
            new EpisodeItemViewModel(
                seriesEpisode,
                listener
            ));
        // A max of 100 makes the progress value set below a percentage.
        binding.seekBar.setMax(100);
        binding.executePendingBindings();
        if (ConnectivityUtils.isNetworkAvailable(binding.mRoot, "seriesEpisodeDetailsItemBinding.root.context")) {
          binding.cardView.getRootView().setBackgroundResource(R.drawable.movie_stream_item_bg);
        }
        if (seriesEpisode.getEpisodeNum() == selectedEpisodeNum && selectedSeason == seriesEpisode.getSeason()) {
          binding.seekBar.setVisibility(View.VISIBLE);
          // Only the episode being watched shows its playback progress
          if (currentProgress != 0L && duration > 0) {
            // Example: 45000 of 90000 gives 4500000 / 90000 = 50; the duration > 0 check keeps the
            // division away from zero.
            binding.seekBar.setProgress((int)((currentProgress * 100) / duration));
          }
        } else {
          binding.seekBar.setVisibility(View.GONE);
        }
      }
    }
  }
}
