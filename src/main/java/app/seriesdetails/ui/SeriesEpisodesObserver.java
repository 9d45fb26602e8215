/*
 * LiveData observer for the series details activity, whose mode chooses what an emitted value
 * does. Mode 0 receives an episode list and rebuilds the episode RecyclerView adapter from it,
 * copying season, episode and position values out of the activity's view model. Any other mode
 * receives a string and puts it in the title view. Both branches write straight into the
 * activity's fields and binding, so they must run after the binding exists, and mode 0 also needs
 * the view model.
 */
package app.seriesdetails.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SeriesDetailBinding;
import app.seriesdetail.EpisodeAdapter;

import com.on.player.ki.api.xApi.model.serie.SeriesEpisode;
import com.on.player.ui.series.details.SeriesStreamDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ui.BaseActivity;

public final class SeriesEpisodesObserver implements Observer {
    /**
     * Branch selector fixed at construction: 0 for episode lists, any other value for title
     * strings.
     */
    public final int mode;
    public final SeriesStreamDetailsActivity activity;

    public SeriesEpisodesObserver(SeriesStreamDetailsActivity seriesStreamDetailsActivity, int i) {
        this.mode = i;
        this.activity = seriesStreamDetailsActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                SeriesStreamDetailsActivity detailsActivity = this.activity;
                List<SeriesEpisode> list = (List) obj;
                int defaultValue = SeriesStreamDetailsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                // Blank titles are replaced in place with "---", so the list items themselves are
                // changed before the adapter sees them.
                for (SeriesEpisode seriesEpisode : list) {
                    if (seriesEpisode.getTitle().length() == 0) {
                        seriesEpisode.setTitle("---");
                    }
                }
                // A new adapter is built on every emission and stored in the activity's presenter
                // field, replacing any earlier one.
                detailsActivity.presenter = new EpisodeAdapter();
                EpisodeAdapter episodeAdapter = detailsActivity.presenter;
                SeriesDetailsPresenter seasonViewModel = detailsActivity.viewModel;
                // checkNotNull throws when the activity has no view model, so this branch needs
                // one; the same check guards each value copied below.
                Intrinsics.checkNotNull(seasonViewModel == null ? null : Integer.valueOf(seasonViewModel.seasonNumber));
                episodeAdapter.selectedSeason = seasonViewModel == null ? null : Integer.valueOf(seasonViewModel.seasonNumber);
                EpisodeAdapter episodeNumAdapter = detailsActivity.presenter;
                if (episodeNumAdapter != null) {
                    SeriesDetailsPresenter currentViewModel = detailsActivity.viewModel;
                    Intrinsics.checkNotNull(currentViewModel == null ? null : currentViewModel.selectedEpisode);
                    episodeNumAdapter.selectedEpisodeNum = currentViewModel == null ? null : currentViewModel.selectedEpisode;
                }
                EpisodeAdapter positionAdapter = detailsActivity.presenter;
                if (positionAdapter != null) {
                    SeriesDetailsPresenter currentViewModel = detailsActivity.viewModel;
                    Intrinsics.checkNotNull(currentViewModel == null ? null : Long.valueOf(currentViewModel.resumePosition));
                    positionAdapter.currentProgress = currentViewModel == null ? null : Long.valueOf(currentViewModel.resumePosition);
                }
                EpisodeAdapter lengthAdapter = detailsActivity.presenter;
                if (lengthAdapter != null) {
                    SeriesDetailsPresenter currentViewModel = detailsActivity.viewModel;
                    Long length = null;
                    if (currentViewModel != null) {
                        // The adapter's duration comes from the stored stream length, not from the
                        // resume position copied just above.
                        length = currentViewModel.lastWatchedPosition;
                    }
                    Intrinsics.checkNotNull(length);
                    lengthAdapter.duration = length;
                }
                EpisodeAdapter listAdapter = detailsActivity.presenter;
                if (listAdapter != null) {
                    listAdapter.episodes = list;
                }
                if (listAdapter != null) {
                    // The activity receives the adapter's listener callbacks.
                    listAdapter.listener = detailsActivity;
                }
                ((SeriesDetailBinding) detailsActivity.getBinding()).list.setAdapter(detailsActivity.presenter);
                RecyclerView.Adapter adapter = detailsActivity.presenter;
                if (adapter != null) {
                    // A full refresh is requested because the whole list was replaced.
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
            default: {
                BaseActivity baseActivity = this.activity;
                String text = (String) obj;
                int defaultValue = SeriesStreamDetailsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // A null or empty string leaves the current title text unchanged.
                if (text != null && text.length() > 0) {
                    ((SeriesDetailBinding) baseActivity.getBinding()).title.setText(text);
                    return;
                }
                return;
            }
        }
    }
}
