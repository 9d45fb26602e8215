/*
 * Gathers the views that every layout copy of the fixtures screen shares, plus the
 * FixturesViewModel field, so the screen can work with any copy through one type. A concrete copy
 * finds the views, passes them to the constructor with its observed-field count, and implements
 * setViewModel. Several fields are stored under names that differ from their parameters. The swipe
 * layout becomes refreshLayout, the two empty texts become noLeaguesView and noFixturesView, and
 * the spinner becomes timeSpinner.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fixtures.FixturesViewModel;

/**
 * Abstract binding of activity_fixtures: the day spinner, the league list with its empty text,
 * and the pull-to-refresh fixture list with its empty text. Every directory copy of the layout
 * extends it; copies without a back button pass null for it.
 */
public abstract class FixturesBindingBase extends ViewDataBinding {

    /** The view model set through variable id 1; null until the screen sets it. */
    public FixturesViewModel viewModel;

    /**
     * Null in copies whose layout has no back button, so callers must check it before attaching a
     * listener.
     */
    public final ImageView back;
    public final RecyclerView fixturesRecyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final Guideline guideline11;
    public final RecyclerView leaguesRecyclerView;
    public final LinearLayoutCompat linearLayoutCompat2;
    /** Shown instead of the league list when there are no leagues (no_competitions_found). */
    public final AppCompatTextView noLeaguesView;
    /** Shown instead of the fixture list when there are no matches (no_matches_found). */
    public final AppCompatTextView noFixturesView;
    public final AppCompatSpinner timeSpinner;

    public FixturesBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView back,
            RecyclerView fixturesRecyclerView, SwipeRefreshLayout fixturesSwipeRefresh, Guideline guideline11,
            RecyclerView leaguesRecyclerView, LinearLayoutCompat linearLayoutCompat2,
            AppCompatTextView noCompetitionsFound, AppCompatTextView noMatchesFound,
            AppCompatSpinner spinnerTimeInput) {
        // localFieldCount sizes the parent's observer slots, so it must cover every local id that
        // the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.fixturesRecyclerView = fixturesRecyclerView;
        // The parameter name says which view this is; the field keeps the shorter name used by
        // callers.
        this.refreshLayout = fixturesSwipeRefresh;
        this.guideline11 = guideline11;
        this.leaguesRecyclerView = leaguesRecyclerView;
        this.linearLayoutCompat2 = linearLayoutCompat2;
        this.noLeaguesView = noCompetitionsFound;
        this.noFixturesView = noMatchesFound;
        this.timeSpinner = spinnerTimeInput;
    }

    public abstract void setViewModel(FixturesViewModel viewModel);
}
