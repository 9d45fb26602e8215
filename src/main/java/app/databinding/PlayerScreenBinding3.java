/*
 * Binds the player screen to a LiveStreamsPresenter: the drawer, toolbar, video layouts, recyclers
 * and control icons. The constructor finds 22 views, wraps five click routes in ClickHandlers with
 * source ids 1 to 5, sets bit 16 and requests a rebind. executeBindings reads two LiveData values
 * and one ObservableField from the presenter, registers them in local slots 0 to 2 and sets three
 * text views. On the first pass it also attaches the click listeners. onFieldChange turns a change
 * in a slot into a dirty bit, and onClick sends each tap to the presenter method chosen by its
 * source id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import app.browse.model.LiveStreamsPresenter;
import callback.ClickHandler;

import com.onepl.onplayer.R;

import org.videolan.libvlc.util.VLCVideoLayout;

public class PlayerScreenBinding3 extends VideoPlayerLayoutBinding implements ClickHandler.Listener {

    // Slots in the mapped bindings array for views that only have an id
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    static {
        viewIndexById.put(R.id.full_screen, 10);
        viewIndexById.put(R.id.constraint_layout, 11);
        viewIndexById.put(R.id.linearLayout, 12);
        viewIndexById.put(R.id.search_for, 13);
        viewIndexById.put(R.id.linearLayoutCompat, 14);
        viewIndexById.put(R.id.streams_recycler, 15);
        viewIndexById.put(R.id.player, 16);
        viewIndexById.put(R.id.view_vlc_layout, 17);
        viewIndexById.put(R.id.shadow_layout, 18);
        viewIndexById.put(R.id.view_vlc_layout_expanded, 19);
        viewIndexById.put(R.id.guideline6, 20);
        viewIndexById.put(R.id.tracks_recycler, 21);
    }

    // Bits 1, 2, 4: observed fields; 8: view model; 16: initial binding
    public long dirtyFlags = -1;

    public PlayerScreenBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 is the number of view slots. Slots 10 to 21 come from viewIndexById; the lower slots
        // are located through layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, viewIndexById));
    }

    private PlayerScreenBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local slots, matching the registrations in executeBindings.
        super(bindingComponent, root, 3, null, null, (ImageView) bindings[1], (ConstraintLayout) bindings[11],
                (LinearLayoutCompat) bindings[9], (AppCompatTextView) bindings[3], (DrawerLayout) bindings[0],
                (FrameLayout) bindings[10], (Guideline) bindings[20], (LinearLayout) bindings[12],
                (LinearLayoutCompat) bindings[14], (FrameLayout) bindings[16], (ImageView) bindings[4],
                (AppCompatEditText) bindings[13], (LinearLayout) bindings[18], (ImageView) bindings[5],
                (RecyclerView) bindings[15], (AppCompatTextView) bindings[2], (RecyclerView) bindings[21],
                (VLCVideoLayout) bindings[17], (VLCVideoLayout) bindings[19]);
        this.logoImage.setTag(null);
        this.toolbarLayout.setTag(null);
        this.titleText.setTag(null);
        this.drawerLayout.setTag(null);
        // These three views are declared in this class rather than the base, so they are assigned
        // here before their tags are cleared.
        this.playPauseButton = (AppCompatImageView) bindings[6];
        this.playPauseButton.setTag(null);
        this.titleText5 = (AppCompatTextView) bindings[7];
        this.titleText5.setTag(null);
        this.nextButton = (AppCompatImageView) bindings[8];
        this.nextButton.setTag(null);
        this.closeImage.setTag(null);
        this.filterImage.setTag(null);
        this.statusText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The source id given to each handler decides which presenter method a tap reaches in
        // onClick. For example, onStopClick carries id 4, so it ends in onNextClick.
        this.onNextClick = new ClickHandler(this, 5);
        this.onPrevClick = new ClickHandler(this, 3);
        this.onPlayClick = new ClickHandler(this, 1);
        this.onStopClick = new ClickHandler(this, 4);
        this.onSearchClick = new ClickHandler(this, 2);
        synchronized (this) {
            // Bit 16 makes the first pass read all three values and attach the listeners.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String statusTextGet;
        String errorMessageGet;
        String currentTitleGet;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveStreamsPresenter viewModel = this.viewModel;
        // Each mask joins a value bit with bits 8 and 16: 25 is errorMessage (1|8|16), 26 is
        // statusText (2|8|16) and 28 is currentTitle (4|8|16). A change only to currentTitle sets
        // bit 4, so only titleText is rewritten.
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                LiveData errorMessage = viewModel != null ? viewModel.errorMessage : null;
                // LiveData registered this way is observed through the binding's lifecycle owner,
                // so its updates arrive only once an owner has been set on this binding.
                updateLiveDataRegistration(0, errorMessage);
                errorMessageGet = errorMessage != null ? (String) errorMessage.getValue() : null;
            } else {
                errorMessageGet = null;
            }

            if ((dirtyFlags & 26) != 0) {
                androidx.databinding.ObservableField statusText = viewModel != null ? viewModel.statusText : null;
                updateRegistration(1, statusText);
                statusTextGet = statusText != null ? (String) statusText.get() : null;
            } else {
                statusTextGet = null;
            }

            if ((dirtyFlags & 28) != 0) {
                LiveData currentTitle = viewModel != null ? viewModel.currentTitle : null;
                updateLiveDataRegistration(2, currentTitle);
                currentTitleGet = currentTitle != null ? (String) currentTitle.getValue() : null;
            } else {
                currentTitleGet = null;
            }
        } else {
            errorMessageGet = null;
            statusTextGet = null;
            currentTitleGet = null;
        }

        // Listeners are attached on the first pass only. logoImage gets id 1 (onRetry),
        // playPauseButton id 4 (onNextClick), nextButton id 5 (onPrevClick), closeImage id 2
        // (onRefreshClick) and filterImage id 3 (onErrorDismiss).
        if ((dirtyFlags & 16) != 0) {
            this.logoImage.setOnClickListener(this.onPlayClick);
            this.playPauseButton.setOnClickListener(this.onStopClick);
            this.nextButton.setOnClickListener(this.onNextClick);
            this.closeImage.setOnClickListener(this.onSearchClick);
            this.filterImage.setOnClickListener(this.onPrevClick);
        }

        if ((dirtyFlags & 28) != 0) {
            // currentTitle goes to titleText, the statusText field to titleText5 and errorMessage
            // to the statusText view. A null value is passed to the adapter as it is.
            TextBindingAdapter.setText(this.titleText, currentTitleGet);
        }

        if ((dirtyFlags & 26) != 0) {
            TextBindingAdapter.setText(this.titleText5, statusTextGet);
        }

        if ((dirtyFlags & 25) != 0) {
            TextBindingAdapter.setText(this.statusText, errorMessageGet);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int id) {
        // Slot 0 sets bit 1, slot 1 sets bit 2 and slot 2 sets bit 4. Only property id 0 counts;
        // any other id returns false without marking anything.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData lvfOfString = (androidx.lifecycle.MutableLiveData) observable;
                if (id == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }

                    return true;
                }

                return false;
            }
            case 1: {
                androidx.databinding.ObservableField obfOfString = (androidx.databinding.ObservableField) observable;
                if (id == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }

                    return true;
                }

                return false;
            }
            case 2: {
                androidx.lifecycle.MutableLiveData lvfOfString = (androidx.lifecycle.MutableLiveData) observable;
                if (id == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }

                    return true;
                }

                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.viewModel = (LiveStreamsPresenter) variable;
            synchronized (this) {
                // Bit 8 is in all three value masks, so the next pass re-reads and re-registers
                // every value from the new presenter.
                this.dirtyFlags |= 8;
            }
            this.notifyPropertyChanged(1);
            this.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Each case copies the presenter into a local and null-checks it, so taps before
        // setVariable are ignored.
        switch (sourceId) {
            case 1:
            {
                LiveStreamsPresenter viewModel = this.viewModel;
                if ((viewModel != null)) {
                    viewModel.onRetry(view);
                }
            }
            break;
            case 2:
            {
                LiveStreamsPresenter viewModel = this.viewModel;
                if ((viewModel != null)) {
                    viewModel.onRefreshClick(view);
                }
            }
            break;
            case 3:
            {
                LiveStreamsPresenter viewModel = this.viewModel;
                if ((viewModel != null)) {
                    viewModel.onErrorDismiss(view);
                }
            }
            break;
            case 4:
            {
                LiveStreamsPresenter viewModel = this.viewModel;
                if ((viewModel != null)) {
                    viewModel.onNextClick(view);
                }
            }
            break;
            case 5:
            {
                LiveStreamsPresenter viewModel = this.viewModel;
                if ((viewModel != null)) {
                    viewModel.onPrevClick(view);
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Created once in the constructor and attached on the first pass. Each one looks up the
     * presenter at tap time, so swapping the presenter needs no rewiring.
     */
    public final View.OnClickListener onSearchClick;
    public final View.OnClickListener onStopClick;
    public final View.OnClickListener onPlayClick;
    public final View.OnClickListener onPrevClick;
    public final View.OnClickListener onNextClick;
    public final AppCompatImageView nextButton;
    public final AppCompatImageView playPauseButton;
    public final AppCompatTextView titleText5;
}
