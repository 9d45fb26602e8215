/*
 * Abstract ViewDataBinding base for a form with an edit text and a submit button. It forwards the
 * binding component, the root and the observed-field count to ViewDataBinding, and exposes the
 * edit text and the button as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FormBaseBinding2 extends ViewDataBinding {
    public final EditText editText;
    public final AppCompatButton submitButton;

    public FormBaseBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatTextView appCompatTextView15,
        AppCompatTextView appCompatTextView19, EditText editText, AppCompatButton submit,
        View view4) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.submitButton = submit;
    }

}
