/*
 * Base binding for a sort options layout that keeps two radio buttons and a submit button as
 * public final fields. The constructor also receives a text view and a radio group but stores
 * neither, so subclasses reach only the three stored views through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SortOptionsBaseBinding extends ViewDataBinding {
    public final AppCompatRadioButton firstRadio;

    public final AppCompatRadioButton secondRadio;

    public final AppCompatButton submitButton;

    public SortOptionsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView appCompatTextView4, AppCompatRadioButton firstRadio,
            AppCompatRadioButton secondRadio, RadioGroup radioGroup,
            AppCompatButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.submitButton = submitButton;
    }
}
