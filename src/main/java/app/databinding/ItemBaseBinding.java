/*
 * Abstract base for item layouts that hands the root and local field count to ViewDataBinding and
 * keeps the title text view for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {

  public final AppCompatTextView titleText;

  public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatTextView subtitleText
      , AppCompatTextView titleText
      , LinearLayout progressContainer
      , View separator
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

}
