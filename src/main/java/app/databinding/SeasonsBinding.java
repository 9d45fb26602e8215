/*
 * Holds the single RecyclerView of the seasons dialog for concrete bindings, after passing the
 * binding component, root and slot count to ViewDataBinding. setPresenter is abstract, so each
 * subclass decides how the presenter field gets filled.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.seriesdetails.ui.SeriesDetailsPresenter;

/**
 * Abstract binding of dialog_list_seasons: the list of a series' seasons that SeasonListDialog
 * fills with a SeasonsAdapter.
 */
public abstract class SeasonsBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    /** The details presenter, set through variable id 1; the layout binds nothing from it. */
    public SeriesDetailsPresenter presenter;

    public SeasonsBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setPresenter(SeriesDetailsPresenter presenter);
}
