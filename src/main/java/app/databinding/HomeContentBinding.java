package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base holding the home content views. Subclasses must pass the views in exactly the
 * constructor's parameter order.
 */
public abstract class HomeContentBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.LinearLayoutCompat chipGroup;
    public final androidx.appcompat.widget.AppCompatTextView ratingText;
    public final androidx.appcompat.widget.AppCompatTextView durationText;
    public final com.makeramen.roundedimageview.RoundedImageView cover;
    public final androidx.cardview.widget.CardView albumCover;
    public final com.makeramen.roundedimageview.RoundedImageView shadow;
    public final androidx.appcompat.widget.AppCompatTextView actorText;
    public final androidx.appcompat.widget.AppCompatTextView directorText;
    public final androidx.appcompat.widget.LinearLayoutCompat tracksPlayed;
    public final androidx.appcompat.widget.AppCompatTextView yearText;
    public final androidx.appcompat.widget.AppCompatTextView trackPlayButton;
    public final androidx.appcompat.widget.AppCompatTextView textView9;

    /**
     * Parameters are positional and many share a type, so swapping two text views compiles but
     * binds the wrong one. Field names differ from parameter names: songTitle becomes titleText,
     * container chipGroup, details_icon durationText, artistDisplayText actorText, tagDisplayText
     * directorText and favoriteText yearText.
     */
    public HomeContentBinding(Object dataBindingComponent, View rootView, int layoutId,
                                 androidx.appcompat.widget.AppCompatTextView songTitle,
                                 androidx.appcompat.widget.AppCompatTextView subtitleText,
                                 androidx.appcompat.widget.LinearLayoutCompat container,
                                 androidx.recyclerview.widget.RecyclerView topReviewer,
                                 androidx.appcompat.widget.AppCompatTextView ratingText,
                                 androidx.appcompat.widget.AppCompatTextView details_icon,
                                 com.makeramen.roundedimageview.RoundedImageView cover,
                                 androidx.cardview.widget.CardView albumCover,
                                 com.makeramen.roundedimageview.RoundedImageView shadow, androidx.constraintlayout.widget.Guideline textTop,
                                 androidx.constraintlayout.widget.Guideline guideline6, androidx.constraintlayout.widget.Guideline textStart,
                                 androidx.constraintlayout.widget.Guideline guideline8, androidx.appcompat.widget.AppCompatTextView artistDisplayText,
                                 androidx.appcompat.widget.AppCompatTextView tagDisplayText,
                                 androidx.appcompat.widget.LinearLayoutCompat tracksPlayed, androidx.recyclerview.widget.RecyclerView tracksRecycler, androidx.appcompat.widget.AppCompatTextView favoriteText,
                                 androidx.appcompat.widget.AppCompatTextView trackPlayButton, androidx.appcompat.widget.AppCompatTextView textView9) {
        // layoutId goes to the third ViewDataBinding constructor parameter. This is the same
        // position RadioSheetBinding fills with localFieldCount.
        super(dataBindingComponent, rootView, layoutId);
        this.titleText = songTitle;
        this.subtitleText = subtitleText;
        this.chipGroup = container;
        this.ratingText = ratingText;
        this.durationText = details_icon;
        this.cover = cover;
        this.albumCover = albumCover;
        this.shadow = shadow;
        this.actorText = artistDisplayText;
        this.directorText=tagDisplayText;
        this.tracksPlayed = tracksPlayed;
        this.yearText=favoriteText;
        this.trackPlayButton = trackPlayButton;
        this.textView9 = textView9;
    }

    public static final int ID = 0;

}
