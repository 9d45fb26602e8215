/*
 * Binds one category card: the title and count observables of a CardItemModel fill two text views,
 * and a click on the card goes to the model. Field changes and setItem set bits in dirtyFlags,
 * requestRebind schedules executeBindings, and only the views whose bits are set are refreshed.
 * Bit 1 is count, 2 is title, 4 is a new item and 8 is the first-pass setup that installs the
 * click listener.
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

import com.onepl.onplayer.R;

import adapters.TextBindingAdapter;
import callback.ClickHandler;
import app.movies.categories.CardItemModel;

public class ListItemBinding extends CardImageBinding implements ClickHandler.Listener {

    public static final SparseIntArray sViewIds;
    static {
        // Only the two images are found by id; slots 0 to 3 are tagged views, giving six slots in
        // all.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.appCompatImageView2, 4);
        sViewIds.put(R.id.appCompatImageView, 5);
    }

    public final AppCompatTextView count;
    public final AppCompatTextView label;
    // Bits of bindings that still have to be refreshed
    public long dirtyFlags;
    public final View.OnClickListener clickListener;

    public ListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[4], (CardView) bindings[1]);
        // The -1 lasts only until the setup bit below replaces it.
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        this.label = (AppCompatTextView) bindings[2];
        this.label.setTag(null);
        this.count = (AppCompatTextView) bindings[3];
        this.count.setTag(null);
        // card is inherited from the base binding; its tag is cleared like the other bound views.
        this.card.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The ClickHandler calls onClick with id 1, the only click source here.
        this.clickListener = new ClickHandler(this, 1);
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int DEFAULT_INDEX, View callbackArg) {
        CardItemModel item = this.item;
        if ((item != null ? 1 : 0) != 0) {
            item.onItemClick(callbackArg);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardItemModel item = this.item;
        String label = null;
        String count;
        // 0xf is all bits; 0xd is 8, 4 and 1, 0xe is 8, 4 and 2. A count change alone sets bit 1,
        // which hits 0xd but not 0xe, so only the count view is rewritten.
        if ((0xfL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                ObservableField<Integer> itemField = null;
                if (item != null) {
                    itemField = item.count;
                }
                updateRegistration(0, itemField);
                // A missing field or null value unboxes to 0, so the count view shows "0" instead
                // of nothing.
                count = Integer.toString(ViewDataBinding.safeUnbox(itemField != null ? (Integer) itemField.get() : null));
            } else {
                count = null;
            }
            if ((0xeL & dirtyFlags) != 0L) {
                ObservableField<String> itemField2 = null;
                if (item != null) {
                    itemField2 = item.title;
                }
                // Slot 1 listens to the title field, slot 0 to the count field; onFieldChange uses
                // the same numbers.
                updateRegistration(1, itemField2);
                if (itemField2 != null) {
                    label = (String) itemField2.get();
                }
            }
        } else {
            count = null;
        }
        if ((0xeL & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.label, label);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            TextBindingAdapter.setText(this.count, count);
        }
        if ((dirtyFlags & 8L) != 0L) {
            // The listener is installed once, on the first pass, because only the constructor sets
            // bit 8.
            this.card.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int id, Object field, int fieldId) {
        switch (id) {
            case 1:
                return onLabelChanged((ObservableField<String>) field, fieldId);
            case 0:
                return onCountChanged((ObservableField<Integer>) field, fieldId);
            default:
                return false;
        }
    }

    private boolean onLabelChanged(ObservableField<String> field, int n) {
        // Field id 0 means the whole value changed; other ids are not handled.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountChanged(ObservableField<Integer> field, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, Object object) {
        // Variable id 1 is the item; others return false to tell the caller this binding ignores
        // them.
        if (1 == i) {
            setItem((CardItemModel) object);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(CardItemModel Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 4 makes the next pass reload and re-register both fields of the new item.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
