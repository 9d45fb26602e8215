/*
 * Abstract data-binding base that keeps direct references to an apply button, a reset button and a
 * sort spinner, so code holding the binding can wire them without view lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractFilterBinding extends ViewDataBinding {
  public final AppCompatButton applyButton;

  public final AppCompatButton resetButton;

  public final AppCompatSpinner sortSpinner;

  /**
   * The root view and local field count go to ViewDataBinding before any view is stored.
   */
  public AbstractFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headerText, AppCompatButton applyButton, LinearLayout buttonBar,
      AppCompatButton resetButton, AppCompatSpinner sortSpinner, View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.resetButton = resetButton;
    this.sortSpinner = sortSpinner;
  }
}
