/*
 * Binds a movie-categories screen to a MovieCategoriesPresenter and forwards taps on two layouts
 * to it. The constructor maps the view tree into a six-slot array and stores the views. It then
 * creates two ClickHandler listeners, marks the initial bit and requests a rebind, and
 * executeBindings later attaches those listeners. setVariable stores the presenter and marks it
 * dirty. onClick reads the presenter only when a tap arrives, so while no presenter is set, taps
 * do nothing.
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
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;
import app.movies.categories.MovieCategoriesPresenter;
import com.onepl.onplayer.R;

public class CategoriesBinding3 extends MovieCategoriesBinding implements ClickHandler.Listener {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Views without binding tags go to slots 3 to 5. Slots 0 to 2 are the root and the two
        // layouts, which are found through their binding tags.
        viewIdMap.put(R.id.linearLayout, 3);
        viewIdMap.put(R.id.back, 4);
        viewIdMap.put(R.id.categories_recycler, 5);
    }

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final View.OnClickListener clickListener;
    @NonNull
    public final View.OnClickListener backClickListener;

    /**
     * Bit 0x01 marks a new presenter and bit 0x02 the one-time listener setup. All bits start set
     * until the constructor assigns 0x02.
     */
    public long dirtyFlags = -1;

    public CategoriesBinding3(DataBindingComponent component, View root) {
        // The bound views are looked up once and handed to the private constructor
        this(component, root, mapBindings(component, root, 6, null, viewIdMap));
    }

    private CategoriesBinding3(DataBindingComponent component, View root, Object[] objects) {
        // The 0 is the count of observed fields, which is why onFieldChange has nothing to handle.
        super(component, root, 0, (ImageView) objects[4], (RecyclerView) objects[5], (LinearLayout) objects[3]);
        ((ConstraintLayout) objects[0]).setTag(null);
        contentLayout = (LinearLayout) objects[1];
        contentLayout.setTag(null);
        footerLayout = (LinearLayout) objects[2];
        footerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The ids 2 and 1 come back as sourceId in onClick and choose which presenter method runs.
        clickListener = new ClickHandler(this, 2);
        backClickListener = new ClickHandler(this, 1);
        synchronized (this) {
            dirtyFlags = 0x02L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isVariableSet = true;

        if (1 == variableId) {
            this.presenter = (MovieCategoriesPresenter) variable;
            synchronized (this) {
                dirtyFlags |= 0x01L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            isVariableSet = false;
        }

        return isVariableSet;
    }

    @Override
    public void setPresenter(MovieCategoriesPresenter presenter) {
        setVariable(1, presenter);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            // Case 1 comes from contentLayout and calls onRefreshClick. Case 2 comes from
            // footerLayout and calls onMoreClicked.
            case 1:
                MovieCategoriesPresenter vm = this.presenter;
                boolean hasViewModel = vm != null;
                if (hasViewModel) {
                    // Call the onRefreshClick method of the presenter
                    vm.onRefreshClick(view);
                }
                break;
            case 2:
                MovieCategoriesPresenter vm1 = this.presenter;
                boolean hasViewModel1 = vm1 != null;
                if (hasViewModel1) {
                    // Call the onMoreClicked method of the presenter
                    vm1.onMoreClicked(view);
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        // Flags are copied and cleared under the lock, so a bit set while the bindings run stays
        // for the next pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        if ((flags & 0x02L) != 0) {
            contentLayout.setOnClickListener(backClickListener);
            footerLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
