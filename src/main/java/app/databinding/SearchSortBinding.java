/*
 * Binds a series streams header to a SeriesStreamsViewModel. The view model's title observable
 * field is shown in the title text view, and three linear layouts forward clicks to
 * onSearchClicked, onBackClicked and onSortClicked. setVariable and the field callback set bits in
 * mDirtyFlags and queue a rebind. executeBindings takes and clears those bits under the lock
 * before it touches the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import adapters.TextBindingAdapter;
import app.series2.SeriesStreamsViewModel;
import callback.ClickHandler;

import com.onepl.onplayer.R;

public class SearchSortBinding extends SeriesStreamsBinding implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Six id-only views fill slots 5 to 10, and slots 0 to 4 come from layout tags, for an
        // array of 11.
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.search_for, 7);
        sViewsWithIds.put(R.id.search, 8);
        sViewsWithIds.put(R.id.sort, 9);
        sViewsWithIds.put(R.id.streams_recycler, 10);
    }
    public final android.widget.LinearLayout mboundView1;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final android.widget.LinearLayout backClickListener;
    public final android.widget.LinearLayout sortClickListener;
    public final View.OnClickListener mCallback16;
    public final View.OnClickListener mCallback17;
    public final View.OnClickListener mCallback15;

    public SearchSortBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private SearchSortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, is used, and it holds the title field read in executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slots 1 to 4 are held in this class rather than the base class. Slots 1, 3 and 4 are the
        // clickable layouts, and slot 2 shows the text.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        this.backClickListener = (android.widget.LinearLayout) bindings[3];
        this.backClickListener.setTag(null);
        this.sortClickListener = (android.widget.LinearLayout) bindings[4];
        this.sortClickListener.setTag(null);
        root.setTag(R.id.dataBinding,this);
        // The source ids are 2 for the back layout, 3 for the sort layout and 1 for the slot 1
        // layout, which onClick routes to the search action.
        mCallback16 = new ClickHandler(this, 2);
        mCallback17 = new ClickHandler(this, 3);
        mCallback15 = new ClickHandler(this, 1);
        synchronized(this) {
                // The all-ones initializer value has already been set, so this leaves only the
                // first-binding bit pending.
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
            // A new view model sets 0x2 and queues a rebind, so the text and the slot 0 observer
            // move to the new model.
            this.viewModel = (SeriesStreamsViewModel) variable;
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
    public void setViewModel(SeriesStreamsViewModel viewModel) {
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
        // Only fieldId 0 marks the value dirty; other ids return false.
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
            // Zeroing under the lock lets changes made during this pass set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField Presenter$query = null;
        java.lang.String Presenter$queryGetValue = null;
        SeriesStreamsViewModel Presenter = this.viewModel;

        // Any of the three bits rereads the field. For example, a title change sets 0x1, which
        // passes this 0x7 check but fails the 0x4 check, so only the text is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {


                // The field read is title, and its value ends up in the title text view.
                if (Presenter != null) {
                    // read Presenter.query
                    Presenter$query = Presenter.title;
                }
                // With no view model the field is null, and registering null drops the earlier
                // observer in slot 0.
                updateRegistration(0, Presenter$query);
                if (Presenter$query != null) {
                    Presenter$queryGetValue = (java.lang.String) Presenter$query.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on the first binding, because onClick fetches the current view model when a
            // click arrives.
            this.mboundView1.setOnClickListener(mCallback15);
            this.backClickListener.setOnClickListener(mCallback16);
            this.sortClickListener.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextBindingAdapter.setText(this.titleView, Presenter$queryGetValue);
        }
    }
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Presenter
        SeriesStreamsViewModel Presenter = this.viewModel;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;



        // Any click made while no view model is set is ignored.
        switch(sourceId) {
            case 2: {

                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onBackClicked(callbackArg_0);
                }
                break;
            }
            case 3: {

                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onSortClicked(callbackArg_0);
                }
                break;
            }
            case 1: {

                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onSearchClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.query
        flag 1 (0x2L): presenter
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
