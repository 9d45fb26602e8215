/*
 * Shows a series title and plot in two text views and keeps them current by observing two
 * ObservableField<String> values on the SeriesDetailsPresenter. setPresenter sets bit 0x4 and asks
 * for a rebind. A change in a watched field reaches onFieldChange and sets that field's bit.
 * executeBindings takes the flags and clears them under the lock, then re-registers each affected
 * field and writes its current value. A new presenter therefore moves the listeners to its own
 * fields, and a null presenter or field clears the text.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import adapters.TextBindingAdapter;

import com.onepl.onplayer.R;

import app.seriesdetails.ui.SeriesDetailsPresenter;

/**
 * Binds dialog_see_more_series_details (default directory only): the series title and its whole
 * plot, read from the details presenter. Dirty bits: 0x1 title, 0x2 plot, 0x4 presenter replaced,
 * 0x8 first pass.
 */
public class DialogSeeMoreSeriesDetailsBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatTextView plotText;

    public SeriesDetailsPresenter presenter;

    public long mDirtyFlags = -1L;

    public DialogSeeMoreSeriesDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // There is no id map because all three views carry binding tags: slot 0 is the root, and
        // slots 1 and 2 are the title and the plot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private DialogSeeMoreSeriesDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: the presenter's title (local id 0) and plot (local id 1).
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.plotText = (AppCompatTextView) bindings[2];
        this.plotText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts with only the first-pass bit 0x8; the requested pass then fills both texts.
            mDirtyFlags = 0x8L;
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
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners under id 1, the same id that setVariable maps to the
        // presenter.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField reports fieldId 0 when its value is set; local ids 0 and 1 are dirty bits
        // 0x1 and 0x2.
        if (fieldId == 0 && (localFieldId == 0 || localFieldId == 1)) {
            synchronized (this) {
                // The shift gives 0x1 for local id 0 (title) and 0x2 for local id 1 (plot).
                mDirtyFlags |= 1L << localFieldId;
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
        // Each field's mask is its own bit plus 0xc (new presenter or first pass).
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> presenterTitle = presenter != null ? presenter.title : null;
            // Registering slot 0 drops the listener on any previous title field and watches this
            // one; a null argument only unregisters.
            updateRegistration(0, presenterTitle);
            TextBindingAdapter.setText(this.titleText, presenterTitle != null ? presenterTitle.get() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> presenterPlot = presenter != null ? presenter.plot : null;
            updateRegistration(1, presenterPlot);
            TextBindingAdapter.setText(this.plotText, presenterPlot != null ? presenterPlot.get() : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
