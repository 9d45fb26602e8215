/*
 * Holds one episode's values for the details card's data binding and forwards card clicks. The
 * adapter builds one per bind with its current listener. Title and duration are read from the
 * episode once, at construction.
 */
package app.seriesdetail;

import android.view.View;

import androidx.databinding.ObservableField;

import com.on.player.ki.api.xApi.model.serie.SeriesEpisode;

import kotlin.jvm.internal.Intrinsics;

public final class EpisodeItemViewModel {

  public final EpisodeClickListener listener;
  /**
   * Always 5, whatever the episode.
   */
  public final ObservableField<Float> rating;
  public final SeriesEpisode episode;
  public final ObservableField<String> title;
  public final ObservableField<String> duration;

  public EpisodeItemViewModel(SeriesEpisode seriesEpisode, final EpisodeClickListener listener) {
    Intrinsics.checkNotNullParameter(seriesEpisode, "seriesEpisode");
    episode = seriesEpisode;
    this.listener = listener;
    this.title = new ObservableField<>(episode.getTitle());
    this.duration = new ObservableField<>(episode.getInfo().getDuration());
    this.rating = new ObservableField<>(5f);
  }

  public final void onItemClick(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    // There is no null check here; the adapter only builds this view model when its listener is
    // non-null.
    this.listener.onEpisodeSelected(episode);
  }
}
