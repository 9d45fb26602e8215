/*
 * Binds a layout with two clickable images to a MovieCategoriesPresenter: taps on the first image
 * go to onRefreshClick and taps on the second go to onMoreClicked. The constructor reads the five
 * mapped views and keeps the second image in imageView. It then builds ClickHandler listeners
 * numbered 1 and 2 and requests a first pass, in which executeBindings attaches them once. onClick
 * picks the presenter action by handler number and reads presenter at tap time, so the presenter
 * may be set after binding. mDirtyFlags is guarded by the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;
import app.movies.categories.MovieCategoriesPresenter;

import com.onepl.onplayer.R;

public class CategoriesBinding2 extends MovieCategoriesBinding implements ClickHandler.Listener {

    /**
     * Lists the layout ids of untagged views and their slots; slots 0 to 2 (the container and both
     * images) are found by tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.categories_recycler, 4);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;

    @NonNull
    public final android.view.View.OnClickListener firstClickListener;

    @NonNull
    public final android.view.View.OnClickListener secondClickListener;

    // 0x1: view model set, 0x2: click listeners not yet attached
    public long mDirtyFlags = -1L;

    public CategoriesBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in all: the container, the two images, and the two views named in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CategoriesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, 0,
                (ImageView) bindings[1],
                (RecyclerView) bindings[4],
                (LinearLayout) bindings[3]);

        this.firstImageView.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        // This binding holds the second image itself, as the target of the "more" action.
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.imageView.setTag(null);

        // Registers this binding on the root view
        root.setTag(R.id.dataBinding, this);

        // Handler 1 goes on firstImageView and triggers a refresh; handler 2 goes on imageView and
        // triggers "more".
        this.firstClickListener = new ClickHandler(this, 1);
        this.secondClickListener = new ClickHandler(this, 2);
        // Leaves only the listener bit pending in place of the initial -1.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean valueSet = true;
        // Accepts only id 1; other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (1 == variableId) {
            this.presenter = (MovieCategoriesPresenter) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            valueSet = false;
        }
        return valueSet;
    }

    @Override
    public void setPresenter(MovieCategoriesPresenter presenter) {
        // Takes the same path as setVariable, so it sets bit 0x1, notifies observers of property 1
        // and requests a rebind.
        setVariable(1, presenter);
    }

    @Override
    public boolean onFieldChange(@NonNull int indexVariableID, Object indexFieldChanged, int innerVariableID) {
        return false;
    }


    @Override
    public final void onClick(int innerVariableID, @NonNull android.view.View view) {
        // With a null presenter the tap does nothing; the local copy keeps the checked reference
        // for the call.
        switch (innerVariableID) {
            case 1: {
                MovieCategoriesPresenter presenter = this.presenter;
                boolean ViewModelNotNull = (presenter != null);
                if (ViewModelNotNull) {
                    presenter.onRefreshClick(view);
                }
                break;
            }
            case 2: {
                MovieCategoriesPresenter presenter = this.presenter;
                boolean ViewModelNotNull = (presenter != null);
                if (ViewModelNotNull) {
                    presenter.onMoreClicked(view);
                }
                break;
            }
        }
    }

    /* Executes the Bindings */
    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and resets them under the lock; bits set during the update
        // wait for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // The listeners are set only on the first pass; a new presenter needs no reattachment
        // because onClick reads the field each time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstImageView.setOnClickListener(this.firstClickListener);

            this.imageView.setOnClickListener(this.secondClickListener);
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
}
