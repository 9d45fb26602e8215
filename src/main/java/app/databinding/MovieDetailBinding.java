/*
 * Connects a MovieDetailsPresenter to a detail screen by watching eight ObservableField values
 * (name, release date, rating, duration, genre, plot, cast and director), each in its own slot. A
 * change sets that slot's bit in mDirtyFlags. executeBindings then copies only the flagged values
 * into text views through TextBindingAdapter and into the rating bar through RatingBindingAdapter.
 * Four ClickHandler listeners, attached on the first pass, send taps on the back image, play icon
 * and two buttons through onClick to the presenter. Flag updates happen under the binding's lock,
 * so bits set during a pass are not lost.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import adapters.TextBindingAdapter;
import adapters.RatingBindingAdapter;

import callback.ClickHandler;

import com.onepl.onplayer.R;

import app.movie.ui.MovieDetailsPresenter;

public class MovieDetailBinding extends ContentBinding implements ClickHandler.Listener {
  /**
   * View IDs mapped to slots 13 to 21 of the array that mapBindings fills; slots 0 to 12 are the
   * views the layout tagged for binding.
   */
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.linearLayout, 13);
    VIEW_IDS.put(R.id.movie_image, 14);
    VIEW_IDS.put(R.id.appCompatTextView13, 15);
    VIEW_IDS.put(R.id.appCompatTextView14, 16);
    VIEW_IDS.put(R.id.appCompatTextView15, 17);
    VIEW_IDS.put(R.id.appCompatTextView16, 18);
    VIEW_IDS.put(R.id.appCompatTextView17, 19);
    VIEW_IDS.put(R.id.buttons_container, 20);
    VIEW_IDS.put(R.id.guideline9, 21);
  }

  @NonNull
  public final AppCompatTextView titleText2;

  @NonNull
  public final AppCompatTextView yearText;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  /**
   * The numbers given to these handlers select the onClick cases; the handlers are attached to
   * views only in executeBindings.
   */
  public final View.OnClickListener onTitleClick;

  public final View.OnClickListener onPlayClick;

  public final View.OnClickListener onShareClick;

  public final View.OnClickListener onFavoriteClick;

  /**
   * Pending-update bits: 0x1 name, 0x2 release date, 0x4 rating, 0x8 duration, 0x10 genre, 0x20
   * plot, 0x40 cast, 0x80 director, 0x100 presenter, 0x200 click listeners.
   */
  public long mDirtyFlags = -1L;

  public MovieDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root
  ) {
    // Gathers 22 view slots from the root, then the private constructor casts each one to the view
    // type the superclass expects.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, VIEW_IDS));
  }
  private MovieDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 is the number of observed slots, one for each presenter field read in executeBindings.
    super(bindingComponent, root, 8
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (Guideline) bindings[21]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (LinearLayout) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (AppCompatButton) bindings[10]
        , (AppCompatButton) bindings[11]
        );
    // Clears the tags mapBindings used to find these views; the root ConstraintLayout in slot 0 is
    // cleared directly from the array.
    this.backImage.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.durationText.setTag(null);
    this.countText.setTag(null);
    this.playIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleText2 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
    this.titleText2.setTag(null);
    this.yearText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.yearText.setTag(null);
    this.ratingBar = (androidx.appcompat.widget.AppCompatRatingBar) bindings[4];
    this.ratingBar.setTag(null);
    this.statusText.setTag(null);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    root.setTag(R.id.dataBinding, this);
      // Id 3 reaches the same presenter method as id 1, so backImage and primaryButton both end in
      // presenter.onPlayClick.
      this.onTitleClick = new ClickHandler(this, 3);
      this.onPlayClick = new ClickHandler(this, 1);
      this.onShareClick = new ClickHandler(this, 4);
      this.onFavoriteClick = new ClickHandler(this, 2);
    // 0x200 sits in every 0x3xx mask, so the first pass reads all eight values as well as
    // attaching the listeners.
    synchronized(this) {
        mDirtyFlags = 0x200L;
    }
    requestRebind();  }

  @Override
  public final void onClick(final int viewId, View view) {
    MovieDetailsPresenter viewModel = null;
    switch(viewId) {
      case 1:
        viewModel = this.viewModel;
        {
          // localize variables for thread safety
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {



            viewModel.onPlayClick(view);
          }
        }
        break;
      case 2:
        viewModel = this.viewModel;
        {
          // localize variables for thread safety
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {



            viewModel.toggleFavorite(view);
          }
        }
        break;
      case 3:
        viewModel = this.viewModel;
        {
          // localize variables for thread safety
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {



            viewModel.onPlayClick(view);
          }
        }
        break;
      case 4:
        viewModel = this.viewModel;
        {
          // localize variables for thread safety
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
            // the presenter does nothing for this button
          }
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    String viewModelTitleGet = null;
    String viewModelReleaseDateGet = null;
    MovieDetailsPresenter viewModel = this.viewModel;
    float viewModelRatingGet = 0f;
    String viewModelDurationGet = null;
    String viewModelGenreGet = null;
    String viewModelPlotGet = null;
    String viewModelCastGet = null;
    String viewModelDirectorGet = null;

    // The flags are taken and cleared under the lock, so a change during the pass sets a new bit
    // and gets a pass of its own.
    synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
    }
        // 0x3ff covers all ten bits, so when nothing is pending no value is read and no
        // registration changes.
        if ((dirtyFlags & 0x3ffL) != 0) {

                if((dirtyFlags & 0x301L) != 0) {
                        ObservableField viewModelTitle = null;
                        if (viewModel != null) {
                            viewModelTitle = viewModel.movieName;
                        }
                        // Points slot 0 at the current presenter's movieName field and drops the
                        // watch on any earlier one; with no presenter, the slot is cleared and the
                        // text stays null.
                        updateRegistration(0, viewModelTitle);

                        if (viewModelTitle != null) {
                            viewModelTitleGet = (String) viewModelTitle.get();
                        }
                }
                if((dirtyFlags & 0x302L) != 0) {
                        ObservableField viewModelReleaseDate = null;
                        if (viewModel != null) {
                            viewModelReleaseDate = viewModel.releaseDate;
                        }
                        updateRegistration(1, viewModelReleaseDate);

                        if (viewModelReleaseDate != null) {
                            viewModelReleaseDateGet = (String) viewModelReleaseDate.get();
                        }
                }
                if((dirtyFlags & 0x304L) != 0) {
                        ObservableField viewModelRating = null;
                        if (viewModel != null) {
                            viewModelRating = viewModel.rating;
                        }
                        updateRegistration(2, viewModelRating);

                        // safeUnbox turns a missing presenter or a null rating into 0f, so the bar
                        // shows zero instead of failing on unboxing.
                        viewModelRatingGet = ViewDataBinding.safeUnbox(viewModelRating != null ? (Float) viewModelRating.get() : null);
                }
                if((dirtyFlags & 0x308L) != 0) {
                        ObservableField viewModelDuration = null;
                        if (viewModel != null) {
                            viewModelDuration = viewModel.duration;
                        }
                        updateRegistration(3, viewModelDuration);

                        if (viewModelDuration != null) {
                            viewModelDurationGet = (String) viewModelDuration.get();
                        }
                }
                if((dirtyFlags & 0x310L) != 0) {
                        ObservableField viewModelGenre = null;
                        if (viewModel != null) {
                            viewModelGenre = viewModel.genre;
                        }
                        updateRegistration(4, viewModelGenre);

                        if (viewModelGenre != null) {
                            viewModelGenreGet = (String) viewModelGenre.get();
                        }
                }
                if((dirtyFlags & 0x320L) != 0) {
                        ObservableField viewModelPlot = null;
                        if (viewModel != null) {
                            viewModelPlot = viewModel.plot;
                        }
                        updateRegistration(5, viewModelPlot);

                        if (viewModelPlot != null) {
                            viewModelPlotGet = (String) viewModelPlot.get();
                        }
                }
                if((dirtyFlags & 0x340L) != 0) {
                        ObservableField viewModelCast = null;
                        if (viewModel != null) {
                            viewModelCast = viewModel.cast;
                        }
                        updateRegistration(6, viewModelCast);

                        if (viewModelCast != null) {
                            viewModelCastGet = (String) viewModelCast.get();
                        }
                }
                if((dirtyFlags & 0x380L) != 0) {
                        ObservableField viewModelDirector = null;
                        if (viewModel != null) {
                            viewModelDirector = viewModel.director;
                        }
                        updateRegistration(7, viewModelDirector);

                        if (viewModelDirector != null) {
                            viewModelDirectorGet = (String) viewModelDirector.get();
                        }
                }
        }
        // Only the constructor sets 0x200, so listeners are attached once and not on later passes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.backImage.setOnClickListener(this.onPlayClick);
            this.playIcon.setOnClickListener(this.onFavoriteClick);
            this.primaryButton.setOnClickListener(this.onTitleClick);
            this.secondaryButton.setOnClickListener(this.onShareClick);
        }
        // Each write uses the same mask as its read above, so a view is written only with a value
        // fetched in this pass; otherwise that local would still hold null.
        if ((dirtyFlags & 0x340L) != 0) {

            TextBindingAdapter.setText(this.titleText, viewModelCastGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextBindingAdapter.setText(this.subtitleText, viewModelDirectorGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextBindingAdapter.setText(this.durationText, viewModelDurationGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextBindingAdapter.setText(this.countText, viewModelGenreGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextBindingAdapter.setText(this.titleText2, viewModelPlotGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextBindingAdapter.setText(this.yearText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            RatingBindingAdapter.setRating(this.ratingBar, viewModelRatingGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextBindingAdapter.setText(this.statusText, viewModelReleaseDateGet);
        }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTitle((ObservableField) object, fieldId);
        case 1 :
            return onChangeReleaseDate((ObservableField) object, fieldId);
        case 2 :
            return onChangeRating((ObservableField) object, fieldId);
        case 3 :
            return onChangeDuration((ObservableField) object, fieldId);
        case 4 :
            return onChangeGenre((ObservableField) object, fieldId);
        case 5 :
            return onChangePlot((ObservableField) object, fieldId);
        case 6 :
            return onChangeCast((ObservableField) object, fieldId);
        case 7 :
            return onChangeDirector((ObservableField) object, fieldId);
    }
    return false;
  }
  // field id 0 stands for a change of the whole value
  private boolean onChangeTitle(ObservableField field, int fieldId) {
    switch (fieldId) {
        case 0:
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
    }
    return false;
  }
  /**
   * Sets 0x2; the release date then flows to statusText.
   */
  private boolean onChangeReleaseDate(ObservableField field, int fieldId) {
    switch (fieldId) {
        case 0:
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
    }
    return false;
  }
  /**
   * Sets 0x4 so the next pass rereads the rating for ratingBar.
   */
  private boolean onChangeRating(ObservableField field, int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
    }
    return false;
  }
  /**
   * Sets 0x8 so the next pass refreshes durationText.
   */
  private boolean onChangeDuration(ObservableField field, int fieldId) {
    switch (fieldId) {
        case 0:
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
    }
    return false;
  }
  /**
   * Sets 0x10 for countText, which shows the genre.
   */
  private boolean onChangeGenre(ObservableField field, int fieldId) {
    switch (fieldId) {
        case 0:
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
    }
    return false;
  }
  /**
   * Sets 0x20 for titleText2, which shows the plot.
   */
  private boolean onChangePlot(ObservableField field, int fieldId) {
    switch (fieldId) {
        case 0:
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
    }
    return false;
  }
  /**
   * Sets 0x40 for titleText, which shows the cast.
   */
  private boolean onChangeCast(ObservableField field, int fieldId) {
    switch (fieldId) {
        case 0:
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
    }
    return false;
  }
  /**
   * Sets 0x80 for subtitleText, which shows the director.
   */
  private boolean onChangeDirector(ObservableField field, int fieldId) {
    switch (fieldId) {
        case 0:
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object viewModel) {
    boolean variableSet = true;
    if (1 == variableId) {
      {
        this.viewModel = (MovieDetailsPresenter) viewModel;
        synchronized (this) {
          mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that property 1 changed before asking for the rebind.
        notifyPropertyChanged(1);
        requestRebind();
      }
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  }
