/*
 * Binds a list of LocalMovieCategory to movie_category_item cards. The owner fills categories,
 * listener, positionChangedListener and selectedPosition directly. Each bind builds a fresh
 * CardItemModel and a focus listener that captures the bound position, so focus moves report
 * adapter positions back to the screen.
 */
package app.movies.categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.onepl.onplayer.R;

import app.databinding.CardImageBinding;
import app.local.LocalMovieCategory;
import ui.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Movie category cards of the classic categories screen (layout movie_category_item): All,
 * Favourites, Recently viewed, then the stored categories, each with its movie count. The card
 * at selectedPosition takes focus when bound; focus changes are reported to
 * positionChangedListener.
 */
public final class MovieCategoryAdapter extends RecyclerView.Adapter<MovieCategoryAdapter.CategoryViewHolder> {
    public List<LocalMovieCategory> categories = new ArrayList<>();
    public MovieCategoryListener listener;
    public PositionChangedListener positionChangedListener;
    /**
     * Adapter position whose card requests focus when bound. Changing it alone rebinds nothing, so
     * it only matters for cards bound afterwards.
     */
    public int selectedPosition;

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.movie_category_item, parent, false);
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // The size comes straight from categories, so after replacing the list the owner must
        // notify the adapter before the cards change.
        return categories.size();
    }

    public final class CategoryViewHolder extends BaseViewHolder {
        public final CardImageBinding binding;

        public CategoryViewHolder(CardImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            LocalMovieCategory category = categories.get(position);
            binding.setItem(new CardItemModel(category, listener));
            // Applies the new item at once, so the card shows its own text before it may take
            // focus below.
            binding.executePendingBindings();
            binding.card.setOnFocusChangeListener((View v, boolean hasFocus) -> {
                // The field is read when focus changes, not at bind time, so a listener set after
                // binding still gets the event.
                PositionChangedListener positionListener = positionChangedListener;
                if (hasFocus && positionListener != null) {
                    // Reports the position captured at bind time. A card rebound for another
                    // position gets a new listener, which replaces this one.
                    positionListener.onPositionChanged(position);
                }
            });
            if (position == selectedPosition) {
                binding.card.requestFocus();
            }
        }
    }
}
