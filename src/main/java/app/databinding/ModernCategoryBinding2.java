/*
 * Binds a category card's title text to the title observable field of the CategoryViewModel held
 * in the inherited viewModel field. Observable slot 0 tracks that field. The dirty bits are 0x1
 * (title changed), 0x2 (view model replaced) and 0x4 (initial pass). With only one output, any of
 * these bits re-reads the field and re-applies the text through TextBindingAdapter.setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.category.CategoryViewModel;

import com.onepl.onplayer.R;

public class ModernCategoryBinding2 extends CardBaseBinding  {

    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Only the card in slot 2 has an id entry. titleText in slot 1 is located without one.
        VIEW_INDICES.put(R.id.modern_category, 2);
    }

    public ModernCategoryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_INDICES));
    }

    private ModernCategoryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // The 1 is the number of observable slots, which is used by slot 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (AppCompatTextView) views[1]
            , (CardView) views[2]
        );
        this.titleText.setTag(null);
        ((RelativeLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x4 forces the first pass to set the title.
            mDirtyFlags = 4L;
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
        // Read once per pass. A null view model leads to a null title.
        CategoryViewModel viewModel = this.viewModel;
        String currentViewModelNameGet = null;

        // 0x7 covers all three bits, so any pending work recomputes the single text.
        if ((dirtyFlags & 0x7L) != 0L) {
            androidx.databinding.ObservableField currentViewModelName;
            if (viewModel != null) {
                // read viewModel.name
                currentViewModelName = viewModel.title;
            } else {
                currentViewModelName = null;
            }
            // Re-points slot 0 at the current view model's title field and drops the listener on
            // any previous one. It unregisters when the field is null.
            updateRegistration(0, currentViewModelName);

            if (currentViewModelName != null) {
                // read the current value of viewModel.name
                currentViewModelNameGet = (String) currentViewModelName.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            // When there is no view model, field or value, setText receives null.
            TextBindingAdapter.setText(this.titleText, currentViewModelNameGet);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other local id is reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelName(androidx.databinding.ObservableField ViewModelName, int fieldId) {
        // ObservableField.set notifies with field id 0. Any other id leaves the mask untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CategoryViewModel ViewModel) {
        // Bit 0x2 falls inside 0x7, so the next pass re-registers slot 0 on the new view model's
        // field.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

}
