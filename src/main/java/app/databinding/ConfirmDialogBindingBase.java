/*
 * Exposes the views of every copy of the automation settings dialog under one type, so code
 * holding this type reaches the yes/no buttons and both action buttons whichever copy was
 * inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.dialog.model.SettingsViewModel;

/**
 * Abstract binding of dialog_automation_settings: a title, a yes/no radio group for the daily
 * automatic update, and save and cancel buttons. Every directory copy of the layout extends it.
 */
public abstract class ConfirmDialogBindingBase extends ViewDataBinding {

    /** The settings view model set through variable id 1; null until the dialog sets it. */
    public SettingsViewModel viewModel;

    public final AppCompatTextView appCompatTextView9;
    public final AppCompatButton cancel;
    /**
     * The group holding radioNo and radioYes; which of the two is checked is the yes/no answer.
     */
    public final RadioGroup radioGroup2;
    public final RadioButton radioNo;
    public final RadioButton radioYes;
    public final AppCompatButton save;
    public final View view;

    /**
     * All seven views are stored in the order given, so a subclass that passes them out of order
     * fills the wrong fields.
     */
    public ConfirmDialogBindingBase(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView appCompatTextView9, AppCompatButton cancel, RadioGroup radioGroup2,
            RadioButton radioNo, RadioButton radioYes, AppCompatButton save, View view) {
        super(bindingComponent, root, localFieldCount);
        this.appCompatTextView9 = appCompatTextView9;
        this.cancel = cancel;
        this.radioGroup2 = radioGroup2;
        this.radioNo = radioNo;
        this.radioYes = radioYes;
        this.save = save;
        this.view = view;
    }

    /**
     * Each copy supplies its own setter for the settings view model.
     */
    public abstract void setViewModel(SettingsViewModel viewModel);
}
