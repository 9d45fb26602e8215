/*
 * Callbacks the series details presenter and its observers use to drive the screen, look up
 * strings, report the season count and start episode playback.
 */
package app.seriesdetails.ui;

import ui.BaseView;

public interface SeriesDetailsView extends BaseView {
    void setCover(String cover);

    void setFavorite(boolean value);

    void showEmptyPlot();

    void setSeasonTitle(String text);

    String getStringById(int resId);

    void playTrailer();

    void setPlayButtonLabel(String text);

    void showSeasonPicker();

    int getSeasonCount();

    void showEpisodes();

    void startPlayback(int id, int episodeNum, String extension, String title, int seasonNum, long position);

    long getResumePosition();
}
