/*
 * Binds a search header to a SearchViewModel. The view model's query observable field is shown in
 * the title text view, and the search, back and sort buttons call its onSearchClick, onBackClick
 * and onSortClick. mDirtyFlags uses 0x1 for a query change, 0x2 for a new view model and 0x4 for
 * the first binding. setVariable and the field callback only set bits and queue a rebind, and
 * executeBindings later takes the bits and acts on them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import adapters.TextBindingAdapter;
import callback.ClickHandler;
import app.ui.movies.SearchViewModel;

import com.onepl.onplayer.R;

public class SearchBarBinding extends MovieStreamsBinding implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Three id-only views fill slots 5 to 7, and slots 0 to 4 come from layout tags, for an
        // array of 8.
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.search_for, 6);
        sViewsWithIds.put(R.id.streams_recycler, 7);
    }
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback10;

    public SearchBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, is used, and it holds the query field.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
        this.searchButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slot 2 is held in this class and shows the query text.
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        this.backButton.setTag(null);
        this.sortButton.setTag(null);
        root.setTag(R.id.dataBinding,this);
        // Source ids 1, 2 and 3 match the onClick cases for the search, back and sort buttons.
        mCallback8 = new ClickHandler(this, 1);
        mCallback9 = new ClickHandler(this, 2);
        mCallback10 = new ClickHandler(this, 3);
        synchronized(this) {
                // Replaces the all-ones initializer value with the first-binding bit alone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // A new view model sets 0x2 and queues a rebind, so the title and the slot 0 observer
            // move to the new model's query field.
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
    public void setViewModel(SearchViewModel viewModel) {
        // Routes through setVariable so both paths set the same bit and queue the same rebind.
        setVariable(1, viewModel);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterQuery((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterQuery(ObservableField Presenter$query, int fieldId) {
        // Only fieldId 0 marks the query dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets new bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField Presenter$query = null;
        java.lang.String Presenter$queryGetValue = null;
        SearchViewModel Presenter = this.viewModel;

        // 0x7 covers every bit, so any pending change rereads query. For example, a query change
        // gives 0x1, and 0x1 & 0x7 is nonzero, so the title is refreshed, while 0x1 & 0x4 is 0, so
        // the listener block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {


                if (Presenter != null) {
                    // read Presenter.query
                    Presenter$query = Presenter.query;
                }
                // Registering null, when there is no view model or no field, drops the previous
                // observer in slot 0.
                updateRegistration(0, Presenter$query);
                if (Presenter$query != null) {
                    Presenter$queryGetValue = (java.lang.String) Presenter$query.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are set once, on the first binding, because onClick reads the current view
            // model at click time.
            this.searchButton.setOnClickListener(mCallback8);
            this.backButton.setOnClickListener(mCallback9);
            this.sortButton.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextBindingAdapter.setText(this.titleView, Presenter$queryGetValue);
        }
    }
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Presenter
        SearchViewModel Presenter = this.viewModel;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;



        // With no view model, each case ignores the click.
        switch(sourceId) {
            case 1: {

                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onSearchClick(callbackArg_0);
                }
                break;
            }
            case 2: {

                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onBackClick(callbackArg_0);
                }
                break;
            }
            case 3: {

                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onSortClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
