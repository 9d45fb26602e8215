/*
 * Holds typed references to the views of a details screen, together with a presenter the screen
 * can be bound to. A concrete subclass looks up the views and passes them in by position. Each
 * view field is final and set once in the constructor, while viewModel can still be assigned
 * later.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.movie.ui.MovieDetailsPresenter;

public abstract class ContentBinding extends ViewDataBinding {

    /**
     * The only non-final field, so the presenter can be set or replaced after construction; it is
     * null until something assigns it.
     */
    public MovieDetailsPresenter viewModel;

    public final ImageView backImage;

    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView countText;

    public final AppCompatTextView titleText;

    public final AppCompatImageView playIcon;

    public final AppCompatImageView posterImage;

    public final AppCompatTextView statusText;

    public final AppCompatTextView durationText;

    /**
     * Fields are filled by position, not by parameter name. titleText takes title, backImage takes
     * imageView, posterImage takes shareIcon, primaryButton takes btnPrimary and secondaryButton
     * takes btnSecondary; the other fields take the parameter of their own name. Reordering the
     * parameters changes which view each field holds.
     */
    public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView content, AppCompatTextView episode, AppCompatTextView episodeCount
            , AppCompatTextView playCount, AppCompatTextView postedBy, ImageView imageView
            , LinearLayout linearLayout, AppCompatTextView title
            , AppCompatTextView subtitleText, AppCompatTextView durationText, AppCompatTextView countText, Guideline guideline2, AppCompatImageView playIcon, LinearLayout linearLayout1, AppCompatImageView shareIcon, AppCompatTextView statusText, AppCompatButton btnPrimary, AppCompatButton btnSecondary) {
        // The base binding must be set up with the root view and the count of observed fields
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = btnPrimary;
        this.secondaryButton = btnSecondary;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.playIcon = playIcon;
        this.titleText = title;
        this.backImage = imageView;
        this.posterImage = shareIcon;
        this.statusText = statusText;
        this.durationText = durationText;
    }
}
