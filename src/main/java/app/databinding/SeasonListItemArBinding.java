package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import adapters.TextBindingAdapter;

import callback.ClickHandler;
import app.dialogs.season.CategoryItemViewModel;
import com.onepl.onplayer.R;

/**
 * Binds the layout-ar/ copy of season_list_item;
 * its views sit in the same slots as in CategoryItemBinding4, whose bindings it repeats.
 */
public class SeasonListItemArBinding extends ItemBaseBinding2 implements ClickHandler.Listener {

    // views
    @NonNull
    public final AppCompatTextView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public SeasonListItemArBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private SeasonListItemArBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback5 = new ClickHandler(this, 1);
        // Only bit 0x4 is set here, and nothing else ever sets it. The first f() therefore writes
        // the title and attaches the card listener, and later passes skip the listener.
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is pending, that is, until f() next clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled; any other id returns false and changes nothing. A value
        // of another type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setViewModel((CategoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CategoryItemViewModel Item) {
        this.viewModel = Item;
        synchronized(this) {
            // Bit 0x2 marks a new item, so f() reads item.title again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> Item, int fieldId) {
        // Only field id 0 on the title sets bit 0x1; any other id returns false.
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
        // Copy and clear under the lock, so a change marked while the views are written sets a bit
        // again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        androidx.databinding.ObservableField<java.lang.String> item = null;
        app.dialogs.season.CategoryItemViewModel item1 = viewModel;

        // Mask 0x7 covers the title (0x1), the item (0x2) and the initial bit (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
                if (item1 != null) {
                    // read item.title
                    item = item1.title;
                }
                // Runs even when the item is null; the title then stays null and is still passed
                // to setText.
                updateRegistration(0, item);


                if (item != null) {
                    // read the value of item.title
                    itemTitle = item.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextBindingAdapter.setText(this.mboundView2, itemTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardView.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int __on_click_id, android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.dialogs.season.CategoryItemViewModel item = viewModel;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // viewModel is read once, so the check and the call use the same object; with no view
        // model the click is dropped. The click id is not checked because this binding has a
        // single callback.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onClick(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
