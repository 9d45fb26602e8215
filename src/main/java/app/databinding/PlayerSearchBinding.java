/*
 * Binds a player-and-search layout to a LiveStreamsPresenter: it finds views once, watches the
 * presenter's subtitle, title and status values, and routes five clicks back to presenter methods.
 * The constructor maps views by index, clears their tags and marks an initial bind. setVariable
 * and onFieldChange set bits in mDirtyFlags, and requestRebind leads to executeBindings, which
 * reads and clears those bits under the lock and refreshes only the parts they name. Listeners are
 * attached on the first bind, and each one forwards to onClick with its own id, which calls the
 * presenter only when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import callback.ClickHandler;
import com.on.player.utils.ijk.IjkVideoView;
import com.onepl.onplayer.R;
import app.livestream.LiveStreamsPresenter;

public class PlayerSearchBinding extends PlayerScreenBinding2
    implements ClickHandler.Listener {

    // views without a binding tag, mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Views held only by this class and not by the parent binding; their slots 1, 4, 5 and 7 are
     * read straight from the bindings array and are not listed in sViewsWithIds.
     */
    public final LinearLayout mboundView1;
    public final AppCompatTextView mboundView7;
    public final LinearLayout mboundView4;
    public final LinearLayout mboundView5;
    /**
     * Each listener is a ClickHandler carrying a fixed id from 1 to 5; onClick uses that id to
     * pick the presenter method, so an id here must match its case there.
     */
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    /* flag mapping
        flag 0 (0x1L): viewModel.subtitle
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.status
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial bind
    flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Each view id is put at a fixed slot; mapBindings stores the found view at that slot, and
        // the casts in the private constructor read the same slots, so changing a number here
        // means changing it there too.
        sViewsWithIds.put(R.id.full_screen, 10);
        sViewsWithIds.put(R.id.constraint_layout, 11);
        sViewsWithIds.put(R.id.linearLayout, 12);
        sViewsWithIds.put(R.id.back, 13);
        sViewsWithIds.put(R.id.search_for, 14);
        sViewsWithIds.put(R.id.search, 15);
        sViewsWithIds.put(R.id.sort, 16);
        sViewsWithIds.put(R.id.linearLayoutCompat, 17);
        sViewsWithIds.put(R.id.streams_recycler, 18);
        sViewsWithIds.put(R.id.player, 19);
        sViewsWithIds.put(R.id.ijk_video_view, 20);
        sViewsWithIds.put(R.id.shadow_layout, 21);
        sViewsWithIds.put(R.id.guideline6, 22);
        sViewsWithIds.put(R.id.tracks_recycler, 23);
    }

    public PlayerSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 24 is the size of the bindings array, slots 0 to 23, which covers every index read in
        // the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null,
        sViewsWithIds));
    }
    private PlayerSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, one for each local field id 0, 1 and 2 used in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[13]
            , (ConstraintLayout) bindings[11]
            , (LinearLayoutCompat) bindings[9]
            , (AppCompatTextView) bindings[3]
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[10]
            , (Guideline) bindings[22]
            , (IjkVideoView) bindings[20]
            , (LinearLayout) bindings[12]
            , (LinearLayoutCompat) bindings[17]
            , (FrameLayout) bindings[19]
            , (ImageView) bindings[15]
            , (AppCompatEditText) bindings[14]
            , (LinearLayout) bindings[21]
            , (ImageView) bindings[16]
            , (RecyclerView) bindings[18]
            , (AppCompatTextView) bindings[2]
            , (RecyclerView) bindings[23]
            , null
            );
        // Bound views have their tags cleared once they are found; the root then gets this binding
        // under R.id.dataBinding, so the binding can be looked up from the root view.
        this.pauseButtonLayout.setTag(null);
        this.controlsLayout.setTag(null);
        this.toolbar.setTag(null);
        this.titleView.setTag(null);
        this.drawerLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback4 = new ClickHandler(this, 4);
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback5 = new ClickHandler(this, 5);
        this.mCallback3 = new ClickHandler(this, 3);
        this.mCallback1 = new ClickHandler(this, 1);
        synchronized(this) {
                // Replaces the all-ones start value with just the initial-bind bit; the first
                // executeBindings still refreshes every text because each text mask contains 0x10.
                this.mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one set while a bind is running.
        synchronized(this) {
            // Check whether any dirty flag for this binding.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are subtitle, title and status, the same first argument each
        // is given with in f(). Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData ViewModelSubtitle, int fieldId) {
        // Only field id 0 sets the subtitle bit and reports a change; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id leaves all state as it is and returns
        // false.
        if (1 == variableId) {
            this.viewModel = (LiveStreamsPresenter) variable;
            // Bit 0x8 is in all three text masks, so a new presenter, even a null one, refreshes
            // all texts and moves each observer to the new presenter's fields.
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            // Lets callbacks registered on this binding learn that variable 1 changed.
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock: a change that arrives while the views update sets fresh
        // bits, which are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        String viewModelStatusGetD = null;
        // Read once into a local so that a concurrent setVariable cannot switch presenters halfway
        // through this pass.
        LiveStreamsPresenter viewModel = this.viewModel;
        androidx.databinding.ObservableField viewModelTitle = null;
        LiveData viewModelSubtitle = null;
        String viewModelSubtitleGetD = null;
        LiveData viewModelStatus = null;

        // Each mask joins one field bit with 0x8 (viewModel replaced) and 0x10 (first bind): 0x19
        // is subtitle, 0x1a is title and 0x1c is status. A new viewModel or the first pass
        // therefore refreshes all three texts, and 0x1f is their union.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: a new presenter followed by a title change leaves 0xa; 0xa & 0x19 = 0x8,
            // 0xa & 0x1a = 0xa and 0xa & 0x1c = 0x8, so all three branches run.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.subtitle;
                }
                // The registration in slot 0 always follows the current subtitle object; with no
                // presenter it is null, which drops the old observer, and the subtitle text is
                // then set to null.
                updateLiveDataRegistration(0, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.getValue()
                    viewModelSubtitleGetD = (String) viewModelSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Title is an ObservableField, not LiveData, so it uses the plain registration
                // call, in slot 1.
                updateRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = (String) viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.status;
                }
                updateLiveDataRegistration(2, viewModelStatus);

                if (viewModelStatus != null) {
                    // read viewModel.status.getValue()
                    viewModelStatusGetD = (String) viewModelStatus.getValue();
                }
            }
        }
        // Listeners are attached only on the first bind; no shown method sets 0x10 after the
        // constructor, so later passes do not attach them again.
        if ((dirtyFlags & 0x10L) != 0) {
            this.pauseButtonLayout.setOnClickListener(mCallback4);
            this.controlsLayout.setOnClickListener(mCallback5);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Status text goes into titleView and title text into mboundView7; the masks choose
            // each view's source, so moving a text to another view means moving its mask with it.
            TextBindingAdapter.setText(this.titleView, viewModelStatusGetD);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextBindingAdapter.setText(this.mboundView7, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextBindingAdapter.setText(this.subtitleView, viewModelSubtitleGetD);
        }
    }

    /**
     * Ids map to presenter calls: 1 (mboundView1) is play, 2 (mboundView4) is back, 3
     * (mboundView5) is previous, 4 (pauseButtonLayout) is next and 5 (controlsLayout) is retry.
     * With no presenter, or with an unknown id, a click does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                LiveStreamsPresenter viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPlayClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                LiveStreamsPresenter viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                LiveStreamsPresenter viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPreviousClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                LiveStreamsPresenter viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNextClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                LiveStreamsPresenter viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRetryClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
