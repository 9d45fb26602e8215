/*
 * Abstract base for a language dialog binding: its constructor takes a title, two radio buttons, a
 * radio group and a submit button but keeps none of them, and passes only the component, root and
 * observable count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LanguageBaseBinding extends ViewDataBinding {

  public LanguageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView title, AppCompatRadioButton radioArabic, AppCompatRadioButton radioEnglish,
      RadioGroup radioGroup, AppCompatButton submit) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
