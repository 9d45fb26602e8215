/*
 * Gives the layout-ar-television copy of the stream format dialog its own binding type; its views,
 * variable and flag handling all come from StreamQualityDialogBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-ar-television/dialog_stream_format. The mapper names a class of its own for it; its views, variable and
 * click sources are those of StreamQualityDialogBinding.
 */
public class DialogStreamFormatArTelevisionBinding extends StreamQualityDialogBinding {
    public DialogStreamFormatArTelevisionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
