/*
 * Callback that receives the SeasonItem of the season row that was clicked.
 */
package app.dialogs.season;

public interface SeasonSelectListener {

    void onSeasonSelected(SeasonItem item);
}
