package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.session.AuthPresenter;
import com.onepl.onplayer.R;

/**
 * Binding of the layout-television copy of dialog_choose_language: the same views, variable and bindings as LanguageBinding,
 * the copy of the layout it follows.
 */
public class DialogChooseLanguageTelevisionBinding extends LanguageBaseBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.appCompatTextView11, 1);
      sViewsWithIds.put(R.id.radioGroup, 2);
      sViewsWithIds.put(R.id.radio_arabic, 3);
      sViewsWithIds.put(R.id.radio_english, 4);
      sViewsWithIds.put(R.id.submit, 5);
   }

   public DialogChooseLanguageTelevisionBinding(DataBindingComponent bindingComponent, View root) {
      // The slot count 6 must exceed the highest index used, which is 5 for the submit button.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
   }

   // The views are mapped once and handed over, so the later setTag calls cannot hide them.
   private DialogChooseLanguageTelevisionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // With zero observable slots, onFieldChange always returns false.
      super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatRadioButton) bindings[3], (AppCompatRadioButton) bindings[4], (RadioGroup) bindings[2], (AppCompatButton) bindings[5]);
      ((CardView) bindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   /**
    * Accepts only variable id 1 and casts the value to AuthPresenter. A value of another type for
    * that id throws ClassCastException, and any other id returns false.
    */
   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if(1 == variableId) {
         AuthPresenter presenter = (AuthPresenter)variable;
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
