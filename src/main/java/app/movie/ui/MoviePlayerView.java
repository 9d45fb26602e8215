/*
 * Calls the movie player presenter makes on its screen: resume position, context, error display
 * and starting playback.
 */
package app.movie.ui;

import android.content.Context;

import ui.BaseView;

public interface MoviePlayerView extends BaseView {

    long getResumePosition();

    Context getActivityContext();


    void showError(String message);

    /**
     * Plays the movie at this address.
     */
    void initializePlayer(String mediaUrl);

}
