/*
 * Binds a search screen to a SearchViewModel: the model's observable categoryName is shown in
 * headerView, and three image views forward taps to the model. setVariable sets bit 0x2, and
 * onFieldChange sets bit 0x1 when categoryName changes. executeBindings clears the bits and
 * updates the header if any of 0x1, 0x2 or the full-rebind bit 0x4 is set. Click listeners are
 * attached only on the 0x4 pass started by the constructor, with source ids 1 back, 2 search and 3
 * filter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import app.series.ui.SearchViewModel;
import callback.ClickHandler;

public class SearchBinding extends ActivityModernSeriesBinding implements ClickHandler.Listener {

    /**
     * Views found by id, each mapped to its slot in the nine-slot mapBindings array. Slots 0 to 4
     * come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put( com.onepl.onplayer.R.id.linearLayout, 5);
        sViewsWithIds.put( com.onepl.onplayer.R.id.search_for, 6);
        sViewsWithIds.put( com.onepl.onplayer.R.id.categories_recycler, 7);
        sViewsWithIds.put( com.onepl.onplayer.R.id.streams_recycler, 8);
    }
    // bit 0x4 forces a full rebind
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatTextView headerView;
    public final AppCompatImageView searchButton;
    // listeners
    public final View.OnClickListener searchClickListener;
    public final View.OnClickListener filterClickListener;
    public final View.OnClickListener backClickListener;

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot for local id 0, which is categoryName. The two null arguments are
        // base-class views that this layout does not supply.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1], null
                , (RecyclerView) bindings[7], (LinearLayout) bindings[5]
                , (ImageView) bindings[3], null
                , (AppCompatEditText) bindings[6], (RecyclerView) bindings[8]);
        this.backButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.headerView = (AppCompatTextView) bindings[2];
        this.headerView.setTag(null);
        this.searchButton = (AppCompatImageView) bindings[4];
        this.searchButton.setTag(null);
        this.searchIcon.setTag(null);
        root.setTag(com.onepl.onplayer.R.id.dataBinding, this);
        // The source ids given here are the cases that onClick switches on.
        this.searchClickListener = new ClickHandler(this, 2);
        this.filterClickListener = new ClickHandler(this, 3);
        this.backClickListener = new ClickHandler(this, 1);
        synchronized (this) {
            // Only the full-rebind bit is set, so the first pass both attaches the listeners and
            // registers categoryName.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // fieldId 0 means that the whole observable changed
    private boolean onChangeQuery(ObservableField query, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the query bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // categoryName is the only registered observable, so any other local id is not handled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeQuery((ObservableField) object, fieldId);
    }

    @Override
    public void setViewModel(SearchViewModel viewModel) {
        // Delegates to setVariable, so the dirty bit, notification and rebind follow one path.
        setVariable(1, viewModel);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false.
        if (1 == variableId) {
            this.viewModel = (SearchViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change during the pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String searchViewModelQ = null;
        SearchViewModel viewModel = this.viewModel;
        ObservableField viewModelQObject = null;
        // 0x7 covers the query, model and full-rebind bits. Example: after setViewModel the flags
        // are 0x2, so the header is re-registered and updated but the listeners are not attached
        // again.
        long queryDirty = dirtyFlags & 0x7L;

        if (queryDirty != 0) {
            viewModelQObject = viewModel != null ? viewModel.categoryName : null;
            // Id 0 sends categoryName changes to onChangeQuery. Without a model, null is passed
            // here and the header text becomes null.
            updateRegistration(0, viewModelQObject);
            if (viewModelQObject != null) {
                searchViewModelQ = (String) viewModelQObject.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(this.backClickListener);
            // searchButton gets the filter listener (id 3), and searchIcon gets the search
            // listener (id 2).
            this.searchButton.setOnClickListener(this.filterClickListener);
            this.searchIcon.setOnClickListener(this.searchClickListener);
        }
        if (queryDirty != 0) {
            TextBindingAdapter.setText(this.headerView, searchViewModelQ);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Each case reads the current model again, so a tap before setViewModel does nothing.
        switch(sourceId) {
            case 1: {
                SearchViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onBackPressed(view);
                }
                break;
            }
            case 2: {
                SearchViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSearchClick(view);
                }
                break;
            }
            case 3: {
                SearchViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSearchFilterClick(view);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
