/*
 * Reacts to an Rx emission by marking one row of the presenter's view as selected or deselected.
 * Kind 0 calls setItemSelected(position, true), and any other kind calls it with false. The
 * emitted value is cast to Integer but not otherwise used. A null navigator skips the update
 * without error.
 */
package app.browse.model;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;
import ui.BaseViewModel;

public final class FavouriteSelectionConsumer implements Consumer {
   public final int kind;
   public final LiveStreamsPresenter presenter;
   public final int position;

   public FavouriteSelectionConsumer(LiveStreamsPresenter presenter, int position, int kind) {
      this.kind = kind;
      this.presenter = presenter;
      this.position = position;
   }

   @Override
   public final void accept(Object result) {
      switch (this.kind) {
      case 0:
         BaseViewModel selectedModel = this.presenter;
         int selectedPosition = this.position;
         // The cast throws ClassCastException if the upstream emits anything other than an Integer
         // or null.
         Integer selectedValue = (Integer) result;
         Intrinsics.checkNotNullParameter(selectedModel, "this$0");
         LiveStreamsView selectedView = (LiveStreamsView) selectedModel.getNavigator();
         if (selectedView != null) {
            selectedView.setItemSelected(selectedPosition, true);
         }
         return;
      default:
         BaseViewModel deselectedModel = this.presenter;
         int deselectedPosition = this.position;
         Integer deselectedValue = (Integer) result;
         Intrinsics.checkNotNullParameter(deselectedModel, "this$0");
         LiveStreamsView deselectedView = (LiveStreamsView) deselectedModel.getNavigator();
         if (deselectedView != null) {
            deselectedView.setItemSelected(deselectedPosition, false);
         }
      }

   }
}
