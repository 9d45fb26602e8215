/*
 * Holds nothing beyond a constructor that forwards the binding component and root view, so every
 * binding call runs LanguageBinding's code.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-television/dialog_choose_language. The mapper names a class of its own for it; its views, variable and
 * click sources are those of LanguageBinding.
 */
public class DialogChooseLanguageTelevisionBinding extends LanguageBinding {
    public DialogChooseLanguageTelevisionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
