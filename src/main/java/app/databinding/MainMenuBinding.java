/*
 * Holds the views of a menu screen with four cards, four icons, two buttons, a title and a label,
 * plus a HomePresenter field; a subclass supplies the views through the constructor. The fields
 * are public for direct access by the code that owns the screen.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.dialog.HomePresenter;

public abstract class MainMenuBinding extends ViewDataBinding {

    public final CardView card1;
    public final CardView card2;
    public final CardView card3;
    public final CardView card4;
    public final LinearLayout container;
    public final AppCompatImageView icon1;
    public final AppCompatImageView icon2;
    public final AppCompatImageView icon3;
    public final AppCompatImageView icon4;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final AppCompatTextView labelView;
    public final AppCompatTextView titleView;
    public HomePresenter presenter;

    /**
     * The mapping from parameters to fields does not follow their names: first is stored in card1,
     * card1 in card4, _icon in icon1 and _icon2 in icon4, while header and content are not kept.
     * Changing the argument order in the subclass moves views between fields. presenter is not set
     * here and starts out null.
     */
    public MainMenuBinding(Object component/*DataBindingComponent*/, View root,
                              int DEFAULT_INDEX, LinearLayout _container, AppCompatTextView title,
                              AppCompatButton _primary, CardView first, AppCompatButton _secondary,
                              LinearLayout header, LinearLayout content, CardView _card2,
                              CardView _card3, AppCompatImageView _icon, AppCompatImageView icon2,
                              CardView card1, AppCompatImageView icon3, AppCompatTextView label,
                              AppCompatImageView _icon2) {
        super(component, root, DEFAULT_INDEX);

        this.container = _container;
        this.titleView = title;
        this.primaryButton = _primary;
        this.card1 = first;
        this.secondaryButton = _secondary;
        this.card2 = _card2;
        this.card3 = _card3;
        this.icon1 = _icon;
        this.icon2 = icon2;
        this.card4 = card1;
        this.icon3 = icon3;
        this.labelView = label;
        this.icon4 = _icon2;
    }

}
