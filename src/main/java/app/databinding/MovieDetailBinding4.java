/*
 * Binds a movie detail screen to a MovieDetailsPresenter, with one dirty bit per observable field
 * so that a pass touches only the views whose data changed. Bits 0x1 to 0x80 stand for the eight
 * ObservableFields (name, release date, rating, duration, genre, plot, cast, director), 0x100 for
 * the presenter variable and 0x200 for attaching click listeners. onFieldChange and setVariable
 * set bits and request a rebind, and executeBindings reads and clears them, re-registers on the
 * fields it reads and pushes the values into views. Four ClickHandlers route taps through onClick
 * to the presenter current at the moment of the tap.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import java.util.Objects;

import com.onepl.onplayer.R;

import adapters.RatingBindingAdapter;
import adapters.TextBindingAdapter;
import callback.ClickHandler;
import app.movie.ui.MovieDetailsPresenter;
import kotlin.jvm.internal.Intrinsics;

public class MovieDetailBinding4 extends ContentBinding implements ClickHandler.Listener {
  /**
   * Indexes 13 to 23 are views that carry no binding expression; indexes 1 to 12 are found through
   * their layout tags, so the array needs 24 slots including the root at 0.
   */
  public static final SparseIntArray idToIndex;

  static {
    idToIndex = new SparseIntArray();
    idToIndex.put(R.id.linearLayout, 13);
    idToIndex.put(R.id.back, 14);
    idToIndex.put(R.id.is_favourite, 15);
    idToIndex.put(R.id.movie_image, 16);
    idToIndex.put(R.id.appCompatTextView13, 17);
    idToIndex.put(R.id.appCompatTextView14, 18);
    idToIndex.put(R.id.appCompatTextView15, 19);
    idToIndex.put(R.id.appCompatTextView16, 20);
    idToIndex.put(R.id.appCompatTextView17, 21);
    idToIndex.put(R.id.buttons_container, 22);
    idToIndex.put(R.id.guideline9, 23);
  }

  /**
   * Starts with every bit set; the constructor narrows it to 0x200 before any pass.
   */
  public long dirtyFlags = -1;

  public final LinearLayout linearLayout;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView titleView;

  public final LinearLayout actionsLayout;

  public final AppCompatRatingBar ratingBar;

  /**
   * Each handler reports its number back to onClick as sourceId: 1 toggles the favourite, 2 and 3
   * start playback, 4 only checks its arguments.
   */
  public final View.OnClickListener mboundView2;
  public final View.OnClickListener mboundView3;
  public final View.OnClickListener mboundView1;

  public final View.OnClickListener mboundView4;

  public MovieDetailBinding4(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 24, null, idToIndex));
  }

  private MovieDetailBinding4(DataBindingComponent component, View root,
      Object[] bindings) {
    // The 8 is the count of observable fields this binding registers on, matching the indexes 0 to
    // 7 used with updateRegistration and onFieldChange.
    super(component, root, 8, (AppCompatTextView) bindings[17],(AppCompatTextView) bindings[18],(AppCompatTextView) bindings[19],(AppCompatTextView) bindings[20],(AppCompatTextView) bindings[21],(ImageView) bindings[14],(LinearLayout) bindings[22],(AppCompatTextView) bindings[9],(AppCompatTextView) bindings[5],(AppCompatTextView) bindings[7],(AppCompatTextView) bindings[8],(Guideline) bindings[23],(AppCompatImageView) bindings[15],(LinearLayout) bindings[13],(AppCompatImageView) bindings[16],(AppCompatTextView) bindings[6],(AppCompatButton) bindings[10],(AppCompatButton) bindings[11]);
    // Bound views are located through their layout tags; once mapped, the tags are cleared.
    this.countText.setTag(null);
    this.durationText.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.linearLayout= (LinearLayout) bindings[1];
    this.linearLayout.setTag(null);
    this.subtitleView= (AppCompatTextView) bindings[12];
    this.subtitleView.setTag(null);
    this.titleView= (AppCompatTextView) bindings[2];
    this.titleView.setTag(null);
    this.actionsLayout= (LinearLayout) bindings[3];
    this.actionsLayout.setTag(null);
    this.ratingBar= (AppCompatRatingBar) bindings[4];
    this.ratingBar.setTag(null);
    this.statusText.setTag(null);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    // Storing the binding on the root lets the data binding library return this same instance for
    // the view later.
    root.setTag(R.id.dataBinding, this);
    mboundView2= new ClickHandler(this, 2);
    mboundView3= new ClickHandler(this, 3);
    mboundView1= new ClickHandler(this, 1);
    mboundView4= new ClickHandler(this, 4);
    // everything is dirty until the first binding pass
    synchronized(this) {
      // Every field mask in executeBindings includes 0x200, so this one bit makes the first pass
      // read all eight fields and also attach the four listeners.
      dirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // The flags are copied and zeroed under the lock so a field change arriving during the pass
    // sets a fresh bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MovieDetailsPresenter viewModel = this.viewModel;
    ObservableField viewModelTitleText = null;
    String viewModelTitleTextGet = null;
    ObservableField viewModelReleaseDateText = null;
    String viewModelReleaseDateTextGet = null;
    ObservableField viewModelRatingValue = null;
    Float viewModelRatingValueGet1 = null;
    float viewModelRatingValueGet = 0.0f;
    ObservableField viewModelDurationText = null;
    String viewModelDurationTextGet = null;
    ObservableField viewModelGenreText = null;
    String viewModelGenreTextGet = null;
    ObservableField viewModelPlotText = null;
    String viewModelPlotTextGet = null;
    ObservableField viewModelCastText = null;
    String viewModelCastTextGet = null;
    ObservableField viewModelDirectorText = null;
    String viewModelDirectorTextGet = null;

    // 0x3ff covers all ten bits; with none set no field is read and every view block below is
    // skipped too.
    if ((dirtyFlags & 0x3ffL) != 0) {
      // Each mask is the field's own bit plus 0x100 and 0x200; for example, after setVariable sets
      // 0x100, 0x100 & 0x301 is non-zero, so a new presenter re-reads all eight fields.
      if ((dirtyFlags & 0x301L) != 0) {
        if (viewModel != null) {
          viewModelTitleText = viewModel.movieName;
        }
        // Registers this binding as a listener on the field under local id 0, replacing the
        // previous registration; with a null presenter the field is null and the old registration
        // is dropped.
        updateRegistration(0, viewModelTitleText);
        if (viewModelTitleText != null) {
          viewModelTitleTextGet = (String) viewModelTitleText.get();
        }
      }
      if ((dirtyFlags & 0x302L) != 0) {
        if (viewModel != null) {
          viewModelReleaseDateText = viewModel.releaseDate;
        }
        updateRegistration(1, viewModelReleaseDateText);
        if (viewModelReleaseDateText != null) {
          viewModelReleaseDateTextGet = (String) viewModelReleaseDateText.get();
        }
      }
      if ((dirtyFlags & 0x304L) != 0) {
        if (viewModel != null) {
          viewModelRatingValue = viewModel.rating;
        }
        updateRegistration(2, viewModelRatingValue);
        if (viewModelRatingValue != null) {
          viewModelRatingValueGet1 = (Float) viewModelRatingValue.get();
        }
        // An unset or null rating unboxes to 0.0f, so the bar shows no stars rather than failing.
        viewModelRatingValueGet = ViewDataBinding.safeUnbox(viewModelRatingValueGet1);
      }
      if ((dirtyFlags & 0x308L) != 0) {
        if (viewModel != null) {
          viewModelDurationText = viewModel.duration;
        }
        updateRegistration(3, viewModelDurationText);
        if (viewModelDurationText != null) {
          viewModelDurationTextGet = (String) viewModelDurationText.get();
        }
      }
      if ((dirtyFlags & 0x310L) != 0) {
        if (viewModel != null) {
          viewModelGenreText = viewModel.genre;
        }
        updateRegistration(4, viewModelGenreText);
        if (viewModelGenreText != null) {
          viewModelGenreTextGet = (String) viewModelGenreText.get();
        }
      }
      if ((dirtyFlags & 0x320L) != 0) {
        if (viewModel != null) {
          viewModelPlotText = viewModel.plot;
        }
        updateRegistration(5, viewModelPlotText);
        if (viewModelPlotText != null) {
          viewModelPlotTextGet = (String) viewModelPlotText.get();
        }
      }
      if ((dirtyFlags & 0x340L) != 0) {
        if (viewModel != null) {
          viewModelCastText = viewModel.cast;
        }
        updateRegistration(6, viewModelCastText);
        if (viewModelCastText != null) {
          viewModelCastTextGet = (String) viewModelCastText.get();
        }
      }
      if ((dirtyFlags & 0x380L) != 0) {
        if (viewModel != null) {
          viewModelDirectorText = viewModel.director;
        }
        updateRegistration(7, viewModelDirectorText);
        if (viewModelDirectorText != null) {
          viewModelDirectorTextGet = (String) viewModelDirectorText.get();
        }
      }
    }
    // Cast goes to countText, director to durationText, duration to titleText and genre to
    // subtitleText; each view is written only when its own bit, the presenter bit or the
    // first-pass bit is set.
    if ((dirtyFlags & 0x340L) != 0) {
      TextBindingAdapter.setText(this.countText, viewModelCastTextGet);
    }
    if ((dirtyFlags & 0x380L) != 0) {
      TextBindingAdapter.setText(this.durationText, viewModelDirectorTextGet);
    }
    if ((dirtyFlags & 0x308L) != 0) {
      TextBindingAdapter.setText(this.titleText, viewModelDurationTextGet);
    }
    if ((dirtyFlags & 0x310L) != 0) {
      TextBindingAdapter.setText(this.subtitleText, viewModelGenreTextGet);
    }
    // Listeners are attached only on the first pass; they read the presenter when tapped, so
    // replacing the presenter needs no rewiring.
    if ((dirtyFlags & 0x200L) != 0) {
      this.linearLayout.setOnClickListener(this.mboundView1);
      this.actionsLayout.setOnClickListener(this.mboundView2);
      this.primaryButton.setOnClickListener(this.mboundView3);
      this.secondaryButton.setOnClickListener(this.mboundView4);
    }
    // Plot goes to subtitleView, the movie name to titleView and the release date to statusText.
    if ((dirtyFlags & 0x320L) != 0) {
      TextBindingAdapter.setText(this.subtitleView, viewModelPlotTextGet);
    }
    if ((dirtyFlags & 0x301L) != 0) {
      TextBindingAdapter.setText(this.titleView, viewModelTitleTextGet);
    }
    if ((dirtyFlags & 0x304L) != 0) {
      RatingBindingAdapter.setRating(this.ratingBar, viewModelRatingValueGet);
    }
    if ((dirtyFlags & 0x302L) != 0) {
      TextBindingAdapter.setText(this.statusText, viewModelReleaseDateTextGet);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object object) {
    switch(variableId) {
      case 1 :
        this.viewModel = (MovieDetailsPresenter) object;
        synchronized(this) {
          // 0x100 is part of every field mask, so the next pass re-reads and re-registers all
          // eight fields of the new presenter.
          dirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that variable 1 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // fieldId 0 means the whole observable changed
    switch(localFieldId){
      // Local ids 0 to 7 map to bits 0x1 to 0x80 in the same order used by updateRegistration; a
      // non-zero fieldId is ignored and returns false, so no rebind follows.
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
            this.dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        if (fieldId == 0) {
          synchronized(this) {
            this.dirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      case 2 :
        if (fieldId == 0) {
          synchronized(this) {
            this.dirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
      case 3 :
        if (fieldId == 0) {
          synchronized(this) {
            this.dirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
      case 4 :
        if (fieldId == 0) {
          synchronized(this) {
            this.dirtyFlags |= 0x10L;
          }
          return true;
        }
        return false;
      case 5 :
        if (fieldId == 0) {
          synchronized(this) {
            this.dirtyFlags |= 0x20L;
          }
          return true;
        }
        return false;
      case 6 :
        if (fieldId == 0) {
          synchronized(this) {
            this.dirtyFlags |= 0x40L;
          }
          return true;
        }
        return false;
      case 7 :
        if (fieldId == 0) {
          synchronized(this) {
            this.dirtyFlags |= 0x80L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg0) {
    switch(sourceId) {
      case 2: {
        // The presenter is read at click time; a tap before setVariable, or after it was set to
        // null, does nothing.
        MovieDetailsPresenter viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.onPlayClick(callbackArg0);
        }
        return;
      }
      // Handler 1, attached to linearLayout, toggles the favourite state.
      case 1: {
        MovieDetailsPresenter viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.toggleFavorite(callbackArg0);
        }
        return;
      }
      // Handler 3, on primaryButton, calls the same method as handler 2 on actionsLayout.
      case 3: {
        MovieDetailsPresenter viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.onPlayClick(callbackArg0);
        }
        return;
      }

      case 4: {
        // the handler for this button only validates its arguments
        MovieDetailsPresenter viewModel = this.viewModel;
        if (viewModel != null) {
          Objects.requireNonNull(viewModel);
          Intrinsics.checkNotNullParameter(callbackArg0, "view");
        }
        return;
      }
    }
  }
}
