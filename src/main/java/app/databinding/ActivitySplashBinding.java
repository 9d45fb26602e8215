/*
 * Maps the splash root, brand image and loading animation into fixed slots and hands the two child
 * views to SplashBaseBinding. Pending work is a long of dirty bits guarded by the binding's own
 * lock: the constructor marks the first pass and schedules it, the presenter setter only stores
 * the value, and executeBindings just zeroes the bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.onepl.onplayer.R;

import app.session.AuthPresenter;

/**
 * Splash layout (layout) with a brand image and a loading animation; it has no bound expressions.
 * Dirty bits: 0x1 presenter, 0x2 first pass.
 */
public class ActivitySplashBinding extends SplashBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout; only the two child views are looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brand_image, 1);
        sViewsWithIds.put(R.id.loading, 2);
    }

    public long mDirtyFlags = -1L;

    public ActivitySplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivitySplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (LottieAnimationView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets it be found again from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the first-pass bit is set, so hasPendingBindings stays true until the first
            // executeBindings runs.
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
        // Variable id 1 is the presenter; a value of another type throws ClassCastException, and
        // any other id returns false.
        if (1 == variableId) {
            setPresenter((AuthPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable AuthPresenter presenter) {
        // Nothing in the layout reads the presenter, so no pass is scheduled.
        this.presenter = presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is given zero local fields, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to views, so a pass only clears the bits.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
