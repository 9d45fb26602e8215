/*
 * Binds movie categories to cards; each bind builds a fresh CardViewModel for the label and, when
 * a listener is set, attaches click and focus handlers that report the category, binding and
 * bind-time position.
 */
package categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.onepl.onplayer.R;

import app.databinding.CardItemBinding;
import app.local.LocalMovieCategory;
import app.movies.rx.MoviesView;
import app.ui.cards.CardViewModel;
import ui.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Category column of the modern movies screen (layout modern_movie_category_item): All,
 * Favourites, Recently viewed, then the stored categories. A click and a focus change go to the
 * listener with the row's binding and position.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    /**
     * Public and mutable; this adapter never calls a notify method, so whoever replaces or changes
     * the list must notify it.
     */
    public List<LocalMovieCategory> categories = new ArrayList<>();
    public MoviesView listener;

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.modern_movie_category_item, parent, false);
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public final class CategoryViewHolder extends BaseViewHolder {
        public final CardItemBinding binding;

        public CategoryViewHolder(CardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            LocalMovieCategory category = categories.get(position);
            binding.setViewModel(new CardViewModel(category));
            // Applies the new label at once, so a recycled card does not show the previous
            // category's name until the next frame.
            binding.executePendingBindings();
            MoviesView listener = CategoryAdapter.this.listener;
            // Rows bound while no listener is set get no handlers; a listener set later needs a
            // rebind to reach them.
            if (listener == null) {
                return;
            }
            // The position is fixed when the row is bound; if rows move without a rebind, the old
            // position is reported.
            binding.cardView.setOnClickListener((View v) -> listener.onCategoryClick(category, binding, position));
            binding.cardView.setOnFocusChangeListener((View v, boolean hasFocus) ->
                    listener.highlightCategory(hasFocus, position, binding));
        }
    }
}
