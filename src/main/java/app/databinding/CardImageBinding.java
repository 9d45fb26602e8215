/*
 * Abstract data binding base for a card layout. It holds the card view and an item model, and
 * leaves pushing the item into the views to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.movies.categories.CardItemModel;

public abstract class CardImageBinding extends ViewDataBinding {
  public final CardView card;

  public CardItemModel item;

  public CardImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, AppCompatImageView image2, CardView card2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card2;
  }

  /**
   * Subclasses implement this to store the item and schedule a rebind.
   */
  public abstract void setItem(CardItemModel item);

  public static final int TYPE_DEFAULT;
  static{
    TYPE_DEFAULT = 0;
  }
}
