/*
 * Connects a search header layout to a SearchViewModel. The query ObservableField is shown in a
 * text view, and three LinearLayout containers forward clicks to onBackClick, onSearchClick and
 * onSortClick. setViewModel goes through setVariable, which stores the model, sets its dirty bit
 * and requests a rebind. executeBindings then rereads and subscribes to query and, on the first
 * pass, attaches the listeners. onFieldChange marks the query bit whenever the field is set, so
 * the text follows the model.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import callback.ClickHandler;
import app.ui.movies.SearchViewModel;

public class SearchBarExtendedBinding extends MovieStreamsBinding implements ClickHandler.Listener {
    
    /**
     * Slots 5 to 10 hold views with no binding expression: a linear layout, the back image, the
     * search edit text, the search image, the sort image and the streams recycler.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.onepl.onplayer.R.id.linearLayout, 5);
        sViewsWithIds.put(com.onepl.onplayer.R.id.back, 6);
        sViewsWithIds.put(com.onepl.onplayer.R.id.search_for, 7);
        sViewsWithIds.put(com.onepl.onplayer.R.id.search, 8);
        sViewsWithIds.put(com.onepl.onplayer.R.id.sort, 9);
        sViewsWithIds.put(com.onepl.onplayer.R.id.streams_recycler, 10);
    }
    
    /**
     * Bits: 0x1 query changed, 0x2 view model replaced, 0x4 first bind.
     */
    public long mDirtyFlags = -1L;

    /**
     * Slot 1 container whose clicks reach onBackClick.
     */
    public final LinearLayout mboundView1;

    /**
     * Slot 2 text view that shows the query string.
     */
    public final AppCompatTextView mboundView2;

    /**
     * Slot 3 container whose clicks reach onSearchClick.
     */
    public final LinearLayout mboundView3;

    /**
     * Slot 4 container whose clicks reach onSortClick.
     */
    public final LinearLayout mboundView4;

    /**
     * Listener ids 3, 1 and 2 match the cases in onClick.
     */
    public final View.OnClickListener clickListener;

    public final View.OnClickListener clickListener2;

    public final View.OnClickListener clickListener3;

    public SearchBarExtendedBinding(DataBindingComponent _bindingComponent,
            View _root) {
        // Eleven slots: 0 is the ConstraintLayout root, 1 to 4 are the bound views above, and 5 to
        // 10 are the views listed in sViewsWithIds.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 11, null, sViewsWithIds));
    }

    // the views are mapped once and then handed to the super constructor
    private SearchBarExtendedBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The back, search and sort image views in slots 6, 8 and 9 go to the base class, but
        // listeners are set on the containers in slots 1, 3 and 4.
        super(_bindingComponent, _root, 1, (ImageView) bindings[6],
                (LinearLayout) bindings[5],
                (ImageView) bindings[8],
                (AppCompatEditText) bindings[7],
                (ImageView) bindings[9],
                (RecyclerView) bindings[10]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        _root.setTag(com.onepl.onplayer.R.id.dataBinding, this);
        this.clickListener = new ClickHandler(this, 3);
        this.clickListener2 = new ClickHandler(this, 1);
        this.clickListener3 = new ClickHandler(this, 2);
        synchronized(this) {
                // Starting from 0x4 alone makes the first pass match both masks, which sets the
                // listeners and the query text.
                this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelquery = null;
        SearchViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField viewModelquery = null;

        // Example: setViewModel sets 0x2, which matches 0x7, so query is reread and resubscribed
        // on the new model. 0x2 & 0x4 is zero, so the listeners are not reattached.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.query
                    viewModelquery = viewModel.query;
                }
                // With no view model, null is passed, which drops the subscription to the old
                // model's query.
                updateRegistration(0, viewModelquery);

                if (viewModelquery != null) {
                    // read viewModel.query.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelquery = (java.lang.String) viewModelquery.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(this.clickListener2);
            this.mboundView3.setOnClickListener(this.clickListener3);
            this.mboundView4.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelquery);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuery((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuery(androidx.databinding.ObservableField ViewModelQuery, int fieldId) {
        // Only fieldId 0, the whole-value notice from ObservableField.set, marks the query dirty;
        // true lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 1 :
                this.viewModel = (SearchViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(1);
                requestRebind();
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SearchViewModel viewModel) {
        // Routing through setVariable keeps the storing, flag and rebind steps in one place.
        setVariable(1, viewModel);
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read when the click happens, so clicks with no view model are ignored, as
        // are unknown source ids.
        switch(sourceId) {
            case 3: {
                    SearchViewModel viewModel = this.viewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModel.onSortClick(callbackArg_0);
                    }
                break;
            }
            case 1: {
                    SearchViewModel viewModel = this.viewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModel.onBackClick(callbackArg_0);
                    }
                break;
            }
            case 2: {
                    SearchViewModel viewModel = this.viewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModel.onSearchClick(callbackArg_0);
                    }
                break;
            }
        }
    }

}
