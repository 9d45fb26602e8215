/*
 * Shows a StreamItemViewModel's title LiveData in the title view of a stream card. setViewModel
 * stores the model, sets bit 0x2 and schedules a rebind. executeBindings then reads titleLiveData,
 * observes it as local field 0 and passes its current value to TextBindingAdapter. Later changes
 * to that LiveData come back through onFieldChange as bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.onepl.onplayer.R;

import adapters.TextBindingAdapter;
import app.ui.streams.StreamItemViewModel;

public class LiveStreamItemBinding extends ImageCardBinding  {

    /**
     * Three views are found by id, in slots 2 to 4. Slot 1 (the title view) and slot 0 (the root)
     * are filled from the layout itself.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_stream_item, 2);
        sViewsWithIds.put(R.id.ic_is_playing, 3);
        sViewsWithIds.put(R.id.stream_icon, 4);
    }

    public LiveStreamItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LiveStreamItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the title LiveData, which is why onFieldChange handles only local
        // field id 0.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[3]
                , (CardView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatImageView) bindings[4]
                );
        this.titleView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Only the rebind-everything bit 0x4 is left pending, so the first pass reads the title.
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
            setViewModel((StreamItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(StreamItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * The LiveData registration reports its changes with field id 0. Any other id is ignored and
     * schedules no rebind.
     */
    private boolean onChangeViewModelTitleLiveData(androidx.lifecycle.MutableLiveData ViewModelTitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        String viewModelTitleLiveDataValue = null;
        LiveData viewModelTitleLiveData = null;
        StreamItemViewModel viewModel = this.viewModel;

        // Mask 0x7 covers every bit, so a LiveData change, a model swap and the first full pass
        // all re-read and re-set the title.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleLiveData
                    viewModelTitleLiveData = viewModel.titleLiveData;
                }
                // Changes to the LiveData only reach onFieldChange once a lifecycle owner has been
                // set on this binding. Registering null clears the observer on the previous
                // model's LiveData.
                updateLiveDataRegistration(0, viewModelTitleLiveData);

                if (viewModelTitleLiveData != null) {
                    // getValue is null until the LiveData is first set; null then goes to the
                    // title view, just as it does for a null model.
                    viewModelTitleLiveDataValue = (String) viewModelTitleLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapter.setText(this.titleView, viewModelTitleLiveDataValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): rebind everything
    flag mapping end*/
}
