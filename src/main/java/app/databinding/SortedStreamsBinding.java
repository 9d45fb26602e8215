/*
 * Binds a series streams screen to a SeriesStreamsViewModel: viewModel.title is shown in nameView,
 * and the back, search and sort containers call onBackClicked, onSearchClicked and onSortClicked.
 * setVariable and onFieldChange mark bits in mDirtyFlags and ask for a rebind. executeBindings
 * takes and clears those bits and applies only the covered updates. Listeners are attached once,
 * on the first pass, and onClick reads viewModel when a click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import callback.ClickHandler;
import com.onepl.onplayer.R;
import app.series2.SeriesStreamsViewModel;

public class SortedStreamsBinding extends SeriesStreamsBinding implements ClickHandler.Listener {

  /**
   * Id-to-slot map covering slots 5 to 10; slots 1 to 4 are found otherwise and become this
   * class's container and name fields.
   */
  public static final SparseIntArray sViewIds =
      new SparseIntArray();


  public final LinearLayout backContainer;

  public final AppCompatTextView nameView;

  public final LinearLayout searchContainer;

  public final LinearLayout sortContainer;


  public final View.OnClickListener backClickListener;

  public final View.OnClickListener searchClickListener;

  public final View.OnClickListener sortClickListener;

  /**
   * Bits: 0x1 means the title changed, 0x2 means the view model was replaced, and 0x4 means the
   * first full bind. The constructor replaces the -1 start value with 0x4.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewIds.put(R.id.linearLayout, 5);
    sViewIds.put(R.id.back, 6);
    sViewIds.put(R.id.search_for, 7);
    sViewIds.put(R.id.search, 8);
    sViewIds.put(R.id.sort, 9);
    sViewIds.put(R.id.streams_recycler, 10);
  }


  public SortedStreamsBinding(DataBindingComponent bindingComponent, View root) {
    // Eleven slots, one past the highest mapped slot, 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewIds));
  }

  private SortedStreamsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, used for viewModel.title.
    super(bindingComponent, root, 1,
    (ImageView) bindings[6]
    ,
    (LinearLayout) bindings[5]
    ,
    (ImageView) bindings[8]
    ,
    (AppCompatEditText) bindings[7]
    ,
    (ImageView) bindings[9]
    ,
    (RecyclerView) bindings[10]

    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.backContainer = (LinearLayout) bindings[1];
    this.backContainer.setTag(null);
    this.nameView = (AppCompatTextView) bindings[2];
    this.nameView.setTag(null);
    this.searchContainer = (LinearLayout) bindings[3];
    this.searchContainer.setTag(null);
    this.sortContainer = (LinearLayout) bindings[4];
    this.sortContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The ids 1, 2 and 3 given here are what onClick switches on.
    this.backClickListener = new ClickHandler(this, 1);
    this.searchClickListener = new ClickHandler(this, 2);
    this.sortClickListener = new ClickHandler(this, 3);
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
   * Id 1 stores the view model and flags 0x2, so the title is re-read and re-registered on the
   * next pass. A wrong type throws ClassCastException, and other ids return false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 1 is the id of the layout's view model variable
    if (1 == variableId) {
      this.viewModel = (SeriesStreamsViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(1);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(SeriesStreamsViewModel viewModel) {
    setVariable(1, viewModel);
  }

  /**
   * A whole-observable change on local field 0, which is the title, flags 0x1 and returns true so
   * a rebind follows; anything else is ignored.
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
    // Swapping the flags to zero under the lock means a change made during this pass starts
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    //  read viewModel
    SeriesStreamsViewModel viewModel = this.viewModel;
    java.lang.String viewModelTitleN = null;

    if ((dirtyFlags & 0x7L) != 0) {
        //  read viewModel.title
        ObservableField viewModelTitle = null;
        if (viewModel != null) {
            viewModelTitle = viewModel.title;
        }

        // This drops the previous view model's title from slot 0; with a null view model it only
        // unregisters.
        updateRegistration(0, viewModelTitle);

        if (viewModelTitle != null) {
            // read viewModel.title value
            viewModelTitleN = (java.lang.String) viewModelTitle.get();
        }
    }
    // For example, flags are 0x1 after a title change: the text is refreshed, but 0x1 & 0x4 is
    // zero, so the listeners stay as first attached.
    if ((dirtyFlags & 0x4L) != 0) {
            this.backContainer.setOnClickListener(backClickListener);
            this.sortContainer.setOnClickListener(sortClickListener);
            this.searchContainer.setOnClickListener(searchClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapter.setText(this.nameView, viewModelTitleN);
    }
  }
  // callback impls
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    SeriesStreamsViewModel viewModel = this.viewModel;


    // With viewModel null, clicks are ignored, and unknown ids match no case.
    switch(sourceId) {
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onBackClicked(callbackArg_0);
        }
        break;
      }
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onSearchClicked(callbackArg_0);
        }
        break;
      }
      case 3: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onSortClicked(callbackArg_0);
        }
        break;
      }
    }
  }
}
