/*
 * Shows a series' cast in one text view, read from the presenter's LiveData<String> cast.
 * setPresenter sets bit 0x2 and requests a rebind, and a cast change from the LiveData reaches
 * onFieldChange and sets 0x1. executeBindings swaps the flags for zero under the lock. When any of
 * the three bits is set, it re-registers the LiveData in slot 0 and writes its current value. It
 * writes null when the presenter, the LiveData or its value is missing.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import adapters.TextBindingAdapter;
import androidx.lifecycle.LiveData;

import com.onepl.onplayer.R;

import app.seriesdetails.ui.SeriesDetailsPresenter;

/**
 * Binds fragment_series_cast_details (default directory only): the cast of a series, read from the
 * details presenter's cast LiveData. The LiveData is only observed once a lifecycle owner is set.
 * Dirty bits: 0x1 cast, 0x2 presenter replaced, 0x4 first pass.
 */
public class FragmentSeriesCastDetailsBinding extends ViewDataBinding {

    public final AppCompatTextView castText;

    public SeriesDetailsPresenter presenter;

    public long mDirtyFlags = -1L;

    public FragmentSeriesCastDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentSeriesCastDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the presenter's cast (local id 0).
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.castText = (AppCompatTextView) bindings[1];
        this.castText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the first-pass bit is set; the pass it triggers writes the initial cast text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; a value of another type throws ClassCastException.
        if (1 == variableId) {
            setPresenter((SeriesDetailsPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(SeriesDetailsPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that id 1 changed, the id that setVariable maps to the
        // presenter.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed and a LiveData change arrives with field id 0, so this is the
        // one case that marks the text dirty.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SeriesDetailsPresenter presenter = this.presenter;
        // 0x7 covers all three bits, so any change rewrites the cast; with a single text there is
        // nothing to tell apart.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<String> presenterCast = presenter != null ? presenter.cast : null;
            // Moves the observer from the previous presenter's LiveData to this one; a null
            // argument only unregisters slot 0.
            updateLiveDataRegistration(0, presenterCast);
            TextBindingAdapter.setText(this.castText, presenterCast != null ? presenterCast.getValue() : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
