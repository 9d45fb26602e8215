/*
 * Declares the views of the time format dialog for the concrete binding of each directory copy of
 * the layout. The constructor forwards the binding component, root and observable slot count to
 * ViewDataBinding, then keeps the title, the radio group, its two buttons, the save and cancel
 * buttons and one plain view in final fields. Setting the SettingsViewModel is left to each
 * subclass.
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
 * Abstract binding of dialog_time_format_settings: a title, a radio group with the 12-hour and
 * 24-hour clock, and save and cancel buttons. Every directory copy of the layout extends it.
 */
public abstract class TimeSettingsBaseBinding extends ViewDataBinding {

    /** The settings view model set through variable id 1; null until the dialog sets it. */
    public SettingsViewModel viewModel;

    public final AppCompatTextView appCompatTextView9;
    public final AppCompatButton cancel;
    public final RadioGroup radioGroup2;
    public final AppCompatButton save;
    public final RadioButton twelveHours;
    public final RadioButton twentyFourHours;
    /**
     * Held only as a plain View, so only View methods can be called on it without a cast.
     */
    public final View view;

    public TimeSettingsBaseBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView appCompatTextView9, AppCompatButton cancel, RadioGroup radioGroup2,
            AppCompatButton save, RadioButton twelveHours, RadioButton twentyFourHours, View view) {
        super(bindingComponent, root, localFieldCount);
        this.appCompatTextView9 = appCompatTextView9;
        this.cancel = cancel;
        this.radioGroup2 = radioGroup2;
        this.save = save;
        this.twelveHours = twelveHours;
        this.twentyFourHours = twentyFourHours;
        this.view = view;
    }

    /**
     * Abstract here; each concrete binding decides how the value reaches the viewModel field.
     */
    public abstract void setViewModel(SettingsViewModel viewModel);
}
