/*
 * Handles long clicks for two kinds of list row, told apart by the kind field that each
 * constructor sets. For a profile row it opens a popup menu anchored on the row's root view, and
 * item clicks go to a PopupMenuItemListener holding the row's view model. For a series stream row
 * it passes the stream and the row's binding to the view model's listener. Both paths consume the
 * event by returning true.
 */
package app.seriesdetails.base;

import android.view.View;
import android.widget.PopupMenu;

import androidx.databinding.ViewDataBinding;

import com.onepl.onplayer.R;

import app.databinding.FavouriteItemActionsBindingBase;
import app.series2.SeriesStreamItemViewModel;
import app.series2.SeriesStreamsAdapter;

public final class LongClickHandler implements View.OnLongClickListener {

    // 0: profile item popup menu, 1: series stream item
    public final int kind;

    /**
     * Owner and item are typed as Object so one class can hold either pairing. onLongClick casts
     * them back according to kind, so kind must match the types stored here.
     */
    public final Object owner;

    public final Object item;

    public LongClickHandler(ProfileListAdapter.ProfileViewHolder owner, ProfileItemViewModel item) {
        this.kind = 0;
        this.owner = owner;
        this.item = item;
    }

    /**
     * The argument order is reversed from the profile constructor: here the view model becomes
     * owner and the view holder becomes item.
     */
    public LongClickHandler(SeriesStreamItemViewModel owner, SeriesStreamsAdapter.SeriesStreamViewHolder item) {
        this.kind = 1;
        this.owner = owner;
        this.item = item;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                ProfileListAdapter.ProfileViewHolder owner = (ProfileListAdapter.ProfileViewHolder) this.owner;
                ProfileItemViewModel item = (ProfileItemViewModel) this.item;
                ViewDataBinding binding = owner.binding;
                PopupMenu popupMenu = new PopupMenu(binding.getRoot().getContext(), binding.getRoot());
                popupMenu.getMenuInflater().inflate(R.menu.profile_manage_user_item_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenuItemListener(item));
                popupMenu.show();
                return true;
            // Any kind other than 0 takes this branch, so kind 1 and any other value all need a
            // SeriesStreamItemViewModel owner.
            default:
                SeriesStreamItemViewModel owner2 = (SeriesStreamItemViewModel) this.owner;
                SeriesStreamsAdapter.SeriesStreamViewHolder item2 = (SeriesStreamsAdapter.SeriesStreamViewHolder) this.item;
                FavouriteItemActionsBindingBase favouriteItemActionsBindingBase = item2.binding;
                owner2.listener.onStreamBound(owner2.stream, favouriteItemActionsBindingBase);
                return true;
        }
    }
}
