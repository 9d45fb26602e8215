/*
 * Binds one counter card to a CardItemModel. The title text follows the model's title field, and
 * the value text shows the model's integer count as a decimal string. Setting the item, or a
 * change in either observable field, sets a bit in dirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and refreshes only the texts whose masks they
 * hit. A click on the card goes through a ClickHandler back to onClick, which passes it to
 * whichever item is bound at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import adapters.TextBindingAdapter;

import com.onepl.onplayer.R;

import callback.ClickHandler;
import app.movies.categories.CardItemModel;

public class CounterItemBinding extends CardImageBinding implements ClickHandler.Listener {

    /**
     * Maps view ids to slots in the six-slot array that mapBindings fills. Slots 4 and 5 hold the
     * two image views; the other slots are the root and the bound views the constructor reads.
     */
    public static final SparseIntArray viewIndexById;
    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.appCompatImageView2, 4);
        viewIndexById.put(R.id.appCompatImageView, 5);
    }

    // bit 0: item's value, bit 1: item's title, bit 2: item, bit 3: initial binding
    public long dirtyFlags = -1L;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;
    public final View.OnClickListener clickListener;


    public CounterItemBinding(final DataBindingComponent _bindingComponent, final View root) {
        // mapBindings walks the view tree once and returns six slots, which the private
        // constructor casts to their view types.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 6, null, viewIndexById));
    }

    private CounterItemBinding(final DataBindingComponent _bindingComponent, final View root, final Object[] bindings) {

        // A local field count of 2 reserves registration ids 0 (count) and 1 (title), the ids used
        // in executeBindings and onFieldChange. The base receives slot 5 (id appCompatImageView)
        // before slot 4 (appCompatImageView2).
        super(_bindingComponent, root, 2

                , (AppCompatImageView) bindings[5]

                , (AppCompatImageView) bindings[4]

                , (CardView) bindings[1]

        );
        final RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        this.valueText = (AppCompatTextView) bindings[3];
        this.valueText.setTag(null);
        this.card.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding so it can be found again
        // from that view.
        root.setTag(R.id.dataBinding, this);

        // The number 1 is the sourceId that onClick receives; this layout has a single click
        // source, so onClick does not check it.
        this.clickListener = new ClickHandler(this, 1);
        synchronized (this) {
            // Bit 3 alone hits all three masks, so the first pass reads both fields, writes both
            // texts and attaches the click listener. It replaces the field's -1L initializer.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and leads to another pass, instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardItemModel item = this.item;
        String itemTitleGet = null;
        String valueTextJavaLangIntegerToString = null;
        int itemValue = 0;
        Integer itemValueGet = null;
        ObservableField<String> itemTitle = null;
        ObservableField<Integer> itemValueField = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after setItem only 0x4 is set; 0x4 & 0xd and 0x4 & 0xe are both nonzero, so
            // both fields are reread. After a title change alone (0x2), 0x2 & 0xd is 0, so the
            // count is left untouched.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (item != null) {
                        // read item.value
                        itemValueField = item.count;
                    }
                    // Registers for changes on the count field under id 0, replacing any earlier
                    // registration; passing null when there is no item drops the old one.
                    updateRegistration(0, itemValueField);


                    // A missing item, field or value leaves itemValueGet null, and safeUnbox turns
                    // that into 0, so the text reads "0"; a count of 42 reads "42".
                    if (itemValueField != null) {
                        // read item.value.get()
                        itemValueGet = itemValueField.get();
                    }


                    // read ViewDataBinding.safeUnbox(item.value.get())
                    itemValue = ViewDataBinding.safeUnbox(itemValueGet);


                    // read ViewDataBinding.safeUnbox(item.value.get()).toString()
                    valueTextJavaLangIntegerToString = Integer.toString(itemValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                }
                updateRegistration(1, itemTitle);


                if (itemTitle != null) {
                    // read item.title.get()
                    itemTitleGet = itemTitle.get();
                }
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {

            TextBindingAdapter.setText(this.titleText, itemTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextBindingAdapter.setText(this.valueText, valueTextJavaLangIntegerToString);
        }
        // The listener does not depend on the item, because onClick reads this.item at click time,
        // so it is attached only on the initial pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.card.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout takes; any other id returns false so the
        // caller knows it was not handled.
        if (1 == variableId) {
            setItem((CardItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(CardItemModel Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 2 is in both text masks, so a new item has both of its fields reread and
            // re-registered.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; returning true makes the data
        // binding base schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemValue((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeItemTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemValue(ObservableField<Integer> ItemValue, int fieldId) {
        // ObservableField.set reports its change with fieldId 0; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitle(ObservableField<String> ItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        CardItemModel item = this.item;
        boolean itemJavaLangObjectNull = (item) != (null);
        // A click while no item is bound does nothing.
        if (itemJavaLangObjectNull) {
            item.onItemClick(callbackArg_0);
        }
    }
}
