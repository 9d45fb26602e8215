/*
 * Binds a movie search screen to a SearchViewModel: the query observable is shown in nameView, and
 * the back, search and sort buttons call onBackClick, onSearchClick and onSortClick. Bits in
 * mDirtyFlags record a new view model, a query change or the first bind. executeBindings consumes
 * those bits, re-registers the query and sets the text, and it attaches listeners only on the
 * first pass.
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
import app.ui.movies.SearchViewModel;

public class StreamsSearchBinding2 extends MovieStreamsBinding implements ClickHandler.Listener {

  /**
   * Only slots 5 to 7 are found by id; slots 1 to 4 hold the three buttons and nameView.
   */
  public static final SparseIntArray sViewIds =
      new SparseIntArray();


  public final AppCompatTextView nameView;


  public final View.OnClickListener streamsClickListener;

  public final View.OnClickListener sortClickListener;

  public final View.OnClickListener backClickListener;

  /**
   * Bits: 0x1 means the query changed, 0x2 means the view model was replaced, and 0x4 means the
   * first bind set by the constructor.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewIds.put(R.id.linearLayout, 5);
    sViewIds.put(R.id.search_for, 6);
    sViewIds.put(R.id.streams_recycler, 7);
  }


  public StreamsSearchBinding2(DataBindingComponent bindingComponent, View root) {
    // Eight slots, one past the highest mapped slot, 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIds));
  }

  private StreamsSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1,
    (ImageView) bindings[1]
    ,
    (LinearLayout) bindings[5]
    ,
    (ImageView) bindings[3]
    ,
    (AppCompatEditText) bindings[6]
    ,
    (ImageView) bindings[4]
    ,
    (RecyclerView) bindings[7]

    );
    this.backButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.nameView = (AppCompatTextView) bindings[2];
    this.nameView.setTag(null);
    this.searchButton.setTag(null);
    this.sortButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Handler ids are not in field order: sort is 1, search is 2 and back is 3, and the cases in
    // onClick follow these numbers.
    this.streamsClickListener = new ClickHandler(this, 2);
    this.sortClickListener = new ClickHandler(this, 1);
    this.backClickListener = new ClickHandler(this, 3);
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
   * Id 1 stores the view model and flags 0x2. A wrong type throws ClassCastException, and other
   * ids return false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 1 is the id of the layout's view model variable
    if (1 == variableId) {
      this.viewModel = (SearchViewModel) variable;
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
  public void setViewModel(SearchViewModel viewModel) {
    setVariable(1, viewModel);
  }

  /**
   * Only the query, registered as local field 0, reports changes here, and a whole-observable
   * change flags 0x1.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    ObservableField viewModelQuery = (ObservableField) object;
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
    // The flags are taken and cleared under the lock, so a concurrent change is kept for a later
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    //  read viewModel
    SearchViewModel viewModel = this.viewModel;
    java.lang.String viewModelQueryN = null;

    if ((dirtyFlags & 0x7L) != 0) {
        //  read viewModel.query
        ObservableField viewModelQuery = null;
        if (viewModel != null) {
            viewModelQuery = viewModel.query;
        }

        // This moves slot 0 to the current view model's query and drops any older one.
        updateRegistration(0, viewModelQuery);

        if (viewModelQuery != null) {
            // read viewModel.query value
            viewModelQueryN = (java.lang.String) viewModelQuery.get();
        }
    }
    // For example, a query change gives flags 0x1: the text is rewritten, while the listeners set
    // on the first pass are left alone.
    if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
            this.searchButton.setOnClickListener(streamsClickListener);
            this.sortButton.setOnClickListener(sortClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapter.setText(this.nameView, viewModelQueryN);
    }
  }
  // callback impls
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    SearchViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;


    // A null view model makes every click a no-op.
    switch(sourceId) {
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onSortClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onSearchClick(callbackArg_0);
        }
        break;
      }
      case 3: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onBackClick(callbackArg_0);
        }
        break;
      }
    }
  }
}
