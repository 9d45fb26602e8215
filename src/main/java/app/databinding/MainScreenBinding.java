/*
 * Connects a LiveStreamsPresenter to a drawer screen by watching three presenter values: an error
 * message and a title held as LiveData, and a status held as an ObservableField. A change to any
 * of them sets its bit in mDirtyFlags, and the next executeBindings copies only the flagged values
 * into three text views through TextBindingAdapter. Five ClickHandler listeners, attached on the
 * first pass, send taps on the logo, back, close, close-image and filter views through onClick to
 * presenter methods. The flags are read and written under the binding's own lock, so bits set
 * during a pass are not lost.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import adapters.TextBindingAdapter;

import app.browse.model.LiveStreamsPresenter;
import callback.ClickHandler;

import com.onepl.onplayer.R;

import org.videolan.libvlc.util.VLCVideoLayout;

public class MainScreenBinding extends VideoPlayerLayoutBinding implements ClickHandler.Listener {
  /**
   * Maps layout view IDs to slots in the array that mapBindings fills: slots 10 to 20 come from
   * these IDs, while slots 0 to 9 hold the views the layout tagged for binding.
   */
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.full_screen, 10);
    VIEW_IDS.put(R.id.constraint_layout, 11);
    VIEW_IDS.put(R.id.linearLayout, 12);
    VIEW_IDS.put(R.id.search_for, 13);
    VIEW_IDS.put(R.id.linearLayoutCompat, 14);
    VIEW_IDS.put(R.id.streams_recycler, 15);
    VIEW_IDS.put(R.id.player, 16);
    VIEW_IDS.put(R.id.view_vlc_layout, 17);
    VIEW_IDS.put(R.id.shadow_layout, 18);
    VIEW_IDS.put(R.id.guideline6, 19);
    VIEW_IDS.put(R.id.tracks_recycler, 20);
  }

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView titleText3;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Each listener is a ClickHandler whose number matches a case in onClick; the listeners are
   * attached to views in executeBindings, not here.
   */
  public final View.OnClickListener onBackClick;

  public final View.OnClickListener onSearchClick;

  public final View.OnClickListener onCloseClick;

  public final View.OnClickListener onFilterClick;

  public final View.OnClickListener onRootClick;

  /**
   * Pending-update bits: 0x1 error message, 0x2 status, 0x4 title, 0x8 presenter, 0x10 click
   * listeners. Every later read and write happens inside synchronized blocks on this binding.
   */
  public long mDirtyFlags = -1L;

  public MainScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root
  ) {
    // Collects 21 view slots from the root before delegating, so the private constructor can cast
    // each slot to its expected view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, VIEW_IDS));
  }
  private MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 passed up is the number of observed slots, matching ids 0 to 2 used in executeBindings
    // and onFieldChange.
    super(bindingComponent, root, 3
        , null
        , null
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[11]
        , (LinearLayoutCompat) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (DrawerLayout) bindings[0]
        , (FrameLayout) bindings[10]
        , (Guideline) bindings[19]
        , (LinearLayout) bindings[12]
        , (LinearLayoutCompat) bindings[14]
        , (FrameLayout) bindings[16]
        , (ImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
        , (LinearLayout) bindings[18]
        , (ImageView) bindings[5]
        , (RecyclerView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (RecyclerView) bindings[20]
        , (VLCVideoLayout) bindings[17]
        , null
        );
    // Clears the tags mapBindings used to locate these views, leaving each view's tag free.
    this.logoImage.setTag(null);
    this.toolbarLayout.setTag(null);
    this.titleText.setTag(null);
    this.drawerLayout.setTag(null);
    this.backButton = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
    this.backButton.setTag(null);
    this.titleText3 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
    this.titleText3.setTag(null);
    this.closeButton = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
    this.closeButton.setTag(null);
    this.closeImage.setTag(null);
    this.filterImage.setTag(null);
    this.statusText.setTag(null);
    // Storing the binding on the root lets it be looked up again from that view.
    root.setTag(R.id.dataBinding, this);
      // Ids 1 to 5 must stay in step with the cases in onClick; for example, the id 3 handler is
      // attached to filterImage and ends in onErrorDismiss.
      this.onBackClick = new ClickHandler(this, 4);
      this.onSearchClick = new ClickHandler(this, 2);
      this.onCloseClick = new ClickHandler(this, 5);
      this.onFilterClick = new ClickHandler(this, 3);
      this.onRootClick = new ClickHandler(this, 1);
    // Starting with only 0x10 still makes the first executeBindings read all three values, because
    // 0x10 is part of the 0x19, 0x1a and 0x1c masks; it also attaches the listeners.
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    requestRebind();  }

  @Override
  public final void onClick(final int viewId, View view) {
    LiveStreamsPresenter viewModel = null;
    switch(viewId) {
      case 1:
        viewModel = this.viewModel;
        {
          // localize variables for thread safety
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {



            viewModel.onRetry(view);
          }
        }
        break;
      case 2:
        viewModel = this.viewModel;
        {
          // localize variables for thread safety
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {



            viewModel.onRefreshClick(view);
          }
        }
        break;
      case 3:
        viewModel = this.viewModel;
        {
          // localize variables for thread safety
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {



            viewModel.onErrorDismiss(view);
          }
        }
        break;
      case 4:
        viewModel = this.viewModel;
        {
          // localize variables for thread safety
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {



            viewModel.onNextClick(view);
          }
        }
        break;
      case 5:
        viewModel = this.viewModel;
        {
          // localize variables for thread safety
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {




            viewModel.onPrevClick(view);
          }
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    String viewModelErrorMessageGetValue = null;
    String viewModelTitleGetValue = null;
    String viewModelStatusGet = null;
    LiveStreamsPresenter viewModel = this.viewModel;

    // The flags are taken and cleared under the lock, so a change arriving during this pass sets a
    // fresh bit and schedules another pass instead of being wiped.
    synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
    }
        if ((dirtyFlags & 0x1fL) != 0) {

                if((dirtyFlags & 0x19L) != 0) {
                        LiveData viewModelErrorMessage = null;
                        if (viewModel != null) {
                            viewModelErrorMessage = viewModel.errorMessage;
                        }
                        // Re-registers slot 0 against the current presenter's LiveData and drops
                        // any observer on a previous one; a null presenter clears the slot and
                        // leaves the text null. LiveData slots only report changes once the
                        // binding has a lifecycle owner.
                        updateLiveDataRegistration(0, viewModelErrorMessage);

                        if (viewModelErrorMessage != null) {
                            viewModelErrorMessageGetValue = (String) viewModelErrorMessage.getValue();
                        }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                        ObservableField viewModelStatus = null;
                        if (viewModel != null) {
                            viewModelStatus = viewModel.statusText;
                        }
                        // Slot 1 is re-registered the same way, but it holds an ObservableField,
                        // so its value is read with get() rather than getValue().
                        updateRegistration(1, viewModelStatus);

                        if (viewModelStatus != null) {
                            viewModelStatusGet = (String) viewModelStatus.get();
                        }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                        LiveData viewModelTitle = null;
                        if (viewModel != null) {
                            viewModelTitle = viewModel.currentTitle;
                        }
                        updateLiveDataRegistration(2, viewModelTitle);

                        if (viewModelTitle != null) {
                            viewModelTitleGetValue = (String) viewModelTitle.getValue();
                        }
                }
        }
        // Listeners are set only on the first pass, since only the constructor sets 0x10.
        if ((dirtyFlags & 0x10L) != 0) {

            this.logoImage.setOnClickListener(this.onRootClick);
            this.backButton.setOnClickListener(this.onBackClick);
            this.closeButton.setOnClickListener(this.onCloseClick);
            this.closeImage.setOnClickListener(this.onSearchClick);
            this.filterImage.setOnClickListener(this.onFilterClick);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextBindingAdapter.setText(this.titleText3, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextBindingAdapter.setText(this.statusText, viewModelErrorMessageGetValue);
        }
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

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeErrorMessage((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 1 :
            return onChangeStatus((ObservableField) object, fieldId);
        case 2 :
            return onChangeTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  // field id 0 stands for a change of the whole value
  private boolean onChangeErrorMessage(androidx.lifecycle.MutableLiveData field, int fieldId) {
    switch (fieldId) {
        case 0:
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
    }
    return false;
  }
  /**
   * Sets 0x2 so the next pass rereads the status for titleText3.
   */
  private boolean onChangeStatus(ObservableField field, int fieldId) {
    switch (fieldId) {
        case 0:
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
    }
    return false;
  }
  /**
   * Sets 0x4 so the next pass rereads the title for titleText.
   */
  private boolean onChangeTitle(androidx.lifecycle.MutableLiveData field, int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object viewModel) {
    boolean variableSet = true;
    if (1 == variableId) {
      {
        this.viewModel = (LiveStreamsPresenter) viewModel;
        synchronized (this) {
          mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that property 1 changed, then schedules the rebind.
        notifyPropertyChanged(1);
        requestRebind();
      }
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  }
