package app.ui.leagues;

/**
 * Holder for the league selection listener.
 */
public final class LeagueListenerHolder {
    public final LeagueSelectListener listener;

    /**
     * Wraps the listener so the item binding can take it as its view model.
     */
    public LeagueListenerHolder(LeagueSelectListener listener) {
        this.listener = listener;
    }
}
