/*
 * Gives concrete bindings a single view, the RecyclerView, kept in a final field after the binding
 * component, root and observable slot count go to ViewDataBinding. It declares no variable and no
 * setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding of fragment_series_episodes_details: the episode list of a series' details.
 */
public abstract class RecyclerViewBindingBase extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerViewBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
