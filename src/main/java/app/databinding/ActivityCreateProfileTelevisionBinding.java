package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.onepl.onplayer.R;

import app.profile.create.CreateProfilePresenter;

/**
 * Profile form (layout-television): name, username, password with its show/hide eye, server URL and the
 * submit button. The screen wires the clicks and fills the fields itself, so nothing is bound
 * here. The base keeps the fields under its own names: passwordField is the profile name,
 * extraField the username, emailField the password and confirmField the server URL.
 */
public class ActivityCreateProfileTelevisionBinding extends AuthFormBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_image, 1);
        sViewsWithIds.put(R.id.show_password, 2);
        sViewsWithIds.put(R.id.guideline_create_profile, 3);
        sViewsWithIds.put(R.id.form_container, 4);
        sViewsWithIds.put(R.id.password, 5);
        sViewsWithIds.put(R.id.profile_name, 6);
        sViewsWithIds.put(R.id.submit, 7);
        sViewsWithIds.put(R.id.server_url, 8);
        sViewsWithIds.put(R.id.username, 9);
    }

    public long mDirtyFlags = -1L;

    public ActivityCreateProfileTelevisionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityCreateProfileTelevisionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (ImageView) bindings[2]
            , (Guideline) bindings[3]
            , (LinearLayout) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (AppCompatButton) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // the layout binds nothing from the presenter; only its type is checked
            CreateProfilePresenter presenter = (CreateProfilePresenter) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
