/*
 * Holds direct references to the views of a settings card layout: several CardView tiles, a label
 * and subtitle text, an icon and a LinearLayout container, plus a public SettingsViewModel slot.
 * The constructor passes the binding component, root view and observed local field count to
 * ViewDataBinding, then stores the given views in final fields so subclasses and callers reach
 * them without view lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.dialog.model.SettingsViewModel;

public abstract class CardLayoutBinding extends ViewDataBinding {
   public SettingsViewModel viewModel;
   public final CardView cardPrimary;
   public final AppCompatTextView labelText;
   public final CardView cardSecondary;
   public final AppCompatImageView iconView;
   public final CardView cardTertiary;
   public final LinearLayout container;
   public final CardView cardQuaternary;
   public final CardView cardQuinary;
   public final AppCompatTextView subtitleText;
   public final CardView cardSenary;
   public final CardView cardSeptenary;

   /**
    * Runs once per inflated layout and fixes every final view field here, so a subclass must
    * supply the views before it can bind anything to them.
    */
   public CardLayoutBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView headerText, CardView cardPrimary, AppCompatTextView labelText, CardView cardSecondary, AppCompatImageView iconView, CardView cardTertiary, LinearLayout outerLayout, LinearLayout container, CardView cardQuinary, CardView cardSenary, AppCompatTextView subtitleText, CardView cardSeptenary, CardView cardOctonary) {
      super(bindingComponent, root, localFieldCount);
      this.cardPrimary = cardPrimary;
      this.labelText = labelText;
      this.cardSecondary = cardSecondary;
      this.iconView = iconView;
      this.cardTertiary = cardTertiary;
      this.container = container;
      this.cardQuaternary = cardQuinary;
      this.cardQuinary = cardSenary;
      this.subtitleText = subtitleText;
      this.cardSenary = cardSeptenary;
      this.cardSeptenary = cardOctonary;
   }
}
