/*
 * Binds a category card whose title text follows the title ObservableField of the bound
 * CategoryViewModel. setViewModel stores the model and schedules a bind. executeBindings reads the
 * field, registers slot 0 on it so later changes reach onFieldChange, and writes the text through
 * TextBindingAdapter. A change to the field sets bit 0x1, which leads back into executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.category.CategoryViewModel;

import com.onepl.onplayer.R;

public class ModernCategoryBinding extends CardBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only slot 2 comes from an id. Slot 0 is the RelativeLayout root and slot 1, titleText,
        // is found by its binding tag, so three slots are requested.
        viewIdMap.put(R.id.modern_category, 2);
    }

    /**
     * Bits: 0x1 means the title field changed, 0x2 means the view model was replaced, and 0x4
     * marks the initial bind.
     */
    public long dirtyFlags = -1;

    public ModernCategoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ModernCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single registration slot (0) that executeBindings and onFieldChange
        // use for the title field.
        super(bindingComponent, root, 1,

            (AppCompatTextView) bindings[1],
            (CardView) bindings[2]);

        titleText.setTag(null);

        ((RelativeLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 0x4L;
        }

        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CategoryViewModel viewModel = this.viewModel;

        String titleTextLocalizedTitle = null;

        // Any of the three bits causes the title to be reread. For example, a title change leaves
        // 0x1, and 0x1 & 0x7 is non-zero. A null view model or null field leaves the text null.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField viewModelTitle = null;
            if (viewModel != null) {
                viewModelTitle = viewModel.title;
            }
            // Passing null when there is no model drops any listener left on a previous model's
            // field, so an old model can no longer mark this binding dirty.
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                titleTextLocalizedTitle = (String) viewModelTitle.get();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapter.setText(this.titleText, titleTextLocalizedTitle);
        }

    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {

        switch (index) {
            case 0: {
                return onChangeViewModelLocalizedTitle((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelLocalizedTitle(ObservableField<String> LocalizedTitle, int fieldId) {

        // ObservableField reports value changes with field id 0. Returning true asks the library
        // to rebind; any other id returns false and schedules nothing.
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {

            CategoryViewModel viewModel = (CategoryViewModel) variable;
            setViewModel(viewModel);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel( CategoryViewModel ViewModel) {
        // Setting the bit before requestRebind ensures that the scheduled pass rereads the title
        // from the new model.
        this.viewModel =ViewModel;

        synchronized (this) {
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged( 1);

        super.requestRebind();
    }

}
