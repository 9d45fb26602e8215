/*
 * Abstract binding base that holds a card view and a title text view and declares setViewModel,
 * which subclasses implement to take a CategoryViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.category.CategoryViewModel;

public abstract class CardBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final CardView cardView;
    public CategoryViewModel viewModel;
    public final AppCompatTextView titleText;

    public CardBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, CardView cardView) {
        // localFieldCount tells ViewDataBinding how many observables subclasses may register.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.cardView = cardView;
    }

    public abstract void setViewModel(CategoryViewModel viewModel);
}
