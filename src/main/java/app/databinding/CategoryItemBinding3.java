/*
 * Binds a card item layout to a CardViewModel, showing its title observable in titleView and
 * redrawing when that observable changes. setViewModel and onFieldChange set bits in mDirtyFlags
 * and request a rebind. executeBindings clears those bits, re-registers the title and writes its
 * text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.ui.cards.CardViewModel;
import com.onepl.onplayer.R;

public class CategoryItemBinding3 extends CardItemBinding {

  public static final SparseIntArray sViewIds =
      new SparseIntArray();

  static {
    sViewIds.put(R.id.modern_category, 2);
  }

  /**
   * Bits: 0x1 means the title changed, 0x2 means the view model was replaced, and 0x4 is the first
   * bind set by the constructor.
   */
  public long mDirtyFlags = -1L;

  public CategoryItemBinding3(DataBindingComponent bindingComponent, View root) {
    // Three slots: the RelativeLayout at 0, titleView at 1, and the card at 2, which comes from
    // sViewIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
  }

  private CategoryItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1,
    (AppCompatTextView) bindings[1]
    ,
    (CardView) bindings[2]

    );
    this.titleView.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
            mDirtyFlags = 0x4L;
    }
    requestRebind();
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

  /**
   * Id 1 goes through setViewModel, so both paths flag the same bit; other ids return false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 1 is the id of the layout's view model variable
    if (1 == variableId) {
      setViewModel((CardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Null is allowed; the next pass then unregisters the title and passes null text to the adapter.
   */
  @Override
  public void setViewModel(CardViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  /**
   * Only the title, registered as local field 0, is observed, and a whole-observable change flags
   * 0x1.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    ObservableField viewModelTitle = (ObservableField) object;
    // field id 0 reports a change of the whole observable
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    //  read viewModel
    CardViewModel viewModel = this.viewModel;
    java.lang.String viewModelTitleN = null;

    // Every bit in 0x7 leads to the same work, so a first bind, a new view model and a title
    // change all redo the text.
    if ((dirtyFlags & 0x7L) != 0) {
        //  read viewModel.title
        ObservableField viewModelTitle = null;
        if (viewModel != null) {
            viewModelTitle = viewModel.title;
        }

        updateRegistration(0, viewModelTitle);

        if (viewModelTitle != null) {
            // read viewModel.title value
            viewModelTitleN = (java.lang.String) viewModelTitle.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapter.setText(this.titleView, viewModelTitleN);
    }
  }
}
