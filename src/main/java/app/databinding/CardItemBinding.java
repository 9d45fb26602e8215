/*
 * Abstract binding that holds a card layout's title text view and card view, plus a CardViewModel
 * field that subclasses fill through setViewModel. The constructor stores both views after the
 * superclass has set up the root.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.ui.cards.CardViewModel;

public abstract class CardItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public CardViewModel viewModel;

    public abstract void setViewModel(CardViewModel viewModel);

    public final CardView cardView;

    public CardItemBinding(Object bindingComponent, View root, int localFieldCount, final AppCompatTextView titleView, final CardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.cardView = cardView;
    }

    public final AppCompatTextView titleView;
}
