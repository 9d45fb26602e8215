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

/**
 * Profile card (layout-ar): avatar text, name and description of one profile; a click on the item or
 * the card manages that profile. Dirty bits: 0x1 avatar field, 0x2 name field, 0x4 description
 * field, 0x8 the model variable, 0x10 full rebind.
 */
public class ProfileItemArBinding extends MatchCardBinding implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.linearLayout2, 6);
    }
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout mainLayout;
    public final AppCompatTextView nameView;
    // listeners
    public final View.OnClickListener itemClickListener;
    public final View.OnClickListener cardClickListener;

    public ProfileItemArBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ProfileItemArBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (ImageView) bindings[5], (LinearLayout) bindings[6]
                , (CardView) bindings[1], (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]);
        this.mainLayout = (RelativeLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.nameView = (AppCompatTextView) bindings[2];
        this.nameView.setTag(null);
        this.cardContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.itemClickListener = new ClickHandler(this, 1);
        this.cardClickListener = new ClickHandler(this, 2);
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration slots: 0 avatar, 1 name, 2 description.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((ProfileItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(ProfileItemViewModel model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String avatar = null;
        String name = null;
        String description = null;
        ProfileItemViewModel model = this.model;
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> avatarField = model != null ? model.avatarField : null;
            updateRegistration(0, avatarField);
            avatar = avatarField != null ? avatarField.get() : null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> nameField = model != null ? model.nameField : null;
            updateRegistration(1, nameField);
            name = nameField != null ? nameField.get() : null;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<String> descriptionField = model != null ? model.descriptionField : null;
            updateRegistration(2, descriptionField);
            description = descriptionField != null ? descriptionField.get() : null;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mainLayout.setOnClickListener(this.itemClickListener);
            this.cardContainer.setOnClickListener(this.cardClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextBindingAdapter.setText(this.nameView, avatar);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextBindingAdapter.setText(this.titleText, name);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextBindingAdapter.setText(this.subtitleText, description);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Both sources manage the profile; a click before setModel does nothing.
        ProfileItemViewModel model = this.model;
        if (model != null) {
            model.onManage();
        }
    }
}
