/*
 * Binds a live stream item card to a StreamItemViewModel and shows the current value of the
 * model's title LiveData in the title view. Setting the model, or a new LiveData value, sets a
 * dirty bit and queues a rebind. executeBindings then re-registers on the current model's LiveData
 * and writes its value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import adapters.TextBindingAdapter;

import com.onepl.onplayer.R;

import app.ui.streams.StreamItemViewModel;

public class LiveStreamItemBinding2 extends ImageCardBinding {

    /**
     * Slots 2 to 4 of the five are found by id; slot 0 is the root and slot 1 is the text view
     * passed to the base.
     */
    public static final SparseIntArray viewIndexById;
    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.live_stream_item, 2);
        viewIndexById.put(R.id.ic_is_playing, 3);
        viewIndexById.put(R.id.stream_icon, 4);
    }

    // bit 0: viewModel's title, bit 1: viewModel, bit 2: initial binding
    public long dirtyFlags = -1L;


    public LiveStreamItemBinding2(final DataBindingComponent _bindingComponent, final View root) {
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 5, null, viewIndexById));
    }

    private LiveStreamItemBinding2(final DataBindingComponent _bindingComponent, final View root, final Object[] bindings) {

        // A local field count of 1 reserves registration id 0 for the title LiveData.
        super(_bindingComponent, root, 1

                , (AppCompatImageView) bindings[3]

                , (CardView) bindings[2]

                , (AppCompatTextView) bindings[1]

                , (AppCompatImageView) bindings[4]

        );
        this.titleView.setTag(null);
        final RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Bit 2 marks the initial pass. Every mask here is 0x7, so any pending bit causes a
            // full refresh.
            this.dirtyFlags = 0x4L;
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
            // Taking and clearing the flags under the lock means a value that arrives during this
            // pass sets a fresh bit and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelTitleLiveDataGet = null;
        LiveData<String> viewModelTitleLiveData = null;
        StreamItemViewModel viewModel = this.viewModel;

        // The three bits share one mask because only one value is shown: a title change (0x1), a
        // new model (0x2) or the first pass (0x4) each reread and rewrite the title.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    viewModelTitleLiveData = viewModel.titleLiveData;
                }
                // The library observes LiveData only while a lifecycle owner is set on the
                // binding; until then, later values are not reported to onFieldChange.
                updateLiveDataRegistration(0, viewModelTitleLiveData);


                if (viewModelTitleLiveData != null) {
                    // getValue is null before any value is set, and in that case the title view is
                    // given null.
                    viewModelTitleLiveDataGet = viewModelTitleLiveData.getValue();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            TextBindingAdapter.setText(this.titleView, viewModelTitleLiveDataGet);
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Variable id 1 goes through setViewModel; any other id returns false.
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
            // Bit 1 falls in the 0x7 mask, so the next pass re-registers on the new model's
            // LiveData and rewrites the title.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleLiveData(androidx.lifecycle.MutableLiveData ViewModelTitleLiveData, int fieldId) {
        // A LiveData change is reported with fieldId 0; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
