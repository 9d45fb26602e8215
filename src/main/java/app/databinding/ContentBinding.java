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
     * Stays null until assigned; nothing in this class sets it.
     */
    public MovieDetailsPresenter mViewModel;

    public final ImageView backImage;

    public final AppCompatButton btnPrimary;

    public final AppCompatButton btnSecondary;

    public final AppCompatTextView content;

    public final AppCompatTextView countText;

    public final AppCompatTextView playCount;

    public final AppCompatImageView richIcon;

    public final AppCompatImageView shareButton;

    public final AppCompatTextView tags;

    public final AppCompatTextView title;

    /**
     * Fields are filled by position, not by parameter name. content takes subtitleText, playCount
     * takes title, title takes durationText, backImage takes imageView, richIcon takes playIcon,
     * shareButton takes shareIcon and tags takes statusText. Reordering the parameters changes
     * which view each field holds.
     */
    public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView content, AppCompatTextView episode, AppCompatTextView episodeCount
            , AppCompatTextView playCount, AppCompatTextView postedBy, ImageView imageView
            , LinearLayout linearLayout, AppCompatTextView title
            , AppCompatTextView subtitleText, AppCompatTextView durationText, AppCompatTextView countText, Guideline guideline2, AppCompatImageView playIcon, LinearLayout linearLayout1, AppCompatImageView shareIcon, AppCompatTextView statusText, AppCompatButton btnPrimary, AppCompatButton btnSecondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.content = subtitleText;
        this.countText = countText;
        this.richIcon = playIcon;
        this.playCount = title;
        this.backImage = imageView;
        this.shareButton = shareIcon;
        this.tags = statusText;
        this.title = durationText;
    }
}
