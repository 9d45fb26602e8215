/*
 * Binds one category card to a CategoryViewModel and keeps the card's title text in step with the
 * model's observable title. When the model is set, or its title changes, a bit is set in
 * dirtyFlags and a rebind is requested. executeBindings then takes and clears those bits under the
 * lock, moves the listener to the current title field and writes that field's value to titleText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.onepl.onplayer.R;

import adapters.TextBindingAdapter;
import app.category.CategoryViewModel;

public class CategoryItemBinding extends CardBaseBinding {

    /**
     * Maps the card view's id to slot 2 of the bindings array. Slot 0 (the root) and slot 1 (the
     * title) are found from the layout's binding tags instead, and their tags are cleared in the
     * constructor.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.modern_category, 2);
    }

    /**
     * Pending-work bits: 0x1 means the title changed, 0x2 a new view model, and 0x4 the first full
     * pass. The field is read and written only under synchronized(this).
     */
    public long dirtyFlags = -1;

    public CategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private CategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the count of observed fields; the title field is watched in slot 0.
        super(bindingComponent, root, 1,
                (AppCompatTextView) bindings[1],
                (CardView) bindings[2]);
        this.titleText.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x4 makes the first pass bind the title even before any model is set; with no model,
            // the text is set to null.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((androidx.databinding.ObservableField) obj, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField ViewModelTitle, int fieldId) {
        // ObservableField reports a newly set value with field id 0. Any other id leaves the flags
        // alone and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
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
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((CategoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CategoryViewModel categoryViewModel) {
        this.viewModel = categoryViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        CategoryViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField viewModelTitle = null;

        // 0x7 covers every bit, so any pending change re-reads the title. Example:
        // setViewModel(vm) leaves flags at 0x2, and this pass moves the listener to vm.title. A
        // later vm.title.set("News") arrives as onFieldChange(0, field, 0), sets 0x1, and "News"
        // is written on the next pass.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Moves slot 0's listener to the current title field and drops the one on any
                // earlier field; a null model leaves the slot unregistered.
                updateRegistration(0, viewModelTitle);


            if (viewModelTitle != null) {
                // read viewModel.title's value
                viewModelTitleGet = (String) viewModelTitle.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            TextBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }
}
