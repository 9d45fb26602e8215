/*
 * Abstract base for item bindings that hold two icons, a container, a title view and a card. It
 * also keeps a SeriesStreamModel presenter, which subclasses set through setPresenter. The
 * constructor passes the observed-field count to ViewDataBinding and stores the view references.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.series.ui2.SeriesStreamModel;

public abstract class ViewBindingBase extends ViewDataBinding {
    public ViewBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconLeft,
                                AppCompatImageView iconRight, RelativeLayout container, AppCompatTextView titleView,
                                CardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.container = container;
        this.titleView = titleView;
        this.cardView = cardView;
    }

    /**
     * Each subclass decides how the presenter is stored and bound.
     */
    public abstract void setPresenter(SeriesStreamModel presenter);

    public final RelativeLayout container;
    public final AppCompatImageView iconLeft;
    public final CardView cardView;

    public final AppCompatImageView iconRight;

    public final AppCompatTextView titleView;

    public SeriesStreamModel presenter;

    /**
     * Assigned 0 in the static block below. Because it is final, that value cannot change
     * afterwards.
     */
    public static final int sDefaultFlag;

    static {
        sDefaultFlag = 0;
    }
}
