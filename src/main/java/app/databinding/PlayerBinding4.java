/*
 * Binds a LiveStreamsPresenter to the player layout. Its subtitle and status LiveData and its
 * title ObservableField fill three text views, and five click handlers forward taps to presenter
 * methods. Change callbacks and setVariable only OR bits into the shared dirtyFlags.
 * executeBindings later takes and clears those bits under the same lock and refreshes only the
 * views whose bits are set. The constructor maps and untags the views, then marks a first pass and
 * requests a rebind, so texts and listeners are applied by the first executeBindings.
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

import com.on.player.utils.ijk.IjkVideoView;
import com.onepl.onplayer.R;

import app.livestream.LiveStreamsPresenter;
import callback.ClickHandler;
import adapters.TextBindingAdapter;

/**
 * Bits of dirtyFlags: 0x1 is the subtitle value, 0x2 the title value, 0x4 the status value, 0x8 a
 * new viewModel, and 0x10 the first pass after construction. Apart from the field initializer,
 * every read and write of it happens inside synchronized (this).
 */
public class PlayerBinding4 extends PlayerScreenBinding2
        implements ClickHandler.Listener {


    // views
    public final AppCompatImageView closeButton3;
    public final AppCompatTextView titleText;
    public final AppCompatImageView playButton;
    // dirty flags
    public long dirtyFlags = -1L;
    // click handlers
    public final View.OnClickListener clickListenerNav;
    public final View.OnClickListener clickListenerClose;
    public final View.OnClickListener clickListenerRoot;
    public final View.OnClickListener clickListenerPlay;
    public final View.OnClickListener clickListenerOptions;

    /**
     * Maps view ids to slots 10 to 20 of the array that mapBindings fills. Slots 0 to 9 are not
     * listed here and are left for mapBindings to fill; the constructor reads them as bindings[0]
     * to bindings[9].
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
        VIEW_IDS.put(R.id.ijk_video_view, 17);
        VIEW_IDS.put(R.id.shadow_layout, 18);
        VIEW_IDS.put(R.id.guideline6, 19);
        VIEW_IDS.put(R.id.tracks_recycler, 20);
    }

    public PlayerBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 is the length of the returned array, one slot per indexed view from 0 to 20. The
        // casts in the private constructor must match these slot positions.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, VIEW_IDS));
    }

    private PlayerBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable sources tracked by local id: 0 is subtitle, 1 is title and
        // 2 is status. executeBindings and onFieldChange use the same ids.
        super(bindingComponent, root, 3
                , null
                , null
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[11]
                , (LinearLayoutCompat) bindings[9]
                , (AppCompatTextView) bindings[3]
                , (DrawerLayout) bindings[0]
                , (FrameLayout) bindings[10]
                , (Guideline) bindings[19]
                , (IjkVideoView) bindings[17]
                , (LinearLayout) bindings[12]
                , (LinearLayoutCompat) bindings[14]
                , (FrameLayout) bindings[16]
                , (ImageView) bindings[4]
                , (AppCompatEditText) bindings[13]
                , (LinearLayout) bindings[18]
                , (ImageView) bindings[5]
                , (RecyclerView) bindings[15]
                , (AppCompatTextView) bindings[2]
                , (RecyclerView) bindings[20]
                , null
        );
        // Clears the tags of the views that receive bound text or listeners once they have been
        // mapped. closeButton3, titleText and playButton are fields of this class; the others come
        // from the superclass.
        this.thumbnailView.setTag(null);
        this.toolbar.setTag(null);
        this.titleView.setTag(null);
        this.drawerLayout.setTag(null);
        this.closeButton3 = (AppCompatImageView) bindings[6];
        this.closeButton3.setTag(null);
        this.titleText = (AppCompatTextView) bindings[7];
        this.titleText.setTag(null);
        this.playButton = (AppCompatImageView) bindings[8];
        this.playButton.setTag(null);
        this.closeButton.setTag(null);
        this.searchIcon.setTag(null);
        this.subtitleView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // that view later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListenerNav = new ClickHandler(this, 2);
        // Each handler carries a source id that onClick switches on. 1 is thumbnailView calling
        // onPlayClick, 2 is closeButton calling onBackClick, 3 is searchIcon calling onRetryClick,
        // 4 is closeButton3 calling onPreviousClick, and 5 is playButton calling onNextClick.
        clickListenerClose = new ClickHandler(this, 4);
        clickListenerRoot = new ClickHandler(this, 1);
        clickListenerPlay = new ClickHandler(this, 5);
        clickListenerOptions = new ClickHandler(this, 3);
        synchronized (this) {
            // Replaces the -1 from the field initializer with only 0x10. Each of the masks 0x19,
            // 0x1a and 0x1c contains 0x10, so this first pass reads all three sources and also
            // attaches the listeners.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change reported while this pass runs
            // sets a fresh bit. The next pass then picks up that bit instead of it being wiped
            // here.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField viewModelTitle = null;
        String viewModelStatusValue = null;
        LiveStreamsPresenter viewModel = this.viewModel;
        String viewModelSubtitleValue = null;
        LiveData viewModelSubtitle = null;
        String viewModelTitleValue = null;
        LiveData viewModelStatus = null;

        // Each mask is one source bit plus 0x8 and 0x10, so a new viewModel or the first pass
        // refreshes everything. For example, a title change sets 0x2: 0x2 & 0x19 and 0x2 & 0x1c
        // are both 0, while 0x2 & 0x1a is 0x2. Only the title is then read, only titleText is set,
        // and the listener block is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                    // With a null viewModel, viewModelSubtitle and its value stay null and
                    // subtitleView is set to null below; title and status behave the same way.
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.subtitle;
                    }
                    // Moves the observer for local id 0 to the current subtitle LiveData, or drops
                    // it when that is null. Later changes to this LiveData then reach
                    // onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelSubtitle);


                    // The value is cast to String, so the LiveData must hold a String or null. A
                    // null value clears subtitleView below.
                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle's value
                        viewModelSubtitleValue = (String) viewModelSubtitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Works like the subtitle step, except that title is an ObservableField
                    // registered under id 1 and read with get().
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title's value
                        viewModelTitleValue = (String) viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.status;
                    }
                    updateLiveDataRegistration(2, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status's value
                        viewModelStatusValue = (String) viewModelStatus.getValue();
                    }
            }
        }
        // Only the first pass attaches listeners, because setVariable raises 0x8, not 0x10. A new
        // viewModel therefore keeps the same handlers, and onClick reads this.viewModel at click
        // time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.thumbnailView.setOnClickListener(clickListenerRoot);
            this.closeButton3.setOnClickListener(clickListenerClose);
            this.playButton.setOnClickListener(clickListenerPlay);
            this.closeButton.setOnClickListener(clickListenerNav);
            this.searchIcon.setOnClickListener(clickListenerOptions);
        }
        // status is written to titleView and title to titleText. Each view is written only when
        // its own bit, 0x8 or 0x10 is set.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextBindingAdapter.setText(this.titleView, viewModelStatusValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextBindingAdapter.setText(this.titleText, viewModelTitleValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextBindingAdapter.setText(this.subtitleView, viewModelSubtitleValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given at registration. Any id other than 0, 1 or 2 returns false
        // and leaves the flags unchanged.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelTitle((androidx.databinding.ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData viewModelSubtitle, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the subtitle dirty; other property
        // ids return false. The two methods below follow the same rule with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData viewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        final LiveStreamsPresenter viewModel = this.viewModel;
        switch (sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                // With no viewModel set, the click is ignored. Every case repeats this check, and
                // source ids outside 1 to 5 do nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPlayClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRetryClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPreviousClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNextClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true right after construction, since 0x10 stays set until the first
            // executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1, the viewModel, is accepted; any other id returns false and changes
        // nothing. A null variable is stored as well, and the next pass then clears all three
        // texts and drops the registrations.
        if (1 == variableId) {
            this.viewModel = (LiveStreamsPresenter) variable;
            synchronized(this) {
                // 0x8 is part of all three source masks, so the next pass re-reads subtitle, title
                // and status from the new presenter. The following two calls announce the change
                // and schedule that pass.
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
