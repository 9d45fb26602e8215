/*
 * Binds a movie detail screen to a MovieDetailsPresenter. Eight ObservableFields on the presenter
 * feed text views and a rating bar, and four clickable views send clicks back to it. The
 * constructor maps the layout's 21 views, clears their binding tags and schedules a first pass.
 * After that, setVariable and field changes set bits in dirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and re-reads and re-applies only the
 * fields whose bits are set. Clicks reach onClick through ClickHandler objects, each built with a
 * source id that picks the presenter method.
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
import androidx.databinding.ViewDataBinding;

import com.onepl.onplayer.R;

import adapters.RatingBindingAdapter;
import adapters.TextBindingAdapter;
import callback.ClickHandler;
import app.movie.ui.MovieDetailsPresenter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implementing ClickHandler.Listener lets the binding hand itself to each ClickHandler along with
 * a source id that onClick switches on.
 */
public class MovieDetailBinding3 extends ContentBinding implements ClickHandler.Listener {

    /**
     * Maps the id of each view that has no binding expression to its slot, 13 to 20. Slots 0 to 12
     * are filled from the binding tags the data binding layout places on bound views.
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
    }

    // views
    public final AppCompatTextView genreText;
    /**
     * Views held only by this subclass; because they are final, the constructor must assign them
     * after the super call.
     */
    public final AppCompatTextView yearText;
    public final AppCompatRatingBar ratingBar;
    /**
     * Bits of pending work. 0x1 to 0x80 mark the eight presenter fields in the order of
     * onFieldChange's cases, 0x100 marks a new presenter and 0x200 a full first pass. The initial
     * -1 is replaced by 0x200 in the constructor, and every access happens under
     * synchronized(this).
     */
    public long dirtyFlags = -1;
    /**
     * One listener per clickable view, each a ClickHandler carrying the source id that onClick
     * switches on.
     */
    public final View.OnClickListener clickListener1;

    public MovieDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 is the number of view slots, 0 to 20, and null means the layout has no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, VIEW_IDS));
    }

    private MovieDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 8 as the count of observed fields, matching updateRegistration slots 0 to 7. The
        // views are passed in ContentBinding's constructor order, which is not slot order, and one
        // view parameter receives null.
        super(bindingComponent, root, 8,
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[19],
                (ImageView) bindings[1],
                (LinearLayout) bindings[20],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[8],
                null,
                (AppCompatImageView) bindings[3],
                (LinearLayout) bindings[13],
                (AppCompatImageView) bindings[14],
                (AppCompatTextView) bindings[6],
                (AppCompatButton) bindings[10],
                (AppCompatButton) bindings[11]);
        // Clears the binding tags that mapBindings read from the bound views, so each view's tag
        // is left free for other code.
        this.backImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.durationText.setTag(null);
        this.countText.setTag(null);
        this.playIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The subclass views come from the same array: slot 12 is genreText, slot 2 yearText and
        // slot 4 the rating bar.
        this.genreText = (AppCompatTextView) bindings[12];
        this.genreText.setTag(null);
        this.yearText = (AppCompatTextView) bindings[2];
        this.yearText.setTag(null);
        this.ratingBar = (AppCompatRatingBar) bindings[4];
        this.ratingBar.setTag(null);
        this.statusText.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Each ClickHandler carries the id that onClick switches on; which view receives which
        // listener is decided in executeBindings.
        clickListener1 = new ClickHandler(this, 3);
        clickListener2 = new ClickHandler(this, 2);
        clickListener3 = new ClickHandler(this, 4);
        clickListener4 = new ClickHandler(this, 1);
        synchronized (this) {
            // 0x200 makes the first pass run every block, read all eight fields and attach the
            // click listeners. Without it, the listeners would never be attached, because no other
            // bit triggers that block.
            dirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 title, 1 release date, 2 rating, 3
        // duration, 4 genre, 5 plot, 6 cast, 7 director. Returning true makes the framework
        // request a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitleText((androidx.databinding.ObservableField) obj, fieldId);
            case 1:
                return onChangeViewModelReleaseDateText((androidx.databinding.ObservableField) obj, fieldId);
            case 2:
                return onChangeViewModelRatingValue((androidx.databinding.ObservableField) obj, fieldId);
            case 3:
                return onChangeViewModelDurationText((androidx.databinding.ObservableField) obj, fieldId);
            case 4:
                return onChangeViewModelGenreText((androidx.databinding.ObservableField) obj, fieldId);
            case 5:
                return onChangeViewModelPlotText((androidx.databinding.ObservableField) obj, fieldId);
            case 6:
                return onChangeViewModelCastText((androidx.databinding.ObservableField) obj, fieldId);
            case 7:
                return onChangeViewModelDirectorText((androidx.databinding.ObservableField) obj, fieldId);
        }
        return false;
    }

    /**
     * ObservableField reports a newly set value with field id 0, and any other id is ignored. Each
     * handler below has this same shape with its own bit, from 0x1 here up to 0x80 for the
     * director.
     */
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReleaseDateText(androidx.databinding.ObservableField ViewModelReleaseDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRatingValue(androidx.databinding.ObservableField ViewModelRatingValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDurationText(androidx.databinding.ObservableField ViewModelDurationText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGenreText(androidx.databinding.ObservableField ViewModelGenreText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPlotText(androidx.databinding.ObservableField ViewModelPlotText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCastText(androidx.databinding.ObservableField ViewModelCastText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDirectorText(androidx.databinding.ObservableField ViewModelDirectorText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the presenter, is accepted. A value of another type throws
        // ClassCastException. Null is accepted: the next pass blanks every text and sets the
        // rating to 0. Any other id returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            this.viewModel = (MovieDetailsPresenter) variable;
            synchronized (this) {
                // 0x100 is part of every field mask, so a new presenter makes all eight fields
                // re-register and re-read from it.
                dirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a change that lands during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelTitleTextGet = null;
        String viewModelReleaseDateTextGet = null;
        String viewModelDurationTextGet = null;
        String viewModelGenreTextGet = null;
        String viewModelPlotTextGet = null;
        String viewModelCastTextGet = null;
        String viewModelDirectorTextGet = null;
        MovieDetailsPresenter viewModel = this.viewModel;
        androidx.databinding.ObservableField viewModelTitleText = null;
        float viewModelRatingValueGet = 0;
        androidx.databinding.ObservableField viewModelRatingValue = null;
        androidx.databinding.ObservableField viewModelReleaseDateText = null;
        androidx.databinding.ObservableField viewModelPlotText = null;
        androidx.databinding.ObservableField viewModelDirectorText = null;
        androidx.databinding.ObservableField viewModelCastText = null;
        androidx.databinding.ObservableField viewModelGenreText = null;
        androidx.databinding.ObservableField viewModelDurationText = null;

        // 0x3ff is every bit. Each inner mask is one field bit plus 0x100 and 0x200, so a new
        // presenter or the first pass reloads all eight fields, while a single field change
        // reloads only that field. Example: when the rating is set, bit 0x4 is marked. 0x4 & 0x304
        // is non-zero and 0x4 & 0x301 is zero, so only the rating is re-read and only the rating
        // bar updated.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.movieName;
                    }
                    // Moves slot 0's listener to the current field and drops the one on whatever
                    // field it watched before. With a null presenter the slot is left
                    // unregistered; the later blocks do the same for slots 1 to 7.
                    updateRegistration(0, viewModelTitleText);


                if (viewModelTitleText != null) {
                    // read viewModel.titleText's value
                    viewModelTitleTextGet = (String) viewModelTitleText.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.releaseDateText
                        viewModelReleaseDateText = viewModel.releaseDate;
                    }
                    updateRegistration(1, viewModelReleaseDateText);


                if (viewModelReleaseDateText != null) {
                    // read viewModel.releaseDateText's value
                    viewModelReleaseDateTextGet = (String) viewModelReleaseDateText.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ratingValue
                        viewModelRatingValue = viewModel.rating;
                    }
                    updateRegistration(2, viewModelRatingValue);


                    // read viewModel.ratingValue's value
                    viewModelRatingValueGet = safeUnbox(viewModelRatingValue != null ? (Float) viewModelRatingValue.get() : null);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.durationText
                        viewModelDurationText = viewModel.duration;
                    }
                    updateRegistration(3, viewModelDurationText);


                if (viewModelDurationText != null) {
                    // read viewModel.durationText's value
                    viewModelDurationTextGet = (String) viewModelDurationText.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.genreText
                        viewModelGenreText = viewModel.genre;
                    }
                    updateRegistration(4, viewModelGenreText);


                if (viewModelGenreText != null) {
                    // read viewModel.genreText's value
                    viewModelGenreTextGet = (String) viewModelGenreText.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.plotText
                        viewModelPlotText = viewModel.plot;
                    }
                    updateRegistration(5, viewModelPlotText);


                if (viewModelPlotText != null) {
                    // read viewModel.plotText's value
                    viewModelPlotTextGet = (String) viewModelPlotText.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.castText
                        viewModelCastText = viewModel.cast;
                    }
                    updateRegistration(6, viewModelCastText);


                if (viewModelCastText != null) {
                    // read viewModel.castText's value
                    viewModelCastTextGet = (String) viewModelCastText.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.directorText
                        viewModelDirectorText = viewModel.director;
                    }
                    updateRegistration(7, viewModelDirectorText);


                if (viewModelDirectorText != null) {
                    // read viewModel.directorText's value
                    viewModelDirectorTextGet = (String) viewModelDirectorText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            this.primaryButton.setOnClickListener(this.clickListener1);
            this.playIcon.setOnClickListener(this.clickListener2);
            this.backImage.setOnClickListener(this.clickListener4);
            this.secondaryButton.setOnClickListener(this.clickListener3);
        }
        // Targets differ from the field names: cast goes to titleText, director to subtitleText,
        // genre to countText, plot to genreText, title to yearText and release date to statusText.
        // Only duration matches its view.
        if ((dirtyFlags & 0x340L) != 0) {

            TextBindingAdapter.setText(this.titleText, viewModelCastTextGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextBindingAdapter.setText(this.subtitleText, viewModelDirectorTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextBindingAdapter.setText(this.durationText, viewModelDurationTextGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextBindingAdapter.setText(this.countText, viewModelGenreTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextBindingAdapter.setText(this.genreText, viewModelPlotTextGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextBindingAdapter.setText(this.yearText, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            RatingBindingAdapter.setRating(this.ratingBar, viewModelRatingValueGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextBindingAdapter.setText(this.statusText, viewModelReleaseDateTextGet);
        }
    }
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener4;
    public final View.OnClickListener clickListener3;
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // Reads the presenter at each click, so a presenter swapped in later receives the click,
        // and a click with no presenter set does nothing.
        MovieDetailsPresenter viewModel = this.viewModel;



        switch(sourceId) {
            // Ids 3 (primaryButton) and 1 (backImage) both call onPlayClick; id 2 (playIcon) calls
            // toggleFavorite.
            case 3: {
                if((viewModel) != (null)) {
                    viewModel.onPlayClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if((viewModel) != (null)) {
                    viewModel.toggleFavorite(callbackArg_0);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    Intrinsics.checkNotNull(callbackArg_0,
                            "view");
                }
                break;
            }
            case 1: {
                if((viewModel) != (null)) {
                    viewModel.onPlayClick(callbackArg_0);
                }
                break;
            }
        }
    }


}
