/*
 * An abstract binding base: it passes the local field count n to ViewDataBinding and keeps the
 * edit field and the action button as public fields for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FormBaseBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final EditText editText;
    public FormBaseBinding(Object bindingComponent,View view,int n,AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, EditText editText, AppCompatButton actionButton, View view2) {
        super(bindingComponent, view, n);
        this.editText = editText;
        this.actionButton = actionButton;
    }
}
