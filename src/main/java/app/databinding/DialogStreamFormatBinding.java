/*
 * Gives the layout/ copy of the stream format dialog its own binding type; its views, variable and
 * flags all come from StreamQualityDialogBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/dialog_stream_format. The mapper names a class of its own for it; its views, variable and
 * click sources are those of StreamQualityDialogBinding.
 */
public class DialogStreamFormatBinding extends StreamQualityDialogBinding {
    public DialogStreamFormatBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
