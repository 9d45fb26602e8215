/*
 * Shows a CardItemModel's title and count in two text views and sends card clicks to the model's
 * onItemClick. setItem, or a change in the count or title field, sets bits in dirtyFlags and
 * requests a rebind. executeBindings takes and clears them under the lock, re-registers the
 * current item's fields in slots 0 and 1, and rewrites only the texts whose bits are set. The
 * click listener is attached once, in the first pass, and reads the item when the click happens.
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

/**
 * Binds a CardItemModel's title and count (layout-television copy of movie_category_item) and
 * forwards card clicks to the item. Bits: 0x1 count, 0x2 title, 0x4 item, 0x8 initial pass.
 */
public class MovieCategoryItemTelevisionBinding extends CardImageBinding implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView2, 4);
        sViewsWithIds.put(R.id.appCompatImageView, 5);
    }

    /**
     * Stays -1 until the constructor sets 0x8; every access holds the lock on this.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView titleText;
    public final AppCompatTextView countText;
    /**
     * A ClickHandler with source id 1; onClick does not check the id, so every click on the card
     * reaches the item.
     */
    public final View.OnClickListener clickListener;

    public MovieCategoryItemTelevisionBinding(DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 3 (root, card, title, count) come from tags, 4 and 5 from the image ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MovieCategoryItemTelevisionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: item.count is id 0 and item.title is id 1.
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[4],
                (CardView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.titleText = (AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        this.countText = (AppCompatTextView) bindings[3];
        this.countText.setTag(null);
        // card comes from the superclass constructor (slot 1), and its tag is cleared like the
        // others.
        this.card.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding on the root finds it.
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickHandler(this, 1);
        synchronized (this) {
            // 0x8 is in both text masks and in the listener mask, so the first pass writes both
            // texts and attaches the click listener.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardItemModel item = this.item;
        // 0xd = count | item | first pass; 0xe = title | item | first pass.
        if ((dirtyFlags & 0xdL) != 0) {
            // For example, after setItem only 0x4 is set, and 0x4 & 0xd = 0x4, so the count is
            // re-read; with no item or a null count, safeUnbox gives 0 and the view shows "0".
            ObservableField countField = item != null ? item.count : null;
            updateRegistration(0, countField);
            Integer count = countField != null ? (Integer) countField.get() : null;
            TextBindingAdapter.setText(this.countText, Integer.toString(ViewDataBinding.safeUnbox(count)));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField titleField = item != null ? item.title : null;
            updateRegistration(1, titleField);
            TextBindingAdapter.setText(this.titleText, titleField != null ? (String) titleField.get() : null);
        }
        // Only the first pass carries 0x8, so the listener is attached once; later item swaps keep
        // it, because onClick reads this.item.
        if ((dirtyFlags & 0x8L) != 0) {
            this.card.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the only one handled; other ids return false and change nothing.
        if (1 == variableId) {
            setItem((CardItemModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(CardItemModel item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Tells listeners that variable 1 changed, then schedules the pass that reads the new
        // item.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only value changes (fieldId 0) in slot 0 (count) or slot 1 (title); anything
        // else returns false and schedules nothing.
        if (fieldId != 0 || (localFieldId != 0 && localFieldId != 1)) {
            return false;
        }
        synchronized (this) {
            // Slot 0 maps to 0x1 and slot 1 to 0x2; for example, a title change sets 0x2, and
            // since 0x2 & 0xe = 0x2 only the title is rewritten.
            dirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        CardItemModel item = this.item;
        // With no item set, a click does nothing.
        if (item != null) {
            // Passes the clicked view to the item's handler.
            item.onItemClick(view);
        }
    }
}
