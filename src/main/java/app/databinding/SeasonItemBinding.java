/*
 * Binds a season list item to a CategoryItemViewModel: the observable title fills titleView, and a
 * tap on the root layout calls the view model's onClick. The constructor sets up one observable
 * slot, builds one ClickHandler and requests a first pass. setViewModel and onFieldChange set
 * dirty bits. executeBindings then re-registers slot 0 on the current title, reads it and writes
 * it to the text view; it attaches the click listener only on the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import callback.ClickHandler;
import app.dialogs.season.CategoryItemViewModel;

import com.onepl.onplayer.R;

public class SeasonItemBinding extends ItemBaseBinding2 implements ClickHandler.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the card view is found by id; slots 0 and 1 (the root layout and the title) are
        // found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.season_item, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    // listeners
    @NonNull
    public final android.view.View.OnClickListener clickListener;

    // 0x1: title changed, 0x2: view model set, 0x4: click listener not yet attached
    public long mDirtyFlags = -1L;

    public SeasonItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SeasonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives this binding one observable slot, used as slot 0 for viewModel.title.
        super(bindingComponent, root, 1, (CardView) bindings[2]);

        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleView.setTag(null);

        // Registers this binding on the root view
        root.setTag(R.id.dataBinding, this);

        // Set on rootLayout in the first pass; onClick ignores the id it receives, so the 1 plays
        // no part in dispatch.
        this.clickListener = new ClickHandler(this, 1);
        // The first pass also runs the title step, because 0x4 is inside mask 7; with no view
        // model set yet it writes a null title.
        synchronized (this) {
            mDirtyFlags = 0x4L;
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

        CategoryItemViewModel viewModel = this.viewModel;

        java.lang.String viewModelTitle = null;

        // Mask 7 covers a title change (0x1), a new view model (0x2) and the first pass (0x4). For
        // example, setViewModel leaves 0x2, and 0x2 & 7 = 2, so the title is read again.
        if (((dirtyFlags & 7) != 0)) {

            androidx.databinding.ObservableField viewModelTitleGetValueLiveDataRef =
                    viewModel != null ? viewModel.title : null;

            // Moves slot 0's listener from the previous title, if any, to the current one; with a
            // null view model the slot is left unregistered.
            updateRegistration(0, viewModelTitleGetValueLiveDataRef);
            if (viewModelTitleGetValueLiveDataRef != null) {
                viewModelTitle = (String) viewModelTitleGetValueLiveDataRef.get();
            }
        }

        // Only the first pass attaches the listener.
        if ((dirtyFlags & 0x4) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }

        // Update Views

        if ((dirtyFlags & 7) != 0) {
            TextBindingAdapter.setText(this.titleView, viewModelTitle);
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
        if (1 == variableId) {
            setViewModel((CategoryItemViewModel) variable);
        } else {
            valueSet = false;
        }
        return valueSet;
    }

    @Override
    public boolean onFieldChange(int indexVariableID, Object indexFieldChanged, int fieldID) {
        boolean fieldChanged = false;

        // Field id 0 means the whole field changed; returning true lets the base class schedule a
        // rebind, which reads the title again through bit 0x1. Other slots and field ids are
        // ignored and return false.
        switch (indexVariableID) {
            case 0:
                androidx.databinding.ObservableField title = (androidx.databinding.ObservableField) indexFieldChanged;
                if (fieldID == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    fieldChanged = true;
                }
        }

        return fieldChanged;
    }

    @Override
    public void setViewModel(@Nullable CategoryItemViewModel vM) {
        // The model is stored before bit 0x2 is set, so the next pass reads the new model's title.
        this.viewModel = vM;

        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);

        super.requestRebind();
    }

    @Override
    public final void onClick(int innerViewID, android.view.View innerView) {
        // The view model is read at tap time; with none set, the tap is ignored.
        CategoryItemViewModel viewModel = this.viewModel;

        boolean ViewModelNotNull = (viewModel != null);
        if (ViewModelNotNull) {    // viewModel != null

            viewModel.onClick(innerView);
        }
    }
}
