/*
 * Binds a title observable from a category view model into a text view inside a card. setViewModel
 * stores the model and marks it dirty, and executeBindings reads the title and pushes it through
 * TextBindingAdapter. A later title change comes back through onFieldChange and marks the text for
 * refresh again. Three dirty bits are used: 0x1 for a title change, 0x2 for a new view model and
 * 0x4 for the first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import adapters.TextBindingAdapter;

import com.onepl.onplayer.R;

import app.category.CategoryViewModel;

public class CategoryItemBinding2 extends CardBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the card has an id. The title text view is found by its binding tag as slot 1, and slot
    // 0 is the root, giving 3 slots in total.
    sViewsWithIds.put(R.id.modern_category, 2);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public CategoryItemBinding2(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private CategoryItemBinding2(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppCompatTextView) bindings[1]
        , (CardView) bindings[2]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitleN = null;
    CategoryViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableField viewModelTitle = null;

    // 0x7 covers all three bits, so any of them refreshes the title. For example, a title change
    // alone sets 0x1, and 0x1 & 0x7 is nonzero.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.title
        viewModelTitle = viewModel.title;
      }
      // Registers the current title observable as local field 0 and replaces any earlier
      // registration. A replaced view model or title therefore stops sending changes; with null,
      // the old registration is only removed.
      updateRegistration(0, viewModelTitle);

      if (viewModelTitle != null) {
        // read viewModel.title.n
        viewModelTitleN = (java.lang.String) viewModelTitle.get();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextBindingAdapter.setText(this.titleText, viewModelTitleN);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField) obj, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.databinding.ObservableField ViewModelTitle, int fieldId) {
    // field id 0 stands for a change of the whole observable
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  @Override
  public void setViewModel(CategoryViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setViewModel((CategoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
