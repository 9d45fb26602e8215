/*
 * Declares the views of the sort dialog for the concrete binding of each directory copy of the
 * layout. The constructor forwards the binding component, root and observable slot count to
 * ViewDataBinding, then keeps the title, the radio group, its five buttons and the submit button
 * in final fields. Setting the SettingsViewModel is left to each subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.dialog.model.SettingsViewModel;

/**
 * Abstract binding of dialog_sort_parameter: a title, a radio group with the five sort orders
 * (default, recently added, A to Z, Z to A, top rated) and a submit button. Every directory copy
 * of the layout extends it.
 */
public abstract class SortDialogBindingBase extends ViewDataBinding {

    /** The settings view model set through variable id 1; null until the dialog sets it. */
    public SettingsViewModel viewModel;

    public final AppCompatTextView appCompatTextView11;
    public final AppCompatRadioButton radioAToZ;
    public final AppCompatRadioButton radioDefault;
    /**
     * The group and each of its five buttons are held separately, so code can check the checked id
     * of the group or test a single button directly.
     */
    public final RadioGroup radioGroup;
    public final AppCompatRadioButton radioRecentlyAdded;
    public final AppCompatRadioButton radioTopRated;
    public final AppCompatRadioButton radioZToA;
    public final AppCompatButton submit;

    public SortDialogBindingBase(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView appCompatTextView11, AppCompatRadioButton radioAToZ,
            AppCompatRadioButton radioDefault, RadioGroup radioGroup, AppCompatRadioButton radioRecentlyAdded,
            AppCompatRadioButton radioTopRated, AppCompatRadioButton radioZToA, AppCompatButton submit) {
        super(bindingComponent, root, localFieldCount);
        this.appCompatTextView11 = appCompatTextView11;
        this.radioAToZ = radioAToZ;
        this.radioDefault = radioDefault;
        this.radioGroup = radioGroup;
        this.radioRecentlyAdded = radioRecentlyAdded;
        this.radioTopRated = radioTopRated;
        this.radioZToA = radioZToA;
        this.submit = submit;
    }

    /**
     * Abstract here; each concrete binding decides how the value reaches the viewModel field.
     */
    public abstract void setViewModel(SettingsViewModel viewModel);
}
