/*
 * Binds series categories to rows through CategoryItemModel; when a listener is set, each row's
 * layout gets a SelectionClickListener for clicks and a focus lambda, both built with the position
 * at bind time.
 */
package category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.onepl.onplayer.R;

import app.categories.CategoryItemModel;
import app.databinding.CategoryBaseBinding;
import app.local.LocalSeriesCategory;
import app.ui.leagues.SelectionClickListener;
import ui.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Category column of the modern series screen (layout modern_series_category_item): All,
 * Favourites, then the stored categories. A click and a focus change go to the listener with the
 * row's binding and position.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    /**
     * Public and mutable; this adapter calls no notify method, so the owner must notify after
     * replacing or changing it.
     */
    public List<LocalSeriesCategory> items = new ArrayList<>();
    public CategoryListener listener;

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CategoryBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.modern_series_category_item, parent, false);
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class CategoryViewHolder extends BaseViewHolder {
        public final CategoryBaseBinding binding;

        public CategoryViewHolder(CategoryBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            LocalSeriesCategory category = items.get(position);
            binding.setItemModel(new CategoryItemModel(category));
            // Applies the model at once so a recycled row shows the new category before it is
            // drawn.
            binding.executePendingBindings();
            CategoryListener listener = CategoryAdapter.this.listener;
            // Without a listener the row gets no handlers; a listener set later reaches only rows
            // bound after it.
            if (listener == null) {
                return;
            }
            // Unlike the movie adapter, the click handler is also given the category object, taken
            // from items at bind time.
            binding.layout.setOnClickListener(new SelectionClickListener(this, CategoryAdapter.this, position, listener, category));
            binding.layout.setOnFocusChangeListener((View v, boolean hasFocus) ->
                    listener.onCategoryFocusChanged(hasFocus, position, binding));
        }
    }
}
