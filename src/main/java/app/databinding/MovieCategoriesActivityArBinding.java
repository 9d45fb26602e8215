/*
 * Wires the two header images of the categories screen to the presenter. Each image gets a
 * ClickHandler with its own source id, and onClick sends id 1 to onRefreshClick and id 2 to
 * onMoreClicked on whichever presenter is set when the click happens. The listeners are attached
 * once, in the first executeBindings, while the first-pass bit 0x2 is set; setPresenter only
 * stores the presenter and marks bit 0x1. No observable fields are tracked, so onFieldChange never
 * marks anything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;
import app.movies.categories.MovieCategoriesPresenter;

import com.onepl.onplayer.R;

/**
 * Binds a MovieCategoriesPresenter to the layout-ar copy of the categories screen: the first image
 * refreshes (click id 1) and the second opens the menu (click id 2). Dirty bits: 0x1 presenter,
 * 0x2 listeners not yet attached.
 */
public class MovieCategoriesActivityArBinding extends MovieCategoriesBinding implements ClickHandler.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.categories_recycler, 4);
    }

    @NonNull
    public final AppCompatImageView moreImageView;

    @NonNull
    public final View.OnClickListener refreshClickListener;

    @NonNull
    public final View.OnClickListener moreClickListener;

    /**
     * Stays -1 until the constructor sets 0x2; reads and writes hold the lock on this.
     */
    public long mDirtyFlags = -1L;

    public MovieCategoriesActivityArBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 4: root, the two tagged images, then the views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MovieCategoriesActivityArBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of observed fields is zero: nothing here is observable, and onFieldChange
        // always returns false.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (RecyclerView) bindings[4],
                (LinearLayout) bindings[3]);
        this.firstImageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.moreImageView = (AppCompatImageView) bindings[2];
        this.moreImageView.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding on the root finds it.
        root.setTag(R.id.dataBinding, this);
        // Both listeners are created after the views are set and before the first pass, which
        // attaches them.
        this.refreshClickListener = new ClickHandler(this, 1);
        this.moreClickListener = new ClickHandler(this, 2);
        synchronized (this) {
            // Only 0x2 is set, so the first pass attaches the listeners whether or not a presenter
            // exists yet.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is handled; other ids return false and change nothing.
        if (1 == variableId) {
            setPresenter((MovieCategoriesPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(MovieCategoriesPresenter presenter) {
        // The presenter is read at click time, so the pass this schedules changes no view.
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so there is nothing here to mark dirty.
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Clicks before a presenter is set are dropped.
        MovieCategoriesPresenter presenter = this.presenter;
        if (presenter == null) {
            return;
        }
        // Source ids other than 1 and 2 are ignored.
        if (sourceId == 1) {
            presenter.onRefreshClick(view);
        } else if (sourceId == 2) {
            presenter.onMoreClicked(view);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the first pass carries 0x2; a later setPresenter sets only 0x1, so the listeners
        // are not set again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstImageView.setOnClickListener(this.refreshClickListener);
            this.moreImageView.setOnClickListener(this.moreClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
