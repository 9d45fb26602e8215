/*
 * Declares what a series player navigator offers beyond BaseView: title setters, episode and
 * playback getters, a refresh call and its Context.
 */
package app.dialogs.episode;

import android.content.Context;

import ui.BaseView;

public interface SeriesDataSource extends BaseView {
    void setTitle(String title);
    String getEpisodeTitle();
    void setSubtitle(String subtitle);
    long getDuration();
    int getVolume();
    int getPosition();
    void refresh();
    String getContainerExtension();
    int getEpisodeCount();
    int getEpisodeNum();
    Context getContext();
}
