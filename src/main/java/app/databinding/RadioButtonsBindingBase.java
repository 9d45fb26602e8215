/*
 * Abstract binding base for a layout with two radio buttons and a save button, which exposes those
 * three views as public fields. Subclasses pass the mapped views to its constructor, which
 * forwards the binding component, root and observable-slot count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class RadioButtonsBindingBase extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioButtonFirst;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioButtonSecond;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton saveButton;

    public RadioButtonsBindingBase(Object bindingComponent, View root, int localFieldCount,
                                   AppCompatImageView imageView, AppCompatImageView imageView2, AppCompatTextView subText,
                                   AppCompatRadioButton radioButtonFirst, Guideline guideline, AppCompatRadioButton radioButtonSecond,
                                   AppCompatButton saveButton, View view) {
        // localFieldCount sets how many observable slots a subclass can register.
        super(bindingComponent, root, localFieldCount);
        this.radioButtonFirst = radioButtonFirst;
        this.radioButtonSecond = radioButtonSecond;
        this.saveButton = saveButton;
    }
}
