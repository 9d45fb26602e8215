/*
 * Binds a stream card to a CardActionHandler. Its name field fills titleView, its count field,
 * turned into a decimal string, fills subtitleView, and a click on the card is forwarded to the
 * handler. The two fields use registration slots 0 and 1 with dirty bits 0x1 and 0x2. setItemModel
 * sets 0x4 to refresh both, and the initial bit 0x8 drives the one pass that attaches the click
 * listener. The click path reads the handler at click time, so it needs no rebind after the model
 * changes.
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
import callback.ClickHandler;
import app.series.CardActionHandler;

import com.onepl.onplayer.R;

public class StreamItemBinding extends CardItemBinding3 implements ClickHandler.Listener{

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 4 and 5 come from ids. Slots 0 to 3 (root, card, title and subtitle) come from
        // binding tags.
        viewIdMap.put(R.id.appCompatImageView2, 4);
        viewIdMap.put(R.id.appCompatImageView, 5);
    }

    /**
     * Bits: 0x1 count changed, 0x2 name changed, 0x4 model replaced, 0x8 initial bind.
     */
    public long dirtyFlags = -1;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    /**
     * A single ClickHandler with source id 1. onClick ignores the id because there is only one
     * source.
     */
    public final View.OnClickListener clickListener;

    public StreamItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private StreamItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two registration slots used for count and name.
        super(bindingComponent, root, 2,

            (AppCompatImageView) bindings[5],
            (AppCompatImageView) bindings[4],
            (CardView) bindings[1]);

        ((RelativeLayout) bindings[0]).setTag(null);

        titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag(null);

        subtitleView = (AppCompatTextView) bindings[3];
        this.subtitleView.setTag(null);

        this.cardView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickHandler(this, 1);
        synchronized (this) {
            dirtyFlags = 0x8L;
        }

        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CardActionHandler actionView = this.actionView;

        String titleViewLocalizedLabel = null;
        String subtitleViewTextIntPosition = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8|0x4|0x1 and 0xe is 0x8|0x4|0x2. A name change (0x2) passes only the
            // second test, so the count is not reread.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField actionViewPosition = null;
                if (actionView != null) {
                    actionViewPosition = actionView.count;
                }
                updateRegistration(0, actionViewPosition);
                // A missing model, missing field or null value unboxes to 0 through safeUnbox, so
                // the subtitle reads "0" rather than being empty. A count of 12 gives "12".
                subtitleViewTextIntPosition = Integer.toString(ViewDataBinding.safeUnbox(actionViewPosition != null ? (Integer) actionViewPosition.get() : null));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField actionViewLabel = null;
                if (actionView != null) {
                    actionViewLabel = actionView.name;
                }
                updateRegistration(1, actionViewLabel);
                if (actionViewLabel != null) {
                    titleViewLocalizedLabel = (String) actionViewLabel.get();
                }
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            TextBindingAdapter.setText(this.titleView, titleViewLocalizedLabel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextBindingAdapter.setText(this.subtitleView, subtitleViewTextIntPosition);
        }
        // Only the initial pass attaches the listener. clickListener is final and resolves the
        // handler on each click, so later passes have no need to set it again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }

    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {

        switch (index) {
            case 0: {
                return onChangeActionViewPosition((ObservableField<Integer>) object, fieldId);
            }
            case 1: {
                return onChangeActionViewLabel((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeActionViewPosition(ObservableField<Integer> position, int fieldId) {

        // ObservableField signals a value change with field id 0, which sets bit 0x1 and returns
        // true so the library schedules a rebind.
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeActionViewLabel(ObservableField<String> Label, int fieldId) {

        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {

        // The handler is read when the click happens. With none bound, the click is ignored.
        CardActionHandler actionView = this.actionView;
        // actionView != null
        boolean actionViewJavaLangObjectNull = false;



        actionViewJavaLangObjectNull = (actionView) != (null);
        if (actionViewJavaLangObjectNull) {


            actionView.onClick(callbackArg_0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {

            CardActionHandler actionView = (CardActionHandler) variable;
            setItemModel(actionView);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemModel( CardActionHandler ItemModel) {
        this.actionView =ItemModel;

        synchronized (this) {
            // 0x4 is part of both the 0xd and 0xe masks, so the next pass rereads count and name
            // and moves both registrations to the new model.
            dirtyFlags |= 0x4L;
        }

        notifyPropertyChanged( 1);

        super.requestRebind();
    }

}
