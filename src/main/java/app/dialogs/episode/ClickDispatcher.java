/*
 * Serves the two buttons of the next-episode dialog, with the behaviour chosen by the action fixed
 * at construction; either way the dialog is dismissed afterwards.
 */
package app.dialogs.episode;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final int action;
    public final NextEpisodeDialog host;

    @Override
    public final void onClick(View unused) {
        switch (action) {
            // Action 0 starts the next episode through the view model, if one is attached.
            case 0:
                NextEpisodeDialog host = this.host;
                int defaultIndex = NextEpisodeDialog.defaultIndex;
                PlayerControlModel viewModel = host.viewModel;

                if (null != viewModel) {
                    viewModel.playNextEpisode();
                }
                host.dismiss();
                break;
            // Any other action refreshes the navigator instead; the cast assumes it is a
            // SeriesDataSource and throws ClassCastException otherwise.
            default:
                host = this.host;
                defaultIndex = NextEpisodeDialog.defaultIndex;
                viewModel = host.viewModel;
                if (null != viewModel) {
                    SeriesDataSource navigator = (SeriesDataSource) viewModel.getNavigator();
                    if (null != navigator) {
                        navigator.refresh();
                    }
                }
                host.dismiss();
                break;
        }
    }

    public ClickDispatcher(NextEpisodeDialog host, int action) {
        this.action = action;
        this.host = host;
    }
}
