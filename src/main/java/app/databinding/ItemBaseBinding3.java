/*
 * Lets every live stream item copy be used through one type. A concrete binding finds the card,
 * the poster and the indicator, passes them to this constructor with its observed-field count, and
 * implements setItemModel to store the LiveStreamItemViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.browse.model.LiveStreamItemViewModel;

/**
 * Base of the four live_stream_item bindings: the card of one stream (itemLayout), its poster and
 * the "now playing" mark (indicator) that the player screens show on the selected stream. The item
 * model is the one variable (id 1).
 */
public abstract class ItemBaseBinding3 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView indicator;
    @NonNull
    public final CardView itemLayout;
    @NonNull
    public final AppCompatImageView posterImage;
    /**
     * Stays null until setItemModel runs, and setItemModel itself accepts null, so readers must
     * check it.
     */
    @Nullable
    public LiveStreamItemViewModel itemModel;

    public ItemBaseBinding3(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView indicator, CardView itemLayout, AppCompatImageView posterImage) {
        // localFieldCount sizes the parent's observer slots for whatever the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.indicator = indicator;
        this.itemLayout = itemLayout;
        this.posterImage = posterImage;
    }

    public abstract void setItemModel(@Nullable LiveStreamItemViewModel itemModel);
}
