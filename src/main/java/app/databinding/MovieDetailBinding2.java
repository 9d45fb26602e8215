/*
 * Binds the movie detail layout to a MovieDetailsPresenter. The constructor maps 23 views, keeps
 * four here, creates four click listeners and schedules a first bind. Seven ObservableFields on
 * the presenter each own a dirty bit, 0x1 to 0x40, with 0x80 for a new presenter and 0x100 for the
 * first bind. executeBindings snapshots and clears these bits under the object's lock,
 * re-registers observers for the flagged fields and writes only the matching views. onClick
 * forwards clicks to the presenter when one is set.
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

import com.onepl.onplayer.R;

import adapters.RatingBindingAdapter;
import adapters.TextBindingAdapter;
import callback.ClickHandler;
import app.movie.ui.MovieDetailsPresenter;

public class MovieDetailBinding2 extends ContentBinding implements ClickHandler.Listener {
    /**
     * Slots 12 to 22 of the mapped array are found through these ids, and slots 0 to 11 come from
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Listener ids are 1 for linearLayout, 2 for ratingLayout, 3 for primaryButton and 4 for
     * secondaryButton, matching the cases of onClick.
     */
    public final View.OnClickListener secondaryButtonClickListener;
    public final View.OnClickListener ratingLayoutClickListener;
    public final View.OnClickListener primaryButtonClickListener;
    public final View.OnClickListener linearLayoutClickListener;
    public final LinearLayout linearLayout;
    public final AppCompatRatingBar ratingBar;
    public final AppCompatTextView ratingText;
    public final LinearLayout ratingLayout;
    /**
     * 0x1 is movieName, 0x2 releaseDate, 0x4 rating, 0x8 duration, 0x10 genre, 0x20 cast and 0x40
     * director. 0x80 marks a new presenter and 0x100 the first bind. Apart from the first
     * assignment in the constructor, every access is inside synchronized (this).
     */
    public long dirtyFlags;

    public MovieDetailBinding2(DataBindingComponent bindingComponent, View view) {
        // 23 is the array length, and the null argument means the layout has no included bindings.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, null, sViewsWithIds));
    }

    private MovieDetailBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // A local field count of 7 gives observer slots 0 to 6, one per presenter field read in
        // executeBindings. Each cast requires its slot to hold the named view type.
        super(bindingComponent, view, 7, (AppCompatTextView) objects[16], (AppCompatTextView) objects[17], (AppCompatTextView) objects[18], (AppCompatTextView) objects[19], (AppCompatTextView) objects[20], (ImageView) objects[13], (LinearLayout) objects[21], (AppCompatTextView) objects[9], (AppCompatTextView) objects[5], (AppCompatTextView) objects[7], (AppCompatTextView) objects[8], (Guideline) objects[22], (AppCompatImageView) objects[14], (LinearLayout) objects[12], (AppCompatImageView) objects[15], (AppCompatTextView) objects[6], (AppCompatButton) objects[10], (AppCompatButton) objects[11]);
        dirtyFlags = -1;
        titleText.setTag(null);
        subtitleText.setTag(null);
        durationText.setTag(null);
        countText.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        // linearLayout, ratingText, ratingLayout and ratingBar come from tagged slots 1 to 4 and
        // are stored by this class rather than the superclass.
        linearLayout = (LinearLayout) objects[1];
        linearLayout.setTag(null);
        ratingText = (AppCompatTextView) objects[2];
        ratingText.setTag(null);
        ratingLayout = (LinearLayout) objects[3];
        ratingLayout.setTag(null);
        ratingBar = (AppCompatRatingBar) objects[4];
        ratingBar.setTag(null);
        statusText.setTag(null);
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        // The root view's R.id.dataBinding tag points back to this binding.
        view.setTag(R.id.dataBinding, this);
        secondaryButtonClickListener = new ClickHandler(this, 4);
        ratingLayoutClickListener = new ClickHandler(this, 2);
        primaryButtonClickListener = new ClickHandler(this, 3);
        linearLayoutClickListener = new ClickHandler(this, 1);
        // Only 0x100 stays set. Every field mask includes 0x100, so the first executeBindings
        // attaches the listeners and reads all seven fields.
        synchronized (this) {
            dirtyFlags = 256L;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 12);
        sViewsWithIds.put(R.id.back, 13);
        sViewsWithIds.put(R.id.is_favourite, 14);
        sViewsWithIds.put(R.id.movie_image, 15);
        sViewsWithIds.put(R.id.appCompatTextView13, 16);
        sViewsWithIds.put(R.id.appCompatTextView14, 17);
        sViewsWithIds.put(R.id.appCompatTextView15, 18);
        sViewsWithIds.put(R.id.appCompatTextView16, 19);
        sViewsWithIds.put(R.id.appCompatTextView17, 20);
        sViewsWithIds.put(R.id.buttons_container, 21);
        sViewsWithIds.put(R.id.guideline9, 22);
    }

    @Override
    public final void onClick(int callbackId, View view) {
        switch (callbackId) {
            case 1: {
                MovieDetailsPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleFavorite(view);
                }
                break;
            }
            case 2: {
                MovieDetailsPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onPlayClick(view);
                }
                break;
            }
            case 3: {
                MovieDetailsPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onPlayClick(view);
                }
                break;
            }
            case 4:
                // the secondary button has no click action
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean success = true;
        if (1 == variableId) {
            this.viewModel = (MovieDetailsPresenter) variable;
            synchronized (this) {
                // 0x80 is part of every field mask from 0x181 to 0x1c0, so swapping or clearing
                // the presenter re-reads all seven fields and moves each observer to the new
                // object. The listeners are not reattached because 0x100 stays clear.
                dirtyFlags |= 128;
            }
            // Notifies observers of this binding that variable 1 changed.
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            success = false;
        }
        return success;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ObservableField genres = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableField date = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ObservableField rating = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ObservableField duration = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                ObservableField genre = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                ObservableField cast = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 32;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                ObservableField director = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 64;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        ObservableField viewModelGenres = null;
        ObservableField viewModelDate = null;
        float viewModelRatingGet = 0;
        ObservableField viewModelRating = null;
        ObservableField viewModelDuration = null;
        ObservableField viewModelGenre = null;
        ObservableField viewModelCast = null;
        ObservableField viewModelDirector = null;
        long dirtyFlags = 0;
        // The snapshot is cleared under the lock, so changes that arrive while views are being
        // written set new bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelGenresGet = null;
        java.lang.String viewModelDateGet = null;
        java.lang.String viewModelDurationGet = null;
        java.lang.String viewModelGenreGet = null;
        java.lang.String viewModelCastGet = null;
        java.lang.String viewModelDirectorGet = null;

        MovieDetailsPresenter viewModel = this.viewModel;

        // 0x1ff is every bit; when none is set, no field is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is 0x180 plus one field bit, so a field is re-read on the first bind, on a
            // new presenter, or when that field itself changed. 0x181 is the movieName group.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    viewModelGenres = viewModel.movieName;
                }
                // Passing null when no presenter is set removes the slot 0 observer. A non-null
                // field stays observed until a later call replaces it.
                updateRegistration(0, viewModelGenres);

                if (viewModelGenres != null) {
                    // Values are cast to String, so a field holding another type throws
                    // ClassCastException.
                    viewModelGenresGet = (java.lang.String) viewModelGenres.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    viewModelDate = viewModel.releaseDate;
                }
                updateRegistration(1, viewModelDate);

                if (viewModelDate != null) {
                    viewModelDateGet = (java.lang.String) viewModelDate.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    viewModelRating = viewModel.rating;
                }
                updateRegistration(2, viewModelRating);

                // safeUnbox turns a missing presenter, field or value into 0f, so the rating bar
                // then shows 0. A non-Float value throws ClassCastException at the cast.
                viewModelRatingGet = ViewDataBinding.safeUnbox(viewModelRating != null ? (Float) viewModelRating.get() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    viewModelDuration = viewModel.duration;
                }
                updateRegistration(3, viewModelDuration);

                if (viewModelDuration != null) {
                    viewModelDurationGet = (java.lang.String) viewModelDuration.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    viewModelGenre = viewModel.genre;
                }
                updateRegistration(4, viewModelGenre);

                if (viewModelGenre != null) {
                    viewModelGenreGet = (java.lang.String) viewModelGenre.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    viewModelCast = viewModel.cast;
                }
                updateRegistration(5, viewModelCast);

                if (viewModelCast != null) {
                    viewModelCastGet = (java.lang.String) viewModelCast.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    viewModelDirector = viewModel.director;
                }
                updateRegistration(6, viewModelDirector);

                if (viewModelDirector != null) {
                    viewModelDirectorGet = (java.lang.String) viewModelDirector.get();
                }
            }
        }
        // Views are written from the snapshot. cast goes to titleText, director to subtitleText,
        // duration to durationText and genre to countText.
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextBindingAdapter.setText(titleText, viewModelCastGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextBindingAdapter.setText(subtitleText, viewModelDirectorGet);
        }
        // Example: a duration change gives the snapshot 0x8. Among the masks only 0x188 & 0x8 is
        // nonzero, so durationText alone is rewritten and the other views keep their content.
        if ((dirtyFlags & 0x188L) != 0) {
            TextBindingAdapter.setText(durationText, viewModelDurationGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextBindingAdapter.setText(countText, viewModelGenreGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // bit 0x100 is only set by the constructor, so the listeners are attached once

            this.linearLayout.setOnClickListener(this.linearLayoutClickListener);
            this.ratingLayout.setOnClickListener(this.ratingLayoutClickListener);
            primaryButton.setOnClickListener(this.primaryButtonClickListener);
            secondaryButton.setOnClickListener(this.secondaryButtonClickListener);
        }
        // movieName is written into ratingText.
        if ((dirtyFlags & 0x181L) != 0) {
            TextBindingAdapter.setText(ratingText, viewModelGenresGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // RatingBindingAdapter receives the unboxed float, which is 0 when no rating is
            // available.
            RatingBindingAdapter.setRating(ratingBar, viewModelRatingGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // releaseDate is written into statusText.
            TextBindingAdapter.setText(statusText, viewModelDateGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
