/*
 * Binds live categories to cards through CategoryViewModel; after the label is applied, a set
 * listener gets a TrackClickListener for clicks and a focus lambda, both built with the bind-time
 * position.
 */
package categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.onepl.onplayer.R;

import app.category.CategoryViewModel;
import app.databinding.CardBaseBinding;
import app.local.LocalLiveCategory;
import audio.TrackClickListener;
import ui.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Category cards of the modern live screen (layout lives_category_modern_item). A click and a
 * focus change are handed to the listener with the card's binding and position.
 */
public final class LiveCategoriesAdapter extends RecyclerView.Adapter<LiveCategoriesAdapter.CategoryViewHolder> {
    /**
     * Public and mutable; no notify call is made here, so the owner must notify after changing it.
     */
    public List<LocalLiveCategory> categories = new ArrayList<>();
    public LivesSearchListener listener;

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.lives_category_modern_item, parent, false);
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
        public final CardBaseBinding binding;

        public CategoryViewHolder(CardBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // The listener is read once per bind; replacing it later affects only rows bound
            // afterwards.
            LivesSearchListener listener = LiveCategoriesAdapter.this.listener;
            binding.setViewModel(new CategoryViewModel(categories.get(position)));
            // Forces the label onto a recycled card right away instead of on the next frame.
            binding.executePendingBindings();
            if (listener == null) {
                return;
            }
            // The click goes through TrackClickListener, which is given this holder, the adapter,
            // the position and the listener; the focus change calls the listener directly.
            binding.cardView.setOnClickListener(new TrackClickListener(this, LiveCategoriesAdapter.this, position, listener));
            binding.cardView.setOnFocusChangeListener((View v, boolean hasFocus) ->
                    listener.onCategoryFocusChanged(hasFocus, position, binding));
        }
    }
}
