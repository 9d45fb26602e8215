/*
 * Callback for a clicked movie category card; it receives that card's LocalMovieCategory.
 */
package app.movies.categories;

import app.local.LocalMovieCategory;

/**
 * Told when a movie category card is clicked.
 */
public interface MovieCategoryListener {
    void onMovieCategoryClicked(LocalMovieCategory localMovieCategory);
}
