/*
 * Shows a list of Profile items in a RecyclerView, each row built from the profile_item layout
 * through data binding. The adapter creates one holder type and leaves binding to it. Each bind
 * wraps the profile at that position, together with the shared listener, in a ProfileItemViewModel
 * that becomes the row's binding model.
 */
package app.seriesdetails.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.onepl.onplayer.R;

import app.databinding.MatchCardBinding;
import app.ui.leagues.FocusScaleListener;
import fixtures.ConnectivityUtils;
import app.local.Profile;
import ui.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class ProfileListAdapter extends RecyclerView.Adapter {

    /**
     * Must be set before rows are bound; while it is null, bind sets no model and attaches no
     * handlers.
     */
    public ProfileActionListener listener;
    /**
     * Backs getItemCount and bind; it starts empty, so the list shows no rows until it is filled
     * or replaced.
     */
    public List<Profile> items = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflated without a parent and with attachToRoot false, so the root is returned detached
        // for the RecyclerView to add.
        MatchCardBinding profileItemBinding = (MatchCardBinding) DataBindingUtil.inflate(inflater, R.layout.profile_item, null, false, null);
        return new ProfileViewHolder(profileItemBinding);
    }

    /**
     * BaseViewHolder.bind receives only the position and reads the item from this adapter's list
     * itself.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class ProfileViewHolder extends BaseViewHolder {
        public final MatchCardBinding binding;
        public static final int VIEW_TYPE = 0;

        public ProfileViewHolder(MatchCardBinding profileItemBinding) {
            super(profileItemBinding.getRoot());
            this.binding = profileItemBinding;
        }

        @Override
        public void bind(int position) {
            // The position must lie within items, otherwise List.get throws
            // IndexOutOfBoundsException.
            Object item = ProfileListAdapter.this.items.get(position);
            ProfileListAdapter profileListAdapter = ProfileListAdapter.this;
            ProfileActionListener actionListener = profileListAdapter.listener;
            if (actionListener != null) {
                ProfileItemViewModel profileItemViewModel = new ProfileItemViewModel((Profile) item, actionListener);
                this.binding.setModel(profileItemViewModel);
                // executePendingBindings pushes the new model into the views at once instead of on
                // the next frame, so the row is current before handlers are attached.
                this.binding.executePendingBindings();
                // Focus scaling and long-click are attached only when the network check passes.
                // When it fails, focus scaling is not set and any earlier long-click handler is cleared.
                if (ConnectivityUtils.isNetworkAvailable(this.binding.getRoot(), "profileItemBinding.root.context")) {
                    this.binding.getRoot().setOnFocusChangeListener(new FocusScaleListener(this));
                    this.binding.getRoot().setOnLongClickListener(new LongClickHandler(this, profileItemViewModel));
                } else {
                    this.binding.getRoot().setOnLongClickListener(null);
                }
            }
        }
    }
}
