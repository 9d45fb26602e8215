/*
 * Keeps the television series screen's header text equal to the view model's category name, and
 * routes presses on three containers to the view model. The constructor maps the views, makes
 * three ClickHandler listeners with source ids 1 to 3 and schedules a first pass. setViewModel and
 * changes to the observed field set dirty bits; executeBindings re-registers the field, reads it
 * and attaches the listeners only on the first pass. The listeners look up the view model at click
 * time, so replacing it never requires them to be attached again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import app.series.ui.SearchViewModel;
import callback.ClickHandler;

import com.onepl.onplayer.R;

/**
 * Binding of layout-television/activity_modern_series: the header shows viewModel.categoryName,
 * and the back, search and filter containers forward their clicks to SearchViewModel, so a remote
 * can focus them. Dirty bits: 0x1 the category name field, 0x2 the viewModel variable, 0x4 the
 * initial bind.
 */
public class ActivityModernSeriesTelevisionBinding extends ActivityModernSeriesBinding implements ClickHandler.Listener {

    /**
     * The slot numbers index the array the private constructor casts into typed views, so moving a
     * view in the layout means changing both places together.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.search_for, 7);
        sViewsWithIds.put(R.id.search, 8);
        sViewsWithIds.put(R.id.categories_recycler, 9);
        sViewsWithIds.put(R.id.streams_recycler, 10);
    }

    /**
     * Stays -1 until the constructor replaces it with the initial bit alone.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout backContainer;
    public final AppCompatTextView headerView;
    // listeners
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener searchClickListener;
    public final View.OnClickListener filterClickListener;

    public ActivityModernSeriesTelevisionBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: 0 is the root, 1 to 4 are tagged views, 5 to 10 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityModernSeriesTelevisionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, the category name at local id 0.
        super(bindingComponent, root, 1
                , (ImageView) bindings[6], (LinearLayout) bindings[3]
                , (RecyclerView) bindings[9], (LinearLayout) bindings[5]
                , (ImageView) bindings[8], (LinearLayout) bindings[4]
                , (AppCompatEditText) bindings[7], (RecyclerView) bindings[10]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 1 to 4 are the tagged views. The back container and the header are kept here,
        // while slots 3 and 4 went to the parent as searchContainer and sortContainer.
        this.backContainer = (LinearLayout) bindings[1];
        this.backContainer.setTag(null);
        this.headerView = (AppCompatTextView) bindings[2];
        this.headerView.setTag(null);
        this.searchContainer.setTag(null);
        this.sortContainer.setTag(null);
        // Tagging the root with this instance lets the data binding library find this binding from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        // Source ids given back to onClick: 1 back, 2 search, 3 filter.
        this.backClickListener = new ClickHandler(this, 1);
        this.searchClickListener = new ClickHandler(this, 2);
        this.filterClickListener = new ClickHandler(this, 3);
        synchronized (this) {
            // Only the initial bit is set: the first pass attaches the listeners and sets the
            // header text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the category name, is registered; field id 0 is a change of the whole
        // value.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted; a value that is not a SearchViewModel fails at the cast
        // with ClassCastException.
        if (1 == variableId) {
            setViewModel((SearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SearchViewModel viewModel) {
        this.viewModel = viewModel;
        // 0x2 is inside the 0x7 mask, so the next pass moves the observer to the new model's
        // categoryName and refreshes the header.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        String categoryName = null;
        SearchViewModel viewModel = this.viewModel;
        // 0x7 covers every bit, so the header is recomputed on a field change, a new view model or
        // the initial pass. For example, after setViewModel alone dirtyFlags is 0x2: 0x2 & 0x7 is
        // nonzero, so the header refreshes, but 0x2 & 0x4 is 0, so the listeners are not attached
        // again.
        long categoryNameDirty = dirtyFlags & 0x7L;

        if (categoryNameDirty != 0) {
            ObservableField viewModelCategoryName = viewModel != null ? viewModel.categoryName : null;
            // Registering null when there is no view model drops the listener on the previous
            // category name field.
            updateRegistration(0, viewModelCategoryName);
            if (viewModelCategoryName != null) {
                // The value is cast to String. A null field value leaves categoryName null, and
                // the header is then given null.
                categoryName = (String) viewModelCategoryName.get();
            }
        }
        // Only the constructor's pass carries 0x4, so each container gets its listener once.
        // searchContainer and sortContainer are the parent's fields, filled from slots 3 and 4.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backContainer.setOnClickListener(this.backClickListener);
            this.searchContainer.setOnClickListener(this.searchClickListener);
            this.sortContainer.setOnClickListener(this.filterClickListener);
        }
        if (categoryNameDirty != 0) {
            // Uses the value read above under the same mask. With no view model the header is set
            // to null.
            TextBindingAdapter.setText(this.headerView, categoryName);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The view model is read at click time. With none set, a click does nothing.
        SearchViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // A source id outside 1 to 3 matches no case and does nothing.
        switch (sourceId) {
            case 1:
                viewModel.onBackPressed(view);
                break;
            case 2:
                viewModel.onSearchClick(view);
                break;
            case 3:
                viewModel.onSearchFilterClick(view);
                break;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
}
