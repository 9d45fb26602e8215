/*
 * Binds a card item's name and count text to a CardActionHandler and forwards taps on the card to
 * it. setItemModel stores the handler and sets bit 4. executeBindings then reads its count and
 * name ObservableFields, registers them in local slots 0 and 1, and writes the text views. A later
 * change to either field sets only its own bit through onFieldChange, and the single ClickHandler
 * is attached to the card on the first pass only.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.series.CardActionHandler;
import callback.ClickHandler;

import com.onepl.onplayer.R;

public class StreamInfoBinding extends CardItemBinding3 implements ClickHandler.Listener {

    /**
     * Slots 4 and 5 of the six-entry array hold the two images. Slots 0 to 3 are located through
     * layout tags.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    static {
        viewIndexById.put(R.id.appCompatImageView2, 4);
        viewIndexById.put(R.id.appCompatImageView, 5);
    }

    public StreamInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexById));
    }

    private StreamInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots: 0 for count and 1 for name.
        super(bindingComponent, root, 2
                , (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[4],
                (CardView) bindings[1]);

        ((RelativeLayout) bindings[0]).setTag(null);
        nameText = (AppCompatTextView) bindings[2];
        nameText.setTag(null);
        countText = (AppCompatTextView) bindings[3];
        countText.setTag(null);
        cardView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        onClickListener = new ClickHandler(this, 1);
        synchronized (this) {
            // Bit 8 marks the initial pass. It appears in both text masks and also gates the click
            // listener.
            dirtyFlags = 8;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CardActionHandler model = actionView;
        String nameStr = null;
        String countStr;
        // Bits are 1 for count, 2 for name, 4 for the model and 8 for the initial pass, so 13 is
        // count (1|4|8) and 14 is name (2|4|8). After setItemModel alone, flags are 4: both texts
        // are rebuilt, but the listener is not attached again because bit 8 is clear.
        if((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 13) != 0) {
                androidx.databinding.ObservableField count = model != null ? model.count : null;
                updateRegistration(0, count);
                // safeUnbox maps a missing Integer to 0, so countText shows "0" when the model or
                // the field is null.
                countStr = Integer.toString(ViewDataBinding.safeUnbox(count != null ? (Integer) count.get() : null));
            } else {
                countStr = null;
            }

            if ((dirtyFlags & 14) != 0) {
                androidx.databinding.ObservableField name = model != null ? model.name : null;
                updateRegistration(1, name);
                // A null field leaves nameStr null, and null is what setText receives.
                if (name != null) {
                    nameStr = (String) name.get();
                }
            }
        } else {
            countStr = null;
        }

        if ((dirtyFlags & 14) != 0) TextBindingAdapter.setText(nameText, nameStr);
        if ((dirtyFlags & 13) != 0) TextBindingAdapter.setText(countText, countStr);
        if ((dirtyFlags & 8) != 0) cardView.setOnClickListener(onClickListener);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int id) {
        boolean changed = false;
        androidx.databinding.ObservableField field;
        // Slot 0 sets bit 1 and slot 1 sets bit 2. Only property id 0 counts; any other id returns
        // false.
        switch(localFieldId) {
            case 0:
                field = (androidx.databinding.ObservableField) observable;
                if(id == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                        changed = true;
                    }

                    return changed;
                }

                return changed;
            case 1:
                field = (androidx.databinding.ObservableField) observable;
                if(id == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2;
                        changed = true;
                    }

                    return changed;
                }

                return changed;
            default:
                return false;
        }
    }

    // Only one click source exists in this layout, so the id is not checked
    @Override
    public final void onClick(int sourceId, View view) {
        // The handler is read at tap time, so a tap before setItemModel does nothing.
        CardActionHandler model = actionView;
        if ((model != null)) {
            model.onClick(view);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object var) {
        boolean variableSet = true;
        if (1 == variableId) {
            setItemModel((CardActionHandler) var);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setItemModel(CardActionHandler var) {
        actionView = var;
        synchronized (this) {
            // Bit 4 is in both text masks, so the next pass re-reads and re-registers both fields
            // from the new handler.
            dirtyFlags |= 4;
        }

        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * Starts with every bit set, and the constructor replaces it with 8.
     */
    public long dirtyFlags = -1;

    public final AppCompatTextView nameText;

    public final AppCompatTextView countText;

    public final View.OnClickListener onClickListener;
}
