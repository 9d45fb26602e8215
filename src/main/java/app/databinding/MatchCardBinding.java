/*
 * Abstract base for a card item binding. It keeps the card container, title and subtitle views,
 * and leaves setting the ProfileItemViewModel to subclasses through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.seriesdetails.base.ProfileItemViewModel;

@SuppressWarnings({"UnusedAssignment", "unchecked"})
public abstract class MatchCardBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final CardView cardContainer;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    // Public and not set by the constructor, so it is null until assigned.
    public ProfileItemViewModel model;

    public MatchCardBinding(Object bindingComponent, View root,
        int localFieldCount, ImageView imageView, LinearLayout linearLayout, CardView cardContainer,
        AppCompatTextView subtitleText, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.cardContainer = cardContainer;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    // Subclasses decide how the model reaches the views. The annotation allows null.
    public abstract void setModel(@Nullable ProfileItemViewModel model);
}
