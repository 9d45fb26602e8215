/*
 * Abstract data-binding base for a card layout. It keeps the inflated CardView and an optional
 * CardActionHandler, and concrete bindings supply it through setItemModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.series.CardActionHandler;

public abstract class CardItemBinding3 extends ViewDataBinding {

    public static final int defaultIndex = 0;

    @NonNull
    public final CardView cardView;

    @Nullable
    public CardActionHandler actionView;

    /**
     * Hands component, root and index to ViewDataBinding, whose third argument is the count of
     * observed fields, then keeps the card view for subclasses to use.
     */
    public CardItemBinding3(Object component, View root, int index,
                           AppCompatImageView imageView1, AppCompatImageView imageView2,
                           CardView cardView) {
        super(component, root, index);
        this.cardView = cardView;
    }

    public abstract void setItemModel(@Nullable CardActionHandler cardActionHandler);
}
