/*
 * Binds a list-item layout to a ProfileItemViewModel. Three observable string fields of the model
 * are shown in nameView, titleText and subtitleText, and taps on the layout or on the card are
 * sent back to the model. setModel and onFieldChange only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose bits are set. Bit 0x8 marks a new model and bit 0x10 the first full pass, so either
 * one refreshes all three texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.seriesdetails.base.ProfileItemViewModel;
import callback.ClickHandler;
import com.onepl.onplayer.R;

public class CompetitionItemBinding extends MatchCardBinding implements ClickHandler.Listener {

    /**
     * Views found by resource id rather than by binding tag, each mapped to its slot in the array
     * that mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put( R.id.imageView, 5);
        sViewsWithIds.put( R.id.linearLayout2, 6);
    }
    // bit 0x10 forces a full rebind
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout mainLayout;
    public final AppCompatTextView nameView;
    // listeners
    public final View.OnClickListener itemClickListener;
    public final View.OnClickListener favouriteClickListener;

    public CompetitionItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 7-slot array: slots 5 and 6 come from sViewsWithIds, and the other
        // slots come from the layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CompetitionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 matches the local field ids 0 to 2 that executeBindings registers and
        // onFieldChange switches on. Each view cast must agree with the slot that mapBindings gave
        // that view.
        super(bindingComponent, root, 3
                , (ImageView) bindings[5], (LinearLayout) bindings[6]
                , (CardView) bindings[1], (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]);
        this.mainLayout = (RelativeLayout) bindings[0];
        // Each setTag(null) clears the binding tag that was used to find the view in the layout.
        this.mainLayout.setTag(null);
        this.nameView = (AppCompatTextView) bindings[2];
        this.nameView.setTag(null);
        this.cardContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Lets the binding be looked up later from its root view.
        root.setTag(R.id.dataBinding, this);
        // Each listener carries a source id, 1 or 2, that onClick switches on.
        this.itemClickListener = new ClickHandler(this, 1);
        this.favouriteClickListener = new ClickHandler(this, 2);
        // Only the full-rebind bit is set, so the first executeBindings attaches the listeners and
        // reads all three fields. If no model has been set by then, the texts are set to null.
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    // fieldId 0 means that the whole observable changed
    private boolean onChangeAvatarField(ObservableField avatarField, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the avatar bit 0x1. Any other field id is
        // reported as not handled; the name and description handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } return false;
    }

    private boolean onChangeNameField(ObservableField nameField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } return false;
    }

    private boolean onChangeDescriptionField(ObservableField descriptionField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback by the local id it was registered under: 0 is avatar, 1 is name
        // and 2 is description. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeAvatarField((ObservableField) object, fieldId);
            case 1:
                return onChangeNameField((ObservableField) object, fieldId);
            case 2:
                return onChangeDescriptionField((ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists while any dirty bit is set, for example between setModel and the
        // next executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it is passed to setModel. Any other id returns
        // false, so the caller knows it was not applied.
        if (1 == variableId) {
            setModel((ProfileItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(ProfileItemViewModel model) {
        this.model = model;
        synchronized(this) {
            // Bit 0x8 is part of all three field masks, so a new model has every field re-read and
            // re-registered.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives
        // during binding sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String profileItemViewModelAvatar = null;
        String profileItemViewModelName = null;
        String profileItemViewModelDescription = null;
        ProfileItemViewModel model = this.model;

        // Each mask combines one field bit with 0x8 and 0x10: 0x19 is avatar, 0x1a is name and
        // 0x1c is description. Example: a name change alone gives 0x2, so only the 0x1a branches
        // run and the other two views keep their text.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField avatarField = model != null ? model.avatarField : null;
                // Registering under id 0 sends later changes of this field to onFieldChange case
                // 0. When there is no model, null is passed instead.
                updateRegistration(0, avatarField);
                profileItemViewModelAvatar = avatarField != null ? (String) avatarField.get() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField nameField = model != null ? model.nameField : null;
                updateRegistration(1, nameField);
                profileItemViewModelName = nameField != null ? (String) nameField.get() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField descriptionField = model != null ? model.descriptionField : null;
                updateRegistration(2, descriptionField);
                profileItemViewModelDescription = descriptionField != null ? (String) descriptionField.get() : null;
            }
        }
        // Listeners are attached only on the full pass, because onClick reads model when the tap
        // happens rather than at bind time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mainLayout.setOnClickListener(this.itemClickListener);
            this.cardContainer.setOnClickListener(this.favouriteClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The avatar string is shown as text in nameView.
            TextBindingAdapter.setText(this.nameView, profileItemViewModelAvatar);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextBindingAdapter.setText(this.titleText, profileItemViewModelName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextBindingAdapter.setText(this.subtitleText, profileItemViewModelDescription);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        ProfileItemViewModel viewModel;
        // Both source ids, item tap 1 and card tap 2, call onManage on the current model. A tap
        // before any model is set does nothing.
        switch(sourceId) {
            case 1: {
                viewModel = model;
                if (viewModel != null) {
                    viewModel.onManage();
                }
                break;
            }
            case 2: {
                viewModel = model;
                if (viewModel != null) {
                    viewModel.onManage();
                }
                break;
            }
        }
    }
}
