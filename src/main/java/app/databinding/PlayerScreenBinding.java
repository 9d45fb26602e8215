/*
 * Binds the player screen's layout to a LiveStreamsPresenter: three observed values fill three
 * text views, and five layouts forward clicks to presenter methods. The presenter is set through
 * setVariable, which sets bit 8 and requests a rebind. errorMessage and currentTitle are LiveData
 * and statusText is an ObservableField; each is registered under its own id so that onFieldChange
 * can set bits 1, 4 and 2. executeBindings copies and clears the bits, recomputes each text whose
 * mask matches, and attaches the click listeners once, on the first pass marked by bit 16.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.onepl.onplayer.R;

import org.videolan.libvlc.util.VLCVideoLayout;

import adapters.TextBindingAdapter;
import app.browse.model.LiveStreamsPresenter;
import callback.ClickHandler;

public class PlayerScreenBinding extends VideoPlayerLayoutBinding implements ClickHandler.Listener {

    public static final SparseIntArray VIEW_IDS;

    static {
        // Slots 10 to 23 of the mapBindings array come from these ids; slots 0 to 9 hold the
        // drawer root and the layouts and texts whose tags are cleared in the constructor.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.full_screen, 10);
        VIEW_IDS.put(R.id.constraint_layout, 11);
        VIEW_IDS.put(R.id.linearLayout, 12);
        VIEW_IDS.put(R.id.back, 13);
        VIEW_IDS.put(R.id.search_for, 14);
        VIEW_IDS.put(R.id.search, 15);
        VIEW_IDS.put(R.id.sort, 16);
        VIEW_IDS.put(R.id.linearLayoutCompat, 17);
        VIEW_IDS.put(R.id.streams_recycler, 18);
        VIEW_IDS.put(R.id.player, 19);
        VIEW_IDS.put(R.id.view_vlc_layout, 20);
        VIEW_IDS.put(R.id.shadow_layout, 21);
        VIEW_IDS.put(R.id.guideline6, 22);
        VIEW_IDS.put(R.id.tracks_recycler, 23);
    }

    public final View.OnClickListener backClickListener;
    public final LinearLayout backLayout;
    public final View.OnClickListener fullScreenClickListener;
    public final LinearLayout fullScreenLayout;
    public long dirtyFlags;
    public final View.OnClickListener searchClickListener;
    public final LinearLayout searchLayout;
    public final AppCompatTextView sortText;

    public final View.OnClickListener sortClickListener;
    public final View.OnClickListener streamClickListener;

    public PlayerScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, VIEW_IDS));
    }

    // The views are looked up once and shared by the super call and the body.
    private PlayerScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, matching registration ids 0, 1 and 2 in
        // executeBindings.
        super(
                bindingComponent,
                root,
                3,
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[8],
                (ImageView) bindings[13],

                (ConstraintLayout) bindings[11],
                (LinearLayoutCompat) bindings[9],
                (AppCompatTextView) bindings[3],
                (DrawerLayout) bindings[0],
                (FrameLayout) bindings[10],
                (Guideline) bindings[22],
                (LinearLayout) bindings[12],
                (LinearLayoutCompat) bindings[17],
                (FrameLayout) bindings[19],
                (ImageView) bindings[15],
                (AppCompatEditText) bindings[14],
                (LinearLayout) bindings[21],
                (ImageView) bindings[16],
                (RecyclerView) bindings[18],
                (AppCompatTextView) bindings[2],
                (RecyclerView) bindings[23],
                (VLCVideoLayout) bindings[20],
                null
        );
        this.dirtyFlags = -1L;
        this.linearLayout.setTag(null);
        this.navigationLayout.setTag(null);
        this.toolbarLayout.setTag(null);
        this.titleText.setTag(null);
        this.drawerLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.backLayout = linearLayout;
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[4];
        this.fullScreenLayout = linearLayout2;
        linearLayout2.setTag(null);
        LinearLayout linearLayout3 = (LinearLayout) bindings[5];
        this.searchLayout = linearLayout3;
        linearLayout3.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[7];
        this.sortText = appCompatTextView;
        appCompatTextView.setTag(null);
        this.statusText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Each id below is the sourceId onClick receives: 1 onRetry, 2 onRefreshClick, 3
        // onErrorDismiss, 4 onPrevClick, 5 onNextClick.
        this.searchClickListener = new ClickHandler(this, 2);
        this.fullScreenClickListener = new ClickHandler(this, 5);
        this.sortClickListener = new ClickHandler(this, 3);
        this.backClickListener = new ClickHandler(this, 1);
        this.streamClickListener = new ClickHandler(this, 4);
        // Only bit 16 remains; every mask tested in executeBindings contains it, so the first pass
        // computes all three texts and attaches every listener.
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean z = false;
        switch (sourceId) {
            case 1:
                // The presenter is read at click time, so in every case a click with no presenter
                // set is ignored.
                LiveStreamsPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    z = true;
                }
                if (z) {
                    viewModel.onRetry(callbackArg_0);
                    return;
                }
                return;
            case 2:
                LiveStreamsPresenter viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    z = true;
                }
                if (z) {
                    viewModel2.onRefreshClick(callbackArg_0);
                    return;
                }
                return;
            case 3:
                LiveStreamsPresenter viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    z = true;
                }
                if (z) {
                    viewModel3.onErrorDismiss(callbackArg_0);
                    return;
                }
                return;
            case 4:
                LiveStreamsPresenter viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    z = true;
                }
                if (z) {
                    viewModel4.onPrevClick(callbackArg_0);
                    return;
                }
                return;
            case 5:
                LiveStreamsPresenter viewModel5 = this.viewModel;
                if (viewModel5 != null) {
                    z = true;
                }
                if (z) {
                    viewModel5.onNextClick(callbackArg_0);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String error;
        String status;
        synchronized (this) {
            // Flags are copied and cleared under the lock so that changes made during the pass set
            // fresh bits for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LiveStreamsPresenter viewModel = this.viewModel;
        // title starts null and is only overwritten inside the mask 28 block, so no else branch is
        // needed there.
        String title = null;
        if ((31L & dirtyFlags) != 0) {
            // Mask 25 is bits 1, 8 and 16: errorMessage changed, presenter replaced, or first
            // pass.
            if ((dirtyFlags & 25) != 0) {
                LiveData<String> errorMessage = viewModel != null ? viewModel.errorMessage : null;
                // LiveData registered here is only observed while the binding has a lifecycle
                // owner; without one the current value is still read below, but later changes do
                // not set bit 1.
                updateLiveDataRegistration(0, errorMessage);
                error = errorMessage != null ? (String) errorMessage.getValue() : null;
            } else {
                error = null;
            }
            // Mask 26 is bits 2, 8 and 16: statusText changed, presenter replaced, or first pass.
            if ((dirtyFlags & 26) != 0) {
                ObservableField statusTextField = viewModel != null ? viewModel.statusText : null;
                updateRegistration(1, statusTextField);
                if (statusTextField != null) {
                    status = (String) statusTextField.get();
                } else {
                    status = null;
                }
            } else {
                status = null;
            }
            // Mask 28 is bits 4, 8 and 16, for currentTitle.
            if ((dirtyFlags & 28) != 0) {
                LiveData<String> currentTitle = viewModel != null ? viewModel.currentTitle : null;
                updateLiveDataRegistration(2, currentTitle);
                if (currentTitle != null) {
                    title = (String) currentTitle.getValue();
                }
            }
        } else {
            error = null;
            status = null;
            title = null;
        }
        // Listeners are attached only on the first pass; since they read the presenter when
        // clicked, a new presenter needs no new listeners. linearLayout goes to onPrevClick,
        // navigationLayout to onNextClick, backLayout to onRetry, fullScreenLayout to
        // onRefreshClick and searchLayout to onErrorDismiss.
        if ((Long.valueOf(dirtyFlags & 16).longValue()) != 0) {
            this.linearLayout.setOnClickListener(this.streamClickListener);
            this.navigationLayout.setOnClickListener(this.fullScreenClickListener);
            this.backLayout.setOnClickListener(this.backClickListener);
            this.fullScreenLayout.setOnClickListener(this.searchClickListener);
            this.searchLayout.setOnClickListener(this.sortClickListener);
        }
        // Each text is rewritten only when its mask matched: currentTitle goes to titleText, the
        // statusText field to sortText, and errorMessage to the statusText view.
        if ((Long.valueOf(dirtyFlags & 28).longValue()) != 0) {
            TextBindingAdapter.setText(this.titleText, title);
        }
        if ((Long.valueOf(dirtyFlags & 26).longValue()) != 0) {
            TextBindingAdapter.setText(this.sortText, status);
        }
        if ((Long.valueOf(dirtyFlags & 25).longValue()) != 0) {
            TextBindingAdapter.setText(this.statusText, error);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int sourceId, Object observable, int fieldId) {
        // sourceId is the registration id from executeBindings: 0 errorMessage, 1 statusText, 2
        // currentTitle.
        switch (sourceId) {
            case 0:
                return onChangeViewModelErrorMessage((MutableLiveData) observable, fieldId);
            case 1:
                return onChangeViewModelStatusText((ObservableField) observable, fieldId);
            case 2:
                return onChangeViewModelCurrentTitle((MutableLiveData) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCurrentTitle(MutableLiveData viewModelCurrentTitle, int fieldId) {
        // Field id 0 is the id that LiveData and ObservableField changes arrive with; other ids
        // are ignored and return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 makes the next pass reread currentTitle through mask 28.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelErrorMessage(MutableLiveData viewModelErrorMessage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 selects mask 25, so only the error text is refreshed.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelStatusText(ObservableField statusText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 selects mask 26, refreshing only sortText.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        if (1 != variableId) {
            return false;
        }
        // A value that is not a LiveStreamsPresenter throws ClassCastException; null clears the
        // presenter, and the rebind then sets all three texts to null.
        this.viewModel = (LiveStreamsPresenter) data;
        synchronized (this) {
            // Bit 8 is in masks 25, 26 and 28, so replacing the presenter re-registers and rereads
            // all three values.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }
}
