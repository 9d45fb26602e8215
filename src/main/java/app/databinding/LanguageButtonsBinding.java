/*
 * Holds final references to a language chooser's submit and done buttons and its radio buttons.
 * They are set once when the constructor hands the binding component, root and local field count
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LanguageButtonsBinding extends ViewDataBinding {
   public final AppCompatButton submitButton;
   public final RadioButton arabicRadio;
   public final RadioButton englishRadio;
   public final AppCompatButton doneButton;
   public final RadioButton extraRadio;

   /**
    * The caller passes views already found in the layout; no lookup happens here.
    */
   public LanguageButtonsBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView doneButton, AppCompatButton submitButton, RadioButton arabicRadio, RadioButton englishRadio, RadioGroup languageRadio, AppCompatButton extraButton, RadioButton extraRadio, View bottomDivider) {
      super(bindingComponent, root, localFieldCount);
      this.submitButton = submitButton;
      this.arabicRadio = arabicRadio;
      this.englishRadio = englishRadio;
      this.doneButton = extraButton;
      this.extraRadio = extraRadio;
   }
}
