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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import adapters.RatingBindingAdapter;
import adapters.TextBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.onepl.onplayer.R;

import callback.ClickHandler;
import app.seriesdetails.ui.SeriesDetailsPresenter;

/**
 * Binds the layout-ar/ copy of activity_series_stream_details;
 * its views sit in the same slots as in FixtureDetailBinding, whose bindings it repeats.
 */
public class ActivitySeriesStreamDetailsArBinding extends SeriesDetailBinding implements ClickHandler.Listener {

    /**
     * Views bound by expressions or listeners fill slots 0-11 and are found through their layout
     * tags. These ids put the other views into slots 12-21, so the array size passed to
     * mapBindings must stay 22.
     */
    public static final SparseIntArray viewIndexById;
    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.linearLayout, 12);
        viewIndexById.put(R.id.serie_image, 13);
        viewIndexById.put(R.id.appCompatTextView13, 14);
        viewIndexById.put(R.id.appCompatTextView14, 15);
        viewIndexById.put(R.id.appCompatTextView16, 16);
        viewIndexById.put(R.id.appCompatTextView17, 17);
        viewIndexById.put(R.id.buttons_container, 18);
        viewIndexById.put(R.id.tabs, 19);
        viewIndexById.put(R.id.cast, 20);
        viewIndexById.put(R.id.recycler_view, 21);
    }

    // bits 0-5: presenter's observable fields, bit 6: presenter, bit 7: initial binding
    public long dirtyFlags = -1L;
    public final AppCompatTextView titleText;
    public final View.OnClickListener clickListenerFive;
    public final View.OnClickListener clickListenerThree;
    public final View.OnClickListener clickListenerOne;
    public final View.OnClickListener clickListenerFour;
    public final View.OnClickListener clickListenerTwo;


    public ActivitySeriesStreamDetailsArBinding(final DataBindingComponent _bindingComponent, final View root) {
        // 22 is one more than the highest slot index used (21).
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 22, null, viewIndexById));
    }

    private ActivitySeriesStreamDetailsArBinding(final DataBindingComponent _bindingComponent, final View root, final Object[] bindings) {

        // 6 is the number of observable fields this binding registers. Local field ids 0-5 line up
        // with dirty bits 0-5.
        super(_bindingComponent, root, 6

                , (AppCompatRatingBar) bindings[4]

                , (AppCompatTextView) bindings[14]

                , (AppCompatTextView) bindings[15]

                , (AppCompatTextView) bindings[16]

                , (AppCompatTextView) bindings[17]

                , (ImageView) bindings[1]

                , (LinearLayout) bindings[18]

                , (AppCompatTextView) bindings[20]

                , (AppCompatTextView) bindings[5]

                , (AppCompatTextView) bindings[7]

                , (AppCompatImageView) bindings[3]

                , null

                , null

                , (LinearLayout) bindings[12]

                , (AppCompatTextView) bindings[8]

                , (AppCompatTextView) bindings[9]

                , (RecyclerView) bindings[21]

                , (AppCompatTextView) bindings[6]

                , (AppCompatImageView) bindings[13]

                , (TabLayout) bindings[19]

                , (AppCompatButton) bindings[10]

                , (AppCompatButton) bindings[11]

        );
        // The layout tags only serve mapBindings in finding these views. Clearing them afterwards
        // leaves the tag free for other use.
        this.ratingBar.setTag(null);
        this.image.setTag(null);
        this.directorText.setTag(null);
        this.genreText.setTag(null);
        this.icon.setTag(null);
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        this.plotText.setTag(null);
        this.value.setTag(null);
        this.releaseDateText.setTag(null);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);

        // DataBindingUtil.getBinding reads this tag, so later lookups on the root return this
        // binding.
        root.setTag(R.id.dataBinding, this);

        // These ids are the sourceId values handleClick switches on: 1 back, 2 favorite, 3 season,
        // 4 play, 5 trailer. An id must not be changed without changing its case.
        this.clickListenerFive = new ClickHandler(this, 5);
        this.clickListenerThree = new ClickHandler(this, 3);
        this.clickListenerOne = new ClickHandler(this, 1);
        this.clickListenerFour = new ClickHandler(this, 4);
        this.clickListenerTwo = new ClickHandler(this, 2);
        // Bit 7 alone marks the first pass. Every mask below includes bit 7, so the first
        // executeBindings reads and registers all six fields and attaches the click listeners.
        synchronized (this) {
            this.dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String presenterDirectorGet = null;
        String presenterTitleGet = null;
        ObservableField<Float> presenterRating = null;
        String presenterGenreGet = null;
        String presenterPlotGet = null;
        ObservableField<String> presenterDirector = null;
        String presenterReleaseDateGet = null;
        SeriesDetailsPresenter presenter = this.presenter;
        ObservableField<String> presenterTitle = null;
        ObservableField<String> presenterGenre = null;
        ObservableField<String> presenterPlot = null;
        ObservableField<String> presenterReleaseDate = null;
        float presenterRatingGet = 0.0f;

        if ((dirtyFlags & 0xffL) != 0) {
            // Each field's mask is its own bit plus bits 6 and 7 (0xc0), so a new presenter or the
            // first pass rereads it. For example, director uses 0x20 | 0xc0 = 0xe0.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (presenter != null) {
                    presenterDirector = presenter.director;
                }
                // Registering under id 5 drops the listener on any previous director field.
                // Passing null leaves nothing observed. The id must equal the field's dirty bit
                // number.
                updateRegistration(5, presenterDirector);


                if (presenterDirector != null) {
                    presenterDirectorGet = presenterDirector.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (presenter != null) {
                    presenterTitle = presenter.title;
                }
                updateRegistration(2, presenterTitle);


                if (presenterTitle != null) {
                    presenterTitleGet = presenterTitle.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (presenter != null) {
                    presenterRating = presenter.rating;
                }
                updateRegistration(1, presenterRating);


                // safeUnbox turns a null field or null value into 0.0f.
                presenterRatingGet = ViewDataBinding.safeUnbox(presenterRating != null ? presenterRating.get() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (presenter != null) {
                    presenterGenre = presenter.genre;
                }
                updateRegistration(3, presenterGenre);


                if (presenterGenre != null) {
                    presenterGenreGet = presenterGenre.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (presenter != null) {
                    presenterPlot = presenter.plot;
                }
                updateRegistration(4, presenterPlot);


                if (presenterPlot != null) {
                    presenterPlotGet = presenterPlot.get();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                if (presenter != null) {
                    presenterReleaseDate = presenter.releaseDate;
                }
                updateRegistration(0, presenterReleaseDate);


                if (presenterReleaseDate != null) {
                    presenterReleaseDateGet = presenterReleaseDate.get();
                }
            }
        }

        if ((dirtyFlags & 0xc2L) != 0) {

            RatingBindingAdapter.setRating(this.ratingBar, presenterRatingGet);
        }
        // Listeners are attached only on the first pass. They read this.presenter at click time,
        // so a new presenter needs no new listeners.
        if ((dirtyFlags & 0x80L) != 0) {

            this.image.setOnClickListener(this.clickListenerOne);
            this.icon.setOnClickListener(this.clickListenerTwo);
            this.value.setOnClickListener(this.clickListenerThree);
            this.positiveButton.setOnClickListener(this.clickListenerFour);
            this.negativeButton.setOnClickListener(this.clickListenerFive);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextBindingAdapter.setText(this.directorText, presenterDirectorGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextBindingAdapter.setText(this.genreText, presenterGenreGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextBindingAdapter.setText(this.titleText, presenterTitleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextBindingAdapter.setText(this.plotText, presenterPlotGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextBindingAdapter.setText(this.releaseDateText, presenterReleaseDateGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false. Setting bit 6 makes every
        // field be reread from the new presenter.
        if (1 == variableId) {
            this.presenter = (SeriesDetailsPresenter) variable;
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. Returning true tells the base class
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterReleaseDate((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangePresenterRating((ObservableField<Float>) object, fieldId);
            case 2 :
                return onChangePresenterTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangePresenterGenre((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangePresenterPlot((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangePresenterDirector((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterReleaseDate(ObservableField<String> PresenterReleaseDate, int fieldId) {
        // ObservableField reports fieldId 0 when its value is set; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterRating(ObservableField<Float> PresenterRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterTitle(ObservableField<String> PresenterTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterGenre(ObservableField<String> PresenterGenre, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterPlot(ObservableField<String> PresenterPlot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterDirector(ObservableField<String> PresenterDirector, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        SeriesDetailsPresenter presenter;
        switch (sourceId) {
            case 1:
                presenter = this.presenter;
                if (presenter != null) {
                    presenter.onBackClick(callbackArg_0);
                }
                break;
            case 2:
                presenter = this.presenter;
                if (presenter != null) {
                    presenter.onFavoriteClick(callbackArg_0);
                }
                break;
            case 3:
                presenter = this.presenter;
                if (presenter != null) {
                    presenter.onSeasonClick(callbackArg_0);
                }
                break;
            case 4:
                presenter = this.presenter;
                if (presenter != null) {
                    presenter.onPlayClick(callbackArg_0);
                }
                break;
            case 5:
                presenter = this.presenter;
                if (presenter != null) {
                    presenter.onWatchTrailerClick(callbackArg_0);
                }
                break;
        }
    }
}
