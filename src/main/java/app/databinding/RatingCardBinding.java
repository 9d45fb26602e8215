/*
 * Abstract base for a card layout binding that shows an episode item, holding the card, seek bar
 * and rating bar as final fields. Subclasses supply setItem and the binding passes; the
 * constructor hands the component, root and observable field count to ViewDataBinding and keeps
 * only three of the views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.seriesdetail.EpisodeItemViewModel;

public abstract class RatingCardBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  static {
    // The constant is set only here and is not read anywhere in this class.
    DEFAULT_ID = 0;
  }

  /**
   * Holds the episode item; this class never assigns it, so any setting happens in a subclass.
   */
  public EpisodeItemViewModel viewModel;

  public final CardView cardView;

  public final AppCompatSeekBar seekBar;

  public final AppCompatRatingBar ratingBar;

  public abstract void setItem(EpisodeItemViewModel presenter);

  public RatingCardBinding(Object component, View root, int localFieldCount,
      LinearLayout bodyContainer, CardView cardView, AppCompatImageView iconLeft,
      AppCompatImageView iconRight, LinearLayout linearLayout, AppCompatSeekBar seekBar,
      AppCompatRatingBar ratingBar) {
    // The icons and the two linear layouts are accepted as arguments but not stored.
    super(component, root, localFieldCount);
    this.cardView = cardView;
    this.seekBar = seekBar;
    this.ratingBar = ratingBar;
  }
}
