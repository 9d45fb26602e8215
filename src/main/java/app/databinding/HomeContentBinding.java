/*
 * Abstract holder for the views of a fixture row. It takes twenty views by position and keeps
 * fourteen of them as public final fields for subclasses and callers. The data binding state
 * itself is handled by ViewDataBinding, which receives the component, root and count from the
 * first three arguments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base holding the views of a fixture row (fixture_item). Subclasses must pass the views
 * in exactly the constructor's parameter order.
 */
public abstract class HomeContentBinding extends ViewDataBinding {

    /**
     * Every field is set exactly once, in the constructor. The two RecyclerView parameters and the
     * four Guideline parameters are accepted but not stored, so those views can't be reached
     * through this class.
     */
    public final androidx.appcompat.widget.AppCompatTextView awayTeamName;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final androidx.appcompat.widget.LinearLayoutCompat eventsGroup;
    public final androidx.appcompat.widget.AppCompatTextView homeGoalsText;
    public final androidx.appcompat.widget.AppCompatTextView homePenaltyText;
    public final com.makeramen.roundedimageview.RoundedImageView homeTeamLogo;
    public final androidx.cardview.widget.CardView cardLayout;
    public final com.makeramen.roundedimageview.RoundedImageView awayTeamLogo;
    public final androidx.appcompat.widget.AppCompatTextView homeTeamName;
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    public final androidx.appcompat.widget.LinearLayoutCompat penaltyGroup;
    public final androidx.appcompat.widget.AppCompatTextView awayGoalsText;
    public final androidx.appcompat.widget.AppCompatTextView awayPenaltyText;
    public final androidx.appcompat.widget.AppCompatTextView timeText;

    /**
     * Parameters are positional and many share a type, so swapping two text views compiles but
     * binds the wrong one. Fields are named for what the fixture row shows, not after the
     * parameters: songTitle becomes awayTeamName, container eventsGroup, details_icon
     * homePenaltyText, artistDisplayText homeTeamName, tagDisplayText statusText and so on.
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
        // The third argument goes straight to ViewDataBinding, whose third constructor parameter
        // is the number of observable fields the binding tracks, not a layout resource.
        super(dataBindingComponent, rootView, layoutId);
        this.awayTeamName = songTitle;
        this.dateText = subtitleText;
        this.eventsGroup = container;
        this.homeGoalsText = ratingText;
        this.homePenaltyText = details_icon;
        this.homeTeamLogo = cover;
        this.cardLayout = albumCover;
        this.awayTeamLogo = shadow;
        this.homeTeamName = artistDisplayText;
        this.statusText=tagDisplayText;
        this.penaltyGroup = tracksPlayed;
        this.awayGoalsText=favoriteText;
        this.awayPenaltyText = trackPlayButton;
        this.timeText = textView9;
    }

    public static final int ID = 0;

}
