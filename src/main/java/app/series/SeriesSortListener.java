/*
 * Callback receiving the sort index the series categories screen now shows.
 */
package app.series;

/**
 * Told by SeriesCategoriesAdapter which sort index the categories screen shows.
 */
public interface SeriesSortListener {
    void onSortChanged(int sortIndex);
}
