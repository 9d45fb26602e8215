package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import adapters.TextBindingAdapter;
import app.categories.CategoryItemModel;

import com.onepl.onplayer.R;

/**
 * Binding of layout-ar-television/modern_series_category_item (the same views as the other copies).
 * Binds a category title from the model's observable title field. Dirty bits: 0x01 title changed,
 * 0x02 model replaced, 0x04 first bind; 0x07 covers all three.
 */
public class ModernSeriesCategoryItemArTelevisionBinding extends CategoryBaseBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 2 of the 3-entry lookup array; slots 0 and 1 hold the tagged views.
        viewIdMap.put(R.id.modern_category, 2);
    }

    public long dirtyFlags = -1;

    public ModernSeriesCategoryItemArTelevisionBinding(DataBindingComponent component, View root) {
        // The bound views are looked up once and handed to the private constructor
        this(component, root, mapBindings(component, root, 3, null, viewIdMap));
    }

    private ModernSeriesCategoryItemArTelevisionBinding(DataBindingComponent component, View root, Object[] objects) {
        // One observable slot, index 0, shared by updateRegistration and onFieldChange.
        super(component, root, 1, (AppCompatTextView) objects[1], (CardView) objects[2]);
        titleText.setTag(null);
        ((RelativeLayout) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The first pass binds the title even before a model is set; with no model the text is
            // set to null.
            dirtyFlags = 0x04L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        CategoryItemModel model = itemModel;
        String categoryName = null;

        // Every dirty bit leads to the title, so any change rebinds it.
        if ((flags & 0x07L) != 0L) {

            ObservableField name = null;

            if ((flags & 0x07L) != 0L) {
                // If the ViewModel is set, obtain the observable field
                if (model != null) {
                    name = model.title;
                }
                // Called even when the field is null, so slot 0 always follows the current model.
                updateRegistration(0, name);

                if (name != null) {
                    categoryName = (String) name.get();
                }
            }
        }

        if ((flags & 0x07L) != 0L) {
            TextBindingAdapter.setText(titleText, categoryName);  // Bind to the text field
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                final ObservableField nameObserver = (ObservableField) object;
                // Only fieldId 0 marks the title dirty; other ids return false.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x01L;
                    }
                    return true;  // Indicate that the field change has been handled
                }
                return false;
            default:
                // If localFieldId doesn't match any of the cases, return false
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isVariableSet = true;

        if (1 == variableId) {
            setItemModel((CategoryItemModel) variable);
        } else {
            isVariableSet = false;
        }

        return isVariableSet;
    }

    @Override
    public void setItemModel(@Nullable CategoryItemModel itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            // 0x02 falls inside 0x07, so a new model rebinds the title and moves the observer to
            // its field.
            dirtyFlags |= 0x02L;
        }

        notifyPropertyChanged(1);  // Notify observers of the changed variable
        requestRebind();  // Schedule the bindings to run again
    }

}
