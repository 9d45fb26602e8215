/*
 * Holds the views of a card item layout for subclasses. The constructor passes the binding
 * component, root and observed-field count up to ViewDataBinding and keeps the card, image and
 * title views in public final fields. setItem is left abstract and takes the LeagueListenerHolder
 * to bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.ui.leagues.LeagueListenerHolder;

public abstract class CardItemBinding2 extends ViewDataBinding {
    public static final int NONE;

    public final CardView card;

    public final AppCompatImageView image;

    public final AppCompatTextView title;

    static {
        NONE = 0;
    }

    public CardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, CardView card,
            AppCompatImageView image, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.image = image;
        this.title = title;
    }

    public abstract void setItem(LeagueListenerHolder item);
}
