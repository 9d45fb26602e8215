/*
 * Binds a fixed list of leagues to card items in a RecyclerView and reports a league choice to a
 * LeagueSelectListener. Each bound holder wraps the listener in a LeagueListenerHolder and
 * installs a SelectionClickListener. That click listener records the clicked index in
 * selectedPosition and then notifies. On first display, position 0 notifies by itself. Titles
 * switch to the Arabic name when language is "ar". Focus scaling and initial focus are added only
 * when ConnectivityUtils.isNetworkAvailable returns true.
 */
package app.ui.leagues;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardItemBinding2;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.on.player.ki.api.api.model.League;
import com.onepl.onplayer.R;

import fixtures.ConnectivityUtils;

import java.util.List;

import ui.BaseViewHolder;

/**
 * Adapter for managing and displaying leagues in a list.
 */
public final class LeagueAdapter extends RecyclerView.Adapter {
    /**
     * Must be set before items bind; while it is null, bind leaves the card without image, title
     * or listeners.
     */
    public LeagueSelectListener listener;
    /**
     * Index of the last clicked league; it starts at 0, which lets bind auto-select the first
     * league.
     */
    public int selectedPosition;
    public final List<League> leagues;
    public final String language;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LeagueViewHolder leagueHolder = (LeagueViewHolder) holder;
        leagueHolder.bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated against the parent without attaching; RecyclerView attaches the item view itself.
        CardItemBinding2 leagueBinding = (CardItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.league_item, parent, false, null);
        return new LeagueViewHolder(leagueBinding);
    }

    public LeagueAdapter(List<League> leagues, String language) {
        this.leagues = leagues;
        this.language = language;
    }

    @Override
    public int getItemCount() {
        return leagues.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it changes whenever items shift.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    /**
     * ViewHolder for league items.
     */
    public final class LeagueViewHolder extends BaseViewHolder {
        public final CardItemBinding2 binding;

        public LeagueViewHolder(CardItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            LeagueAdapter adapter = LeagueAdapter.this;
            LeagueSelectListener selectListener = adapter.listener;
            if (selectListener != null) {
                LeagueListenerHolder holder = new LeagueListenerHolder(selectListener);
                binding.setItem(holder);
                binding.executePendingBindings();
                League league = adapter.leagues.get(position);

                // With selectedPosition 0, binding position 0 notifies at once. After a click on,
                // say, index 3 sets selectedPosition to 3, no later bind notifies again.
                int selected = adapter.selectedPosition;
                // Only the first league is selected automatically
                if (selected == position && selected == 0) {
                    CardItemBinding2 leagueBinding = binding;
                    holder.listener.onLeagueSelected(leagueBinding, league);
                }

                // The click handler captures this bind's position and league, so each card reports
                // its own item.
                binding.card.setOnClickListener(new SelectionClickListener(adapter, position, holder, this, league));
                ((RequestBuilder) Glide.with(binding.getRoot().getContext()).load(league.getLogo()).placeholder(R.drawable.ic_football))
                        .into(binding.image);

                // Any language other than "ar", including null, shows the default name; areEqual
                // compares null without throwing.
                String leagueTitle = Intrinsics.areEqual(adapter.language, "ar") ? league.getNameAr() : league.getName();
                binding.title.setText(leagueTitle);

                if (ConnectivityUtils.isNetworkAvailable(binding.getRoot(), "leagueItemBinding.root.context")) {
                    binding.card.setOnFocusChangeListener(new FocusScaleListener(this));
                    // Only the first card requests focus, so focus starts at the top of the list.
                    if (position == 0) {
                        binding.card.requestFocus();
                    }
                }
            }
        }
    }
}
