/*
 * Calls the details presenter makes on its screen, plus the movie and vod ids the screen supplies
 * to it.
 */
package app.movie.ui;

import ui.BaseView;

public interface MovieDetailsView extends BaseView {

    void showTrailer();

    void setButtonText(int text);

    void playMovie();

    void setFavorite(final boolean isFavorite);

    long getMovieId();

    void setPoster(String imageUrl);

    void close();

    long getVodId();

}
