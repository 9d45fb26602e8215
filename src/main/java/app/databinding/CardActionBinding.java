/*
 * Binds a card layout to a CardActionHandler: the handler's name field fills titleText, its count
 * field becomes subtitleText, and a click on the card is forwarded to the handler. Setting the
 * handler or changing either observable field sets a bit in dirtyFlags and asks for a rebind.
 * executeBindings then reads and clears those bits and refreshes only the views whose inputs
 * changed. Bit 1 is count, bit 2 is name, bit 4 is the handler itself and bit 8 is the first pass
 * that attaches the click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.onepl.onplayer.R;

import adapters.TextBindingAdapter;
import app.series.CardActionHandler;
import callback.ClickHandler;

public class CardActionBinding extends CardItemBinding3 implements ClickHandler.Listener {

    /**
     * The two image views land in slots 4 and 5 of the array mapBindings returns; the constructor
     * reads slots 0 to 3 as the root, the two texts and the card.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appCompatImageView2, 4);
        VIEW_IDS.put(R.id.appCompatImageView, 5);
    }

    public final View.OnClickListener clickListener;
    public long dirtyFlags;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public CardActionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    // The views are looked up once and shared by the super call and the body.
    private CardActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, matching registration ids 0 and 1 in
        // executeBindings.
        super(
                bindingComponent,
                root,
                2,
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[4],
                (CardView) bindings[1]
        );
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[2];
        this.titleText = appCompatTextView;
        appCompatTextView.setTag(null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[3];
        this.subtitleText = appCompatTextView2;
        appCompatTextView2.setTag(null);
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // onClick receives this 1 as sourceId and ignores it, since there is only one listener.
        this.clickListener = new ClickHandler(this, 1);
        // The -1 above is replaced by bit 8 alone; masks 13 and 14 both contain it, so the first
        // pass fills both texts and sets the listener.
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The handler is read at click time, so a click before a handler is set does nothing.
        CardActionHandler cardActionHandler = this.actionView;
        boolean z = cardActionHandler != null ? true : false;
        if (z) {
            cardActionHandler.onClick(callbackArg_0);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String subtitle;
        String title;
        // Copying and clearing under the lock keeps a change made during this pass for the next
        // one instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardActionHandler actionView = this.actionView;
        if ((15L & dirtyFlags) != 0) {
            // Mask 13 is bits 1, 4 and 8: count changed, handler replaced, or first pass; mask 14
            // below is the same with bit 2 for name.
            if ((dirtyFlags & 13) != 0) {
                ObservableField subtitle2 = actionView != null ? actionView.count : null;
                updateRegistration(0, subtitle2);
                // safeUnbox maps a missing value to 0, so a count of 12 shows "12", while a null
                // handler, field or value shows "0".
                subtitle = Integer.toString(ViewDataBinding.safeUnbox(subtitle2 != null ? (Integer) subtitle2.get() : null));
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 14) != 0) {
                ObservableField title2 = actionView != null ? actionView.name : null;
                updateRegistration(1, title2);
                if (title2 != null) {
                    title = (String) title2.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
        } else {
            subtitle = null;
            title = null;
        }
        if ((Long.valueOf(dirtyFlags & 14).longValue()) != 0) {
            TextBindingAdapter.setText(this.titleText, title);
        }
        if ((Long.valueOf(dirtyFlags & 13).longValue()) != 0) {
            TextBindingAdapter.setText(this.subtitleText, subtitle);
        }
        // Attached once; since onClick reads the handler itself, replacing the handler needs no
        // new listener.
        if ((Long.valueOf(dirtyFlags & 8).longValue()) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int sourceId, Object observable, int fieldId) {
        switch (sourceId) {
            case 0:
                return onChangeActionViewSubtitle((ObservableField) observable, fieldId);
            case 1:
                return onChangeActionViewTitle((ObservableField) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeActionViewSubtitle(ObservableField actionViewSubtitle, int fieldId) {
        // An ObservableField value change arrives with field id 0; other ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeActionViewTitle(ObservableField actionViewTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setItemModel(CardActionHandler actionView) {
        this.actionView = actionView;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        if (1 != variableId) {
            return false;
        }
        setItemModel((CardActionHandler) data);
        return true;
    }
}
