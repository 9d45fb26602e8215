package app.ui.leagues;

import app.databinding.CardItemBinding2;

import com.on.player.ki.api.api.model.League;

/**
 * Interface for handling league selection events.
 */
public interface LeagueSelectListener {
    /**
     * Called on click, and when position 0 is bound while it is still selected.
     */
    void onLeagueSelected(CardItemBinding2 binding, League league);
}
