/*
 * Binds the title of a CardViewModel into a category card. setViewModel stores the model and
 * requests a rebind. executeBindings then reads the title ObservableField, subscribes to it in
 * slot 0 and passes its string to TextBindingAdapter.setText for titleView. Any set on the title
 * field marks the binding dirty again through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.ui.cards.CardViewModel;

import com.onepl.onplayer.R;

public class ModernCategoryBinding3 extends CardItemBinding {
    
    /**
     * Gives the card, which has no binding expression, slot 2 of the mapped array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.onepl.onplayer.R.id.modern_category, 2);
    }
    
    /**
     * Bits: 0x1 title changed, 0x2 view model replaced, 0x4 first bind.
     */
    public long mDirtyFlags = -1L;

    public ModernCategoryBinding3(DataBindingComponent _bindingComponent,
            View _root) {
        // Three slots: 0 is the RelativeLayout root, 1 the title text view, 2 the CardView.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, sViewsWithIds));
    }

    // the views are mapped once and then handed to the super constructor
    private ModernCategoryBinding3(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 1, (AppCompatTextView) bindings[1],
                (CardView) bindings[2]);
        this.titleView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The first pass runs with only 0x4 set. It writes the title view even with no
                // view model, in which case the text passed is null.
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
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModeltitle = null;
        CardViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField viewModeltitle = null;

        // All three bits lead to the same single read, so any change or a new view model rereads
        // the title. Example: setViewModel sets 0x2, 0x2 & 0x7 is nonzero, and the title is
        // re-registered against the new model.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModeltitle = viewModel.title;
                }
                // With no view model, null is passed, which drops the subscription to the previous
                // model's title.
                updateRegistration(0, viewModeltitle);

                if (viewModeltitle != null) {
                    // read viewModel.title.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModeltitle = (java.lang.String) viewModeltitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextBindingAdapter.setText(this.titleView, androidxDatabindingViewDataBindingSafeUnboxViewModeltitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField ViewModelTitle, int fieldId) {
        // fieldId 0 is the whole-value change ObservableField.set reports; returning true lets the
        // base class request a rebind.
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
                setViewModel((CardViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    
}
