/*
 * Connects the inflated browse layout to a LiveStreamsPresenter. The constructor maps the layout's
 * views into an array, passes most of them to the superclass, keeps four here and schedules a
 * first bind. setVariable stores the presenter, and onFieldChange turns changes in its three
 * observed fields into dirty bits. executeBindings reads and clears those bits under the object's
 * lock, re-registers observers and rewrites only the texts whose bits are set. Click listeners
 * made in the constructor go through onClick, which forwards each click to a presenter method when
 * a presenter is set.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.onepl.onplayer.R;

import org.videolan.libvlc.util.VLCVideoLayout;

import callback.ClickHandler;
import adapters.TextBindingAdapter;
import app.browse.model.LiveStreamsPresenter;

/**
 * Binds the browse layout to a LiveStreamsPresenter. In dirtyFlags, bits 0x1, 0x2 and 0x4 mark
 * errorMessage (the clock), statusText (the category name) and currentTitle (the date), 0x8 marks
 * a new view model and 0x10 marks the first bind.
 */
public class BrowseBinding extends VideoPlayerLayoutBinding implements ClickHandler.Listener {
    /**
     * Maps view ids to slots 10 to 23 of the array built by mapBindings; these are the views found
     * by id rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each ClickHandler below is built with this binding and an id from 1 to 5, and the ids match
     * the cases of onClick. For example, the second action's id 5 leads to onNextClick.
     */
    public final View.OnClickListener secondActionClickListener;
    public final View.OnClickListener streamsLayoutClickListener;
    public final View.OnClickListener sortLayoutClickListener;
    public final View.OnClickListener firstActionClickListener;
    public final View.OnClickListener searchLayoutClickListener;
    public final LinearLayout searchLayout;
    public final LinearLayout sortLayout;
    public final LinearLayout streamsLayout;
    public final AppCompatTextView titleText4;
    /**
     * Pending-change bits. Apart from the first assignment in the constructor, every read and
     * write happens inside synchronized (this), and a nonzero value means executeBindings still
     * has work.
     */
    public long dirtyFlags;

    /**
     * 24 is the length of the returned array: slots 0 to 9 are filled from the layout's binding
     * tags and slots 10 to 23 through sViewsWithIds. The null argument means there are no included
     * layouts.
     */
    public BrowseBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, null, sViewsWithIds));
    }

    private BrowseBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 3 passed as the local field count reserves observer slots 0 to 2, which
        // updateRegistration and onFieldChange use. Each cast requires that slot to hold the named
        // view type, or it throws ClassCastException.
        super(bindingComponent, view, 3, (LinearLayout) objects[6], (LinearLayout) objects[8], (ImageView) objects[13], (ConstraintLayout) objects[11], (LinearLayoutCompat) objects[9], (AppCompatTextView) objects[3], (DrawerLayout) objects[0], (FrameLayout) objects[10], (Guideline) objects[22], (LinearLayout) objects[12], (LinearLayoutCompat) objects[17], (FrameLayout) objects[19], (ImageView) objects[15], (AppCompatEditText) objects[14], (LinearLayout) objects[21], (ImageView) objects[16], (RecyclerView) objects[18], (AppCompatTextView) objects[2], (RecyclerView) objects[23], (VLCVideoLayout) objects[20], null);
        dirtyFlags = -1;
        // Clearing these tags removes the binding markers that mapBindings used to locate the
        // views.
        linearLayout.setTag(null);
        navigationLayout.setTag(null);
        toolbarLayout.setTag(null);
        titleText.setTag(null);
        drawerLayout.setTag(null);
        // sortLayout, searchLayout, streamsLayout and titleText4 come from tagged slots 1, 4, 5
        // and 7 and are kept as fields of this class.
        sortLayout = (LinearLayout) objects[1];
        sortLayout.setTag(null);
        searchLayout = (LinearLayout) objects[4];
        searchLayout.setTag(null);
        streamsLayout = (LinearLayout) objects[5];
        streamsLayout.setTag(null);
        titleText4 = (AppCompatTextView) objects[7];
        titleText4.setTag(null);
        statusText.setTag(null);
        // Storing the binding under R.id.dataBinding lets the data binding library find this
        // instance again from its root view.
        view.setTag(R.id.dataBinding, this);
        // The id given to each handler is what onClick switches on, so changing an id here needs
        // the matching case changed too.
        secondActionClickListener = new ClickHandler(this, 5);
        streamsLayoutClickListener = new ClickHandler(this, 3);
        sortLayoutClickListener = new ClickHandler(this, 1);
        firstActionClickListener = new ClickHandler(this, 4);
        searchLayoutClickListener = new ClickHandler(this, 2);
        // Only the first-bind bit 0x10 is left set, so the first executeBindings attaches the
        // listeners and reads all three presenter fields.
        synchronized (this) {
            dirtyFlags = 16L;
        }
        // requestRebind schedules executeBindings rather than running it here, so the first bind
        // happens after construction.
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.view_vlc_layout, 20);
        sViewsWithIds.put(R.id.shadow_layout, 21);
        sViewsWithIds.put(R.id.guideline6, 22);
        sViewsWithIds.put(R.id.tracks_recycler, 23);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean success = true;
        if (1 == variableId) {
            this.viewModel = (LiveStreamsPresenter) variable;
            synchronized (this) {
                // Bit 8 is in all three field masks of executeBindings. A new presenter, or null,
                // therefore re-reads every text and moves every observer to the new presenter's
                // fields.
                dirtyFlags |= 8;
            }
            // Tells observers of this binding that variable 1 changed.
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            success = false;
        }
        return success;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData status = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableField error = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                androidx.lifecycle.MutableLiveData title = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
        }
        // Unknown slots report no change.
        return false;
    }

    @Override
    public void executeBindings() {
        LiveData viewModelErrorMessage = null;
        ObservableField viewModelStatusText = null;
        LiveData viewModelTitle = null;
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives while views are
        // being written sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelErrorMessageD = null;
        java.lang.String viewModelStatusTextD = null;
        java.lang.String viewModelTitleD = null;
        LiveStreamsPresenter viewModel = this.viewModel;
        // 0x1f covers every bit, so when no bit is set, no field is read and no view is written.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x10 | 0x8 | 0x1: first bind, new view model, or a change to errorMessage.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelErrorMessage = viewModel.errorMessage;
                }
                // Registering under slot 0 sends later LiveData updates to onFieldChange case 0.
                // Passing null when no presenter is set drops any earlier registration.
                updateLiveDataRegistration(0, viewModelErrorMessage);

                if (viewModelErrorMessage != null) {
                    // The value is cast to String, so a LiveData holding another type throws
                    // ClassCastException. A missing presenter or a null value leaves the text
                    // null.
                    viewModelErrorMessageD = (java.lang.String) viewModelErrorMessage.getValue();
                }
            }
            // 0x1a is 0x10 | 0x8 | 0x2. statusText is an ObservableField, so it uses
            // updateRegistration and get() instead of the LiveData calls.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelStatusText = viewModel.statusText;
                }
                updateRegistration(1, viewModelStatusText);

                if (viewModelStatusText != null) {
                    viewModelStatusTextD = (java.lang.String) viewModelStatusText.get();
                }
            }
            // 0x1c is 0x10 | 0x8 | 0x4, the currentTitle group.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.currentTitle;
                }
                updateLiveDataRegistration(2, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleD = (java.lang.String) viewModelTitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // bit 0x10 is only set by the constructor, so the listeners are attached once

            this.linearLayout.setOnClickListener(this.firstActionClickListener);
            this.navigationLayout.setOnClickListener(this.secondActionClickListener);
            this.sortLayout.setOnClickListener(this.sortLayoutClickListener);
            this.searchLayout.setOnClickListener(this.searchLayoutClickListener);
            this.streamsLayout.setOnClickListener(this.streamsLayoutClickListener);
        }
        // Example: if only currentTitle changed, the snapshot is 0x4. 0x1c & 0x4 is nonzero, while
        // 0x1a & 0x4 and 0x19 & 0x4 are zero, so only titleText is rewritten.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextBindingAdapter.setText(titleText, viewModelTitleD);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // titleText4 shows the category name, the presenter's statusText.
            TextBindingAdapter.setText(titleText4, viewModelStatusTextD);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // statusText shows errorMessage, the value observed in slot 0.
            TextBindingAdapter.setText(statusText, viewModelErrorMessageD);
        }
    }

    @Override
    public final void onClick(int callbackId, View view) {
        switch (callbackId) {
            case 1: {
                // The presenter is read into a local once, so the null check and the call use the
                // same object.
                LiveStreamsPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onRetry(view);
                }
                break;
            }
            case 2: {
                LiveStreamsPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onRefreshClick(view);
                }
                break;
            }
            case 3: {
                LiveStreamsPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onErrorDismiss(view);
                }
                break;
            }
            case 4: {
                LiveStreamsPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onPrevClick(view);
                }
                break;
            }
            case 5: {
                LiveStreamsPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onNextClick(view);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
