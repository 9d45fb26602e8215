/*
 * Binds a series list item to the SeriesStreamModel held in the inherited presenter field. The
 * title fills titleView, the subtitle fills mboundView3, and the detail string is handed to
 * LocalMovieViewModel.loadPoster for iconLeft. Three observable slots are registered: 0 for
 * subtitle, 1 for detail and 2 for title. The dirty bits are 0x1, 0x2 and 0x4 for those fields,
 * 0x8 for a replaced presenter and 0x10 for the initial pass. Each output is recomputed only when
 * its own field bit, 0x8 or 0x10 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.series.ui2.SeriesStreamModel;
import adapters.TextBindingAdapter;
import app.ui.movies.LocalMovieViewModel;

import com.onepl.onplayer.R;

public class SeriesStreamItemBinding2 extends ViewBindingBase  {

    /**
     * Slots 4 and 5 have id entries. The other views, including mboundView3 in slot 3, are located
     * without one.
     */
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    public long mDirtyFlags = -1L;
    /**
     * Shows the subtitle. It is kept here because it has no id.
     */
    public final AppCompatTextView mboundView3;

    static {
        VIEW_INDICES.put(R.id.series_stream_item, 4);
        VIEW_INDICES.put(R.id.is_favourite, 5);
    }

    public SeriesStreamItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_INDICES));
    }

    private SeriesStreamItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // The 3 is the number of observable slots, matching local ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (AppCompatImageView) views[1]
            , (AppCompatImageView) views[5]
            , (RelativeLayout) views[0]
            , (AppCompatTextView) views[2]
            , (CardView) views[4]
        );
        this.iconLeft.setTag(null);
        this.container.setTag(null);
        this.mboundView3 = (AppCompatTextView) views[3];
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x10 is part of every mask, so the first pass computes all three outputs.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once per pass. When it is null, each output gets null.
        SeriesStreamModel presenter = this.presenter;
        String currentPresenterNameGet = null;
        String currentPresenterDetailGet = null;
        String currentPresenterSubtitleGet = null;

        // 0x1f covers all five bits.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x19 is 0x1, 0x8 and 0x10 together. Example: a detail change alone gives a mask of
            // 0x2. Only the 0x1a test passes, so only the poster is reloaded.
            if ((dirtyFlags & 0x19L) != 0L) {
                androidx.databinding.ObservableField currentPresenterSubtitle;
                if (presenter != null) {
                    // read presenter.subtitle
                    currentPresenterSubtitle = presenter.subtitle;
                } else {
                    currentPresenterSubtitle = null;
                }
                // Re-points slot 0 at the current subtitle field and drops the listener on any
                // previous one.
                updateRegistration(0, currentPresenterSubtitle);
                if (currentPresenterSubtitle != null) {
                    currentPresenterSubtitleGet = (String) currentPresenterSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                androidx.databinding.ObservableField currentPresenterDetail;
                if (presenter != null) {
                    // read presenter.detail
                    currentPresenterDetail = presenter.detail;
                } else {
                    currentPresenterDetail = null;
                }
                // Slot 1 follows the detail field.
                updateRegistration(1, currentPresenterDetail);
                if (currentPresenterDetail != null) {
                    currentPresenterDetailGet = (String) currentPresenterDetail.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                androidx.databinding.ObservableField currentPresenterName;
                if (presenter != null) {
                    // read presenter.name
                    currentPresenterName = presenter.title;
                } else {
                    currentPresenterName = null;
                }
                // Slot 2 follows the title field, so a title change sets bit 0x4 through
                // onChangePresenterName.
                updateRegistration(2, currentPresenterName);
                if (currentPresenterName != null) {
                    currentPresenterNameGet = (String) currentPresenterName.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // The detail string is passed as is, and it is null when there is no presenter, field
            // or value.
            LocalMovieViewModel.loadPoster(this.iconLeft, currentPresenterDetailGet);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // The subtitle is written only when it was recomputed under the same 0x19 mask.
            TextBindingAdapter.setText(this.mboundView3, currentPresenterSubtitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // The title is written only when it was recomputed under the same 0x1c mask.
            TextBindingAdapter.setText(this.titleView, currentPresenterNameGet);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id is the slot number passed to updateRegistration above.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterSubtitle((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangePresenterDetail((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangePresenterName((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangePresenterSubtitle(androidx.databinding.ObservableField Presentersubtitle, int fieldId) {
        // ObservableField.set notifies with field id 0. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterDetail(androidx.databinding.ObservableField Presenterdetail, int fieldId) {
        // Sets bit 0x2, which only the 0x1a detail checks include.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterName(androidx.databinding.ObservableField Presentername, int fieldId) {
        // Sets bit 0x4, which only the 0x1c title checks include.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((SeriesStreamModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(SeriesStreamModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x8 is part of all three masks, so a new presenter re-reads and re-registers
            // every field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

}
