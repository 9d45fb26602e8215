/*
 * Binds a layout to a MoviesViewModel held in the inherited state field. It shows state.subtitle
 * in nameView and routes clicks on three containers to the view model. setVariable and
 * onFieldChange set bits in mDirtyFlags and ask for a rebind, and executeBindings takes and clears
 * those bits, then applies only the updates they cover. onClick reads state at click time, so
 * listeners attached once stay valid when state is replaced.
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
import app.movies.rx.MoviesViewModel;

public class CategoriesStreamsBinding extends StreamsSearchBinding implements ClickHandler.Listener {

  public static final SparseIntArray sViewIds =
      new SparseIntArray();


  public final AppCompatTextView nameView;

  public final LinearLayout streamsContainer;


  public final View.OnClickListener streamsClickListener;

  public final View.OnClickListener searchClickListener;

  public final View.OnClickListener backClickListener;

  /**
   * Pending work bits: 0x1 means the subtitle changed, 0x2 means state was replaced and 0x4 means
   * the first full bind. Zero means nothing is pending, and the constructor replaces the -1 start
   * value with 0x4.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewIds.put(R.id.linearLayout, 5);
    sViewIds.put(R.id.back, 6);
    sViewIds.put(R.id.search_for, 7);
    sViewIds.put(R.id.search, 8);
    sViewIds.put(R.id.categories_recycler, 9);
    sViewIds.put(R.id.streams_recycler, 10);
  }


  public CategoriesStreamsBinding(DataBindingComponent bindingComponent, View root) {
    // Size 11 is one past the highest slot, 10, which sViewIds gives the streams recycler.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewIds));
  }

  private CategoriesStreamsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1,
    (ImageView) bindings[6]
    ,
    (LinearLayout) bindings[1]
    ,
    (RecyclerView) bindings[9]
    ,
    (LinearLayout) bindings[5]
    ,
    (ImageView) bindings[8]
    ,
    (LinearLayout) bindings[3]
    ,
    (AppCompatEditText) bindings[7]
    ,
    (RecyclerView) bindings[10]

    );
    this.searchContainer.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.nameView = (AppCompatTextView) bindings[2];
    this.nameView.setTag(null);
    this.streamsContainer = (LinearLayout) bindings[4];
    this.streamsContainer.setTag(null);
    this.sortContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.streamsClickListener = new ClickHandler(this, 3);
    this.searchClickListener = new ClickHandler(this, 2);
    this.backClickListener = new ClickHandler(this, 1);
    // 0x4 makes the first pass both attach the click listeners and set the text.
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
   * Only id 1 is taken: it stores state and flags 0x2 so the subtitle is read and registered again
   * on the next pass. A value of another type throws ClassCastException, and other ids return
   * false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 1 is the id of the layout's state variable
    if (1 == variableId) {
      this.state = (MoviesViewModel) variable;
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

  /**
   * A whole-observable change on local field 0, which is the subtitle, flags 0x1 and returns true
   * so a rebind follows.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    ObservableField stateSubtitle = (ObservableField) object;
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
    // Clearing the flags under the lock lets a change during this pass set new bits for another
    // pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    //  read state
    MoviesViewModel state = this.state;
    java.lang.String stateSubtitleN = null;

    // For example, flags are 0x2 after setVariable: 0x2 & 0x7 is nonzero, so the subtitle is
    // re-read, while 0x2 & 0x4 is zero, so the listeners are not re-attached.
    if ((dirtyFlags & 0x7L) != 0) {
        //  read state.subtitle
        ObservableField stateSubtitle = null;
        if (state != null) {
            stateSubtitle = state.subtitle;
        }

        // This replaces any earlier observable in slot 0, so only the current subtitle reaches
        // onFieldChange; null just clears the slot.
        updateRegistration(0, stateSubtitle);

        if (stateSubtitle != null) {
            // read state.subtitle value
            stateSubtitleN = (java.lang.String) stateSubtitle.get();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
            this.searchContainer.setOnClickListener(backClickListener);
            this.streamsContainer.setOnClickListener(streamsClickListener);
            this.sortContainer.setOnClickListener(searchClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapter.setText(this.nameView, stateSubtitleN);
    }
  }
  // callback impls
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // state != null
    boolean stateJavaLangObjectNull = false;
    // state
    MoviesViewModel state = this.state;


    // The ids match the ClickHandlers built in the constructor, and with state null a click does
    // nothing.
    switch(sourceId) {
      case 1: {
        // state != null
        stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {

          state.onBackClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        // state != null
        stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {

          state.onCategoryClick(callbackArg_0);
        }
        break;
      }
      case 3: {
        // state != null
        stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {

          state.onMoreButtonClick(callbackArg_0);
        }
        break;
      }
    }
  }
}
