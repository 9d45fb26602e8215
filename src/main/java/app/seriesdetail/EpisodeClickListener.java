/*
 * Callback that a row's view model uses to report which episode was tapped.
 */
package app.seriesdetail;

import com.on.player.ki.api.xApi.model.serie.SeriesEpisode;

public interface EpisodeClickListener {

  void onEpisodeSelected(SeriesEpisode seriesEpisode);

}
