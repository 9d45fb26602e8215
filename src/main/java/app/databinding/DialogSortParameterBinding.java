/*
 * Gives layout/dialog_sort_parameter its own binding type; view lookup, the variable and the flag
 * handling all come from SortOptionsBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/dialog_sort_parameter. The mapper names a class of its own for it; its views, variable and
 * click sources are those of SortOptionsBinding.
 */
public class DialogSortParameterBinding extends SortOptionsBinding {
    public DialogSortParameterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
