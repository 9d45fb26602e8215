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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.onepl.onplayer.R;

import callback.ClickHandler;
import adapters.RatingBindingAdapter;
import adapters.TextBindingAdapter;
import app.seriesdetails.ui.SeriesDetailsPresenter;

/**
 * Binds the layout-television/ copy of activity_series_stream_details;
 * its views sit in the same slots as in SerieDetailBinding, whose bindings it repeats.
 */
public class ActivitySeriesStreamDetailsTelevisionBinding extends SeriesDetailBinding implements ClickHandler.Listener {

    /**
     * Maps the ids of views with no binding expressions to slots 12 to 24 of the bindings array.
     * Slots 0 to 11 hold the root and the bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 12);
        sViewsWithIds.put(R.id.back, 13);
        sViewsWithIds.put(R.id.is_favourite, 14);
        sViewsWithIds.put(R.id.serie_image, 15);
        sViewsWithIds.put(R.id.appCompatTextView13, 16);
        sViewsWithIds.put(R.id.appCompatTextView14, 17);
        sViewsWithIds.put(R.id.appCompatTextView16, 18);
        sViewsWithIds.put(R.id.appCompatTextView17, 19);
        sViewsWithIds.put(R.id.read_more, 20);
        sViewsWithIds.put(R.id.buttons_container, 21);
        sViewsWithIds.put(R.id.tabs, 22);
        sViewsWithIds.put(R.id.cast, 23);
        sViewsWithIds.put(R.id.recycler_view, 24);
    }
    // views
    public final LinearLayout linearLayout;
    public final AppCompatTextView titleView;
    // listeners
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback13;
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback9;

    public ActivitySeriesStreamDetailsTelevisionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 25 is the array length, one more than the highest slot, 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private ActivitySeriesStreamDetailsTelevisionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed presenter fields. It matches local field ids 0 to 5 in
        // m().
        super(bindingComponent, root, 6
                , (AppCompatRatingBar) bindings[4]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[19]
                , (ImageView) bindings[13]
                , (LinearLayout) bindings[21]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[7]
                , (AppCompatImageView) bindings[14]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[12]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[20]
                , (RecyclerView) bindings[24]
                , (AppCompatTextView) bindings[6]
                , (AppCompatImageView) bindings[15]
                , (TabLayout) bindings[22]
                , (AppCompatButton) bindings[10]
                , (AppCompatButton) bindings[11]
        );
        // Views driven by this binding have their tags cleared, and the root carries the binding
        // under R.id.dataBinding instead.
        this.ratingBar.setTag(null);
        this.directorText.setTag(null);
        this.genreText.setTag(null);
        this.container.setTag(null);
        this.rowContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        this.plotText.setTag(null);
        this.releaseDateText.setTag(null);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback12 = new ClickHandler(this, 4);
        // The second argument is the callback id that onClick() switches on. Ids run 1 to 5, one
        // per clickable view, so a new handler needs a matching case there.
        mCallback10 = new ClickHandler(this, 2);
        mCallback13 = new ClickHandler(this, 5);
        mCallback11 = new ClickHandler(this, 3);
        mCallback9 = new ClickHandler(this, 1);
        synchronized(this) {
            // Only the rebind-everything bit is set. Every mask in f() includes 0x80, so the first
            // pass fills every view and attaches the listeners.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            this.presenter = (SeriesDetailsPresenter) variable;
            synchronized(this) {
                // Bit 0x40 is part of all six field masks in f(), so a new presenter rereads every
                // field.
                mDirtyFlags |= 0x40L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterReleaseDate((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangePresenterRating((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangePresenterTitle((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangePresenterGenre((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangePresenterPlot((androidx.databinding.ObservableField) object, fieldId);
            case 5 :
                return onChangePresenterDirector((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Marks only this field's bit, so the next f() rereads and rewrites just the release date.
     */
    private boolean onChangePresenterReleaseDate(androidx.databinding.ObservableField PresenterReleaseDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterRating(androidx.databinding.ObservableField PresenterRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterTitle(androidx.databinding.ObservableField PresenterTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterGenre(androidx.databinding.ObservableField PresenterGenre, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterPlot(androidx.databinding.ObservableField PresenterPlot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterDirector(androidx.databinding.ObservableField PresenterDirector, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String presenterReleaseDateGet = null;
        androidx.databinding.ObservableField presenterReleaseDate = null;
        String presenterTitleGet = null;
        float presenterRatingGet = 0f;
        String presenterPlotGet = null;
        String presenterDirectorGet = null;
        String presenterGenreGet = null;
        androidx.databinding.ObservableField presenterPlot = null;
        androidx.databinding.ObservableField presenterTitle = null;
        androidx.databinding.ObservableField presenterRating = null;
        androidx.databinding.ObservableField presenterDirector = null;
        androidx.databinding.ObservableField presenterGenre = null;
        SeriesDetailsPresenter presenter = this.presenter;

        // 0xff covers all eight bits. Each field mask below is 0xc0 (full rebind plus new
        // presenter) plus that field's own bit, e.g. 0xc1 = 0x80 | 0x40 | 0x01 for the release
        // date.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (presenter != null) {
                        // read presenter.releaseDate
                        presenterReleaseDate = presenter.releaseDate;
                    }
                    updateRegistration(0, presenterReleaseDate);

                    if (presenterReleaseDate != null) {
                        presenterReleaseDateGet = (String) presenterReleaseDate.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (presenter != null) {
                        // read presenter.rating
                        presenterRating = presenter.rating;
                    }
                    updateRegistration(1, presenterRating);

                    presenterRatingGet = ViewDataBinding.safeUnbox(presenterRating != null ? (Float) presenterRating.get() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (presenter != null) {
                        // read presenter.title
                        presenterTitle = presenter.title;
                    }
                    updateRegistration(2, presenterTitle);

                    if (presenterTitle != null) {
                        presenterTitleGet = (String) presenterTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (presenter != null) {
                        // read presenter.genre
                        presenterGenre = presenter.genre;
                    }
                    updateRegistration(3, presenterGenre);

                    if (presenterGenre != null) {
                        presenterGenreGet = (String) presenterGenre.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (presenter != null) {
                        // read presenter.plot
                        presenterPlot = presenter.plot;
                    }
                    updateRegistration(4, presenterPlot);

                    if (presenterPlot != null) {
                        presenterPlotGet = (String) presenterPlot.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (presenter != null) {
                        // read presenter.director
                        presenterDirector = presenter.director;
                    }
                    updateRegistration(5, presenterDirector);

                    if (presenterDirector != null) {
                        presenterDirectorGet = (String) presenterDirector.get();
                    }
            }
        }
        // The write masks repeat the read masks. A title-only change (0x04) therefore touches only
        // titleView and leaves the other five views alone.
        if ((dirtyFlags & 0xc2L) != 0) {
            RatingBindingAdapter.setRating(this.ratingBar, presenterRatingGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextBindingAdapter.setText(this.directorText, presenterDirectorGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextBindingAdapter.setText(this.genreText, presenterGenreGet);
        }
        // Listeners are set only on the full rebind. onClick() reads this.presenter at click time,
        // so swapping the presenter needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {
            this.container.setOnClickListener(mCallback10);
            this.rowContainer.setOnClickListener(mCallback11);
            this.linearLayout.setOnClickListener(mCallback9);
            this.positiveButton.setOnClickListener(mCallback12);
            this.negativeButton.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextBindingAdapter.setText(this.titleView, presenterTitleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextBindingAdapter.setText(this.plotText, presenterPlotGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextBindingAdapter.setText(this.releaseDateText, presenterReleaseDateGet);
        }
    }

    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        SeriesDetailsPresenter presenter;
        switch (callbackId) {
            case 1:
                // Read once into a local so the null check and the call use the same reference.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.releaseDate
        flag 1 (0x2L): presenter.rating
        flag 2 (0x4L): presenter.title
        flag 3 (0x8L): presenter.genre
        flag 4 (0x10L): presenter.plot
        flag 5 (0x20L): presenter.director
        flag 6 (0x40L): presenter
        flag 7 (0x80L): rebind everything
    flag mapping end*/
}
