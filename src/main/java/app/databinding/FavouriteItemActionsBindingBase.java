/*
 * Holds the views that every layout copy of a series stream item shares, plus the
 * SeriesStreamItemViewModel field, so an adapter can work with any copy through this one type. A
 * subclass finds the views and passes them to the constructor together with its own observed-field
 * count. It also implements setPresenter.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.series2.SeriesStreamItemViewModel;

/**
 * Abstract binding of series_stream_item: cover, favourite mark, the item's root, its card and the
 * name. Every directory copy of the layout extends it.
 */
public abstract class FavouriteItemActionsBindingBase extends ViewDataBinding {

    /** The item model set through variable id 1; null until the adapter sets it. */
    public SeriesStreamItemViewModel presenter;

    public final AppCompatImageView coverView;
    public final AppCompatImageView favouriteIcon;
    public final RelativeLayout rootLayout;
    public final CardView itemLayout;
    public final AppCompatTextView nameView;

    public FavouriteItemActionsBindingBase(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView coverView, AppCompatImageView favouriteIcon, RelativeLayout rootLayout,
            CardView itemLayout, AppCompatTextView nameView) {
        // localFieldCount sizes the parent's observer slots, so it must cover every local id that
        // the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.coverView = coverView;
        this.favouriteIcon = favouriteIcon;
        this.rootLayout = rootLayout;
        this.itemLayout = itemLayout;
        this.nameView = nameView;
    }

    public abstract void setPresenter(SeriesStreamItemViewModel presenter);
}
