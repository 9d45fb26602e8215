/*
 * Keeps the phone series-streams header title equal to the view model's title field, and routes
 * taps on the back, search and sort icons to the view model. The constructor maps eight slots,
 * creates three ClickHandler listeners and schedules a first pass with bit 0x4. setViewModel and
 * title changes add bits; executeBindings re-observes the title, sets the text and attaches the
 * listeners on the first pass only. Because the listeners read the view model when tapped,
 * replacing it needs no reattachment.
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

/**
 * Binding of layout/activity_series_streams, the phone header: viewModel.title in titleView, and
 * the back, search and sort icons forwarding their clicks to SeriesStreamsViewModel. One
 * observable is tracked, as local field 0.
 */
public class ActivitySeriesStreamsBinding extends SeriesStreamsBinding implements ClickHandler.Listener {

  /**
   * Views found by id take slots 2 to 7. These numbers index the array cast in the private
   * constructor, so the two must change together.
   */
  public static final SparseIntArray sViewIds =
      new SparseIntArray();

  /**
   * Filled from slot 1, a tagged view, and shows the view model's title.
   */
  public final AppCompatTextView titleView;

  public final View.OnClickListener backClickListener;

  public final View.OnClickListener searchClickListener;

  public final View.OnClickListener sortClickListener;

  /**
   * Bits: 0x1 title changed, 0x2 view model replaced, 0x4 initial bind. The constructor sets 0x4
   * in place of -1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewIds.put(R.id.linearLayout, 2);
    sViewIds.put(R.id.back, 3);
    sViewIds.put(R.id.search_for, 4);
    sViewIds.put(R.id.search, 5);
    sViewIds.put(R.id.sort, 6);
    sViewIds.put(R.id.streams_recycler, 7);
  }

  public ActivitySeriesStreamsBinding(DataBindingComponent bindingComponent, View root) {
    // 8 slots: 0 is the root, 1 the tagged title, and 2 to 7 come from sViewIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIds));
  }

  private ActivitySeriesStreamsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the number of observables, matching the single title field registered at local id 0.
    super(bindingComponent, root, 1,
        (ImageView) bindings[3],
        (LinearLayout) bindings[2],
        (ImageView) bindings[5],
        (AppCompatEditText) bindings[4],
        (ImageView) bindings[6],
        (RecyclerView) bindings[7]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleView = (AppCompatTextView) bindings[1];
    this.titleView.setTag(null);
    // Tagging the root with this instance lets the data binding library find this binding from the
    // root view.
    root.setTag(R.id.dataBinding, this);
    // Each listener's number selects the matching case in onClick: 1 back, 2 search, 3 sort.
    this.backClickListener = new ClickHandler(this, 1);
    this.searchClickListener = new ClickHandler(this, 2);
    this.sortClickListener = new ClickHandler(this, 3);
    synchronized (this) {
      // 0x4 alone means the first pass attaches the listeners and sets the title from whatever
      // view model is present, or null text if there is none.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 1 is the id of the layout's view model variable; any other id returns false.
    if (1 == variableId) {
      // A value that is not a SeriesStreamsViewModel fails at the cast with ClassCastException.
      setViewModel((SeriesStreamsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(SeriesStreamsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // 0x2 is inside the 0x7 mask, so the next pass moves the title observer to the new model and
      // refreshes the text.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, viewModel.title, is observed; field id 0 is a change of the whole value.
    if (localFieldId != 0 || fieldId != 0) {
      return false;
    }
    synchronized (this) {
      // Only 0x1 is set, so the next pass refreshes the title without touching the listeners.
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reading and zeroing under the lock means a title change during the pass leaves its bit set
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SeriesStreamsViewModel viewModel = this.viewModel;
    String title = null;

    // 0x7 matches any of the three bits. For example, a title change sets 0x1: 0x1 & 0x7 is 1, so
    // the text is read again, while 0x1 & 0x4 is 0, so the listeners stay as they are.
    if ((dirtyFlags & 0x7L) != 0) {
      ObservableField viewModelTitle = viewModel != null ? viewModel.title : null;
      // Re-points local field 0 at the current title; with no view model nothing is observed.
      updateRegistration(0, viewModelTitle);
      if (viewModelTitle != null) {
        // The value is cast to String; a null field value leaves the title null.
        title = (String) viewModelTitle.get();
      }
    }
    // Only the initial pass carries 0x4, so the listeners are attached once.
    if ((dirtyFlags & 0x4L) != 0) {
      this.backButton.setOnClickListener(backClickListener);
      this.searchButton.setOnClickListener(searchClickListener);
      this.sortButton.setOnClickListener(sortClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Runs under the same mask as the read above, so the view shows null when there is no view
      // model.
      TextBindingAdapter.setText(this.titleView, title);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // The view model is read at click time; a click before it is set does nothing.
    SeriesStreamsViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      return;
    }
    // Source ids other than 1 to 3 match no case and do nothing.
    switch (sourceId) {
      case 1:
        viewModel.onBackClicked(callbackArg_0);
        break;
      case 2:
        viewModel.onSearchClicked(callbackArg_0);
        break;
      case 3:
        viewModel.onSortClicked(callbackArg_0);
        break;
    }
  }
}
