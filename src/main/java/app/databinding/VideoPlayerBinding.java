/*
 * Binds the live-stream player screen to a LiveStreamsPresenter: three observed values fill three
 * text views, and five clickable views call presenter actions. The constructor maps 22 slots,
 * clears view tags, builds ClickHandler listeners numbered 1 to 5 and requests a first pass.
 * setVariable, onFieldChange and the three onChange helpers set bits in mDirtyFlags.
 * executeBindings masks those bits to re-register and re-read only the values whose inputs
 * changed, and it attaches the listeners once. onClick matches each listener's number to a
 * presenter method and reads the presenter at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import callback.ClickHandler;
import app.livestream.LiveStreamsPresenter;

import com.on.player.utils.ijk.IjkVideoView;
import com.onepl.onplayer.R;

import org.videolan.libvlc.util.VLCVideoLayout;

public class VideoPlayerBinding extends PlayerScreenBinding2 implements ClickHandler.Listener {

    /**
     * Untagged views found by id take slots 10 to 21; slots 0 to 9 hold the tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.full_screen, 10);
        sViewsWithIds.put(R.id.constraint_layout, 11);
        sViewsWithIds.put(R.id.linearLayout, 12);
        sViewsWithIds.put(R.id.search_for, 13);
        sViewsWithIds.put(R.id.linearLayoutCompat, 14);
        sViewsWithIds.put(R.id.streams_recycler, 15);
        sViewsWithIds.put(R.id.player, 16);
        sViewsWithIds.put(R.id.ijk_video_view, 17);
        sViewsWithIds.put(R.id.shadow_layout, 18);
        sViewsWithIds.put(R.id.view_vlc_layout_expanded, 19);
        sViewsWithIds.put(R.id.guideline6, 20);
        sViewsWithIds.put(R.id.tracks_recycler, 21);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeButton2;
    /**
     * Slot 6; its clicks reach onBackClick through imageClickListener.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView fullScreenButton;
    /**
     * Slot 7; executeBindings writes the presenter's title value here.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    // listeners
    @NonNull
    public final android.view.View.OnClickListener imageClickListener;    // viewModel.onBackClick(v);
    /**
     * Id 5; set on closeButton2.
     */
    @NonNull
    public final android.view.View.OnClickListener closeClickListener;    // viewModel.onPreviousClick(v);
    /**
     * Id 2; set on closeButton.
     */
    @NonNull
    public final android.view.View.OnClickListener searchClickListener;    // viewModel.onRetryClick(v);
    /**
     * Id 3; set on searchIcon.
     */
    @NonNull
    public final android.view.View.OnClickListener streamsClickListener;    // viewModel.onPlayClick(v);
    /**
     * Id 1; set on thumbnailView.
     */
    @NonNull
    public final android.view.View.OnClickListener playerClickListener;    // viewModel.onNextClick(v);

    // 0x1: subtitle, 0x2: title, 0x4: status changed, 0x8: view model set, 0x10: click listeners not yet attached
    public long mDirtyFlags = -1L;

    public VideoPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 22 slots: 0 to 9 found by tag and 10 to 21 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observable slots 0 (subtitle), 1 (title) and 2 (status), which
        // executeBindings and onFieldChange use.
        super(
                bindingComponent, root, 3, null, null, (ImageView) bindings[1],
                (ConstraintLayout) bindings[11],
                (LinearLayoutCompat) bindings[9],
                (AppCompatTextView) bindings[3],
                (DrawerLayout) bindings[0],
                (FrameLayout) bindings[10],
                (Guideline) bindings[20],
                (IjkVideoView) bindings[17],
                (LinearLayout) bindings[12],
                (LinearLayoutCompat) bindings[14],
                (FrameLayout) bindings[16],
                (ImageView) bindings[4],
                (AppCompatEditText) bindings[13],
                (LinearLayout) bindings[18],
                (ImageView) bindings[5],
                (RecyclerView) bindings[15],
                (AppCompatTextView) bindings[2],
                (RecyclerView) bindings[21],
                (VLCVideoLayout) bindings[19]);

        // Clears the tags that mapBindings used to find the tagged views.
        this.thumbnailView.setTag(null);
        this.toolbar.setTag(null);
        this.titleView.setTag(null);
        this.drawerLayout.setTag(null);
        // This class keeps these three views itself, from slots 6, 7 and 8.
        this.fullScreenButton = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.fullScreenButton.setTag(null);
        this.statusText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.statusText.setTag(null);
        this.closeButton2 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.closeButton2.setTag(null);
        this.closeButton.setTag(null);
        this.searchIcon.setTag(null);
        this.subtitleView.setTag(null);

        // Registers this binding on the root view
        root.setTag(R.id.dataBinding, this);

        // The ids must match the cases in onClick: 1 next, 2 retry, 3 play, 4 back and 5 previous.
        this.imageClickListener = new ClickHandler(this, 4);
        this.searchClickListener = new ClickHandler(this, 2);
        this.closeClickListener = new ClickHandler(this, 5);
        this.streamsClickListener = new ClickHandler(this, 3);
        this.playerClickListener = new ClickHandler(this, 1);
        // Starts with only the listener bit set; 0x10 sits inside every value mask, so the first
        // pass also reads all three values.
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /* Executes the Bindings */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Read once, so every step of this pass uses the same presenter.
        LiveStreamsPresenter viewModel = this.viewModel;

        java.lang.String viewModelStatusGetValueLiveDataFalseLiveDataString = null;
        java.lang.String viewModelTitleGetValueLiveDataRefString = null;
        java.lang.String viewModelSubtitleGetValueLiveDataFalseLiveDataString = null;

        // 0x1f is the union of all five bits; if none is set, nothing is read.
        if (((dirtyFlags & 0x1fL) != 0)) {

            // 0x19 = listener 0x10 + view model 0x8 + subtitle 0x1, so the subtitle is read again
            // on the first pass, when the presenter changes, or when the subtitle LiveData
            // changes. For example, if only the status changed (0x4), then 0x4 & 0x19 = 0 and the
            // subtitle is skipped.
            if (((dirtyFlags & 0x19L) != 0)) {
                LiveData viewModelSubtitleGetValueLiveData =
                        viewModel != null ? viewModel.subtitle : null;
                // Moves slot 0's observer to the current presenter's subtitle; a null presenter
                // leaves the slot without a source, and the text becomes null. LiveData updates
                // reach this binding only while it has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelSubtitleGetValueLiveData);
                if (viewModelSubtitleGetValueLiveData != null) {
                    viewModelSubtitleGetValueLiveDataFalseLiveDataString =
                            (String) viewModelSubtitleGetValueLiveData.getValue();
                }
            }

            // 0x1a = 0x10 + 0x8 + the title's own bit 0x2.
            if (((dirtyFlags & 0x1aL) != 0)) {

                androidx.databinding.ObservableField viewModelTitleGetValueLiveDataRef =
                        viewModel != null ? viewModel.title : null;
                // Slot 1 uses updateRegistration rather than updateLiveDataRegistration because
                // the title is an ObservableField, not LiveData.
                updateRegistration(1, viewModelTitleGetValueLiveDataRef);
                if (viewModelTitleGetValueLiveDataRef != null) {
                    viewModelTitleGetValueLiveDataRefString = (String) viewModelTitleGetValueLiveDataRef.get();
                }
            }
            // 0x1c = 0x10 + 0x8 + the status bit 0x4.
            if (((dirtyFlags & 0x1cL) != 0)) {
                LiveData viewModelStatusGetValueLiveData =
                        viewModel != null ? viewModel.status : null;
                updateLiveDataRegistration(2, viewModelStatusGetValueLiveData);
                if (viewModelStatusGetValueLiveData != null) {
                    viewModelStatusGetValueLiveDataFalseLiveDataString =
                            (String) viewModelStatusGetValueLiveData.getValue();
                }
            }
        }

        // Listeners are attached only on the first pass.
        if ((dirtyFlags & 0x10) != 0) {
            this.thumbnailView.setOnClickListener(this.playerClickListener);

            this.fullScreenButton.setOnClickListener(this.imageClickListener);

            this.closeButton2.setOnClickListener(this.closeClickListener);

            this.closeButton.setOnClickListener(this.searchClickListener);

            this.searchIcon.setOnClickListener(this.streamsClickListener);
        }

        // Update Views

        if ((dirtyFlags & 0x1cL) != 0) { // View viewModel.status
            // Each text update uses the same mask as its read above, so a view is rewritten only
            // when its value was read again in this pass.
            TextBindingAdapter.setText(this.titleView, viewModelStatusGetValueLiveDataFalseLiveDataString);
        }
        if ((dirtyFlags & 0x1aL) != 0) { // View viewModel.title
            TextBindingAdapter.setText(this.statusText, viewModelTitleGetValueLiveDataRefString);
        }
        if ((dirtyFlags & 0x19L) != 0) { // View viewModel.subtitle
            TextBindingAdapter.setText(this.subtitleView, viewModelSubtitleGetValueLiveDataFalseLiveDataString);
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean valueSet = true;
        // Only id 1 is accepted. Bit 0x8 falls in all three value masks, so the next pass
        // re-registers and re-reads the subtitle, title and status from the new presenter. A value
        // of the wrong type throws ClassCastException, and other ids return false.
        if (1 == variableId) {
            this.viewModel = (LiveStreamsPresenter) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            valueSet = false;
        }
        return valueSet;
    }

    @Override
    public boolean onFieldChange(int indexVariableID, Object indexFieldChanged, int fieldID) {
        // The slot number picks the helper: 0 is the subtitle, 1 the title and 2 the status;
        // unknown slots return false. Returning true lets the base class schedule a rebind.
        switch (indexVariableID) {
            case 0:
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData) indexFieldChanged, fieldID);
            case 1:
                return onChangeViewModelTitle((androidx.databinding.ObservableField) indexFieldChanged, fieldID);
            case 2:
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData) indexFieldChanged, fieldID);
        }
        return false;
    }

    /**
     * Field id 0 means the whole value changed. It sets the title bit 0x2, so the next pass reads
     * only the title again: 0x2 & 0x1a is not 0, but 0x2 & 0x19 = 0. Other field ids are ignored.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField indexFieldChanged, int fieldID) {
        if (fieldID == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets status bit 0x4, which only the 0x1c mask contains.
     */
    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData indexFieldChanged, int fieldID) {
        if (fieldID == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets subtitle bit 0x1, which only the 0x19 mask contains.
     */
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData indexFieldChanged, int fieldID) {
        if (fieldID == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int innerViewID, android.view.View innerView) {
        // Each case copies the presenter and skips the call when it is null, so clicks before
        // setVariable are ignored; an unknown id matches no case and does nothing.
        switch (innerViewID) {
            case 1: {
                LiveStreamsPresenter presenter = this.viewModel;
                boolean ViewModelNotNull = (presenter != null);
                if (ViewModelNotNull) {
                    presenter.onNextClick(innerView);
                }
                break;
            }
            case 2: {
                LiveStreamsPresenter presenter = this.viewModel;
                boolean ViewModelNotNull = (presenter != null);
                if (ViewModelNotNull) {
                    presenter.onRetryClick(innerView);
                }
                break;
            }
            case 3: {
                LiveStreamsPresenter presenter = this.viewModel;
                boolean ViewModelNotNull = (presenter != null);
                if (ViewModelNotNull) {
                    presenter.onPlayClick(innerView);
                }
                break;
            }
            case 4: {
                LiveStreamsPresenter presenter = this.viewModel;
                boolean ViewModelNotNull = (presenter != null);
                if (ViewModelNotNull) {
                    presenter.onBackClick(innerView);
                }
                break;
            }
            case 5: {
                LiveStreamsPresenter presenter = this.viewModel;
                boolean ViewModelNotNull = (presenter != null);
                if (ViewModelNotNull) {
                    presenter.onPreviousClick(innerView);
                }
                break;
            }
        }
    }
}
