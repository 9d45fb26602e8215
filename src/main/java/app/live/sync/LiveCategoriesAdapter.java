/*
 * A RecyclerView adapter that shows the public categories list as rows inflated from
 * live_category_item. Each bind wraps the category at that position in a new CategoryItemViewModel
 * with the adapter's listener and applies it at once. Focus scaling and first-row focus are set up
 * only when a connectivity check on the row passes.
 */
package app.live.sync;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LiveCategoryItemBinding;
import app.local.LocalLiveCategory;
import app.ui.leagues.FocusScaleListener;

import com.onepl.onplayer.R;

import kotlin.jvm.internal.Intrinsics;

import fixtures.ConnectivityUtils;

import ui.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class LiveCategoriesAdapter extends RecyclerView.Adapter {
    /**
     * The row count and bind both read this list, so it must not shrink without notifying the
     * adapter, or get(position) goes out of range.
     */
    public List<LocalLiveCategory> categories = new ArrayList<>();
    public CategoryClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        viewHolder.bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());

        // Static reads that keep the class initialization of the inflate helpers
        int id = LiveCategoryItemBinding.SDK_INT;
        DataBindingComponent component = DataBindingUtil.sDefaultComponent;

        // The row is inflated without a parent and not attached, because RecyclerView attaches the
        // root itself.
        LiveCategoryItemBinding view = (LiveCategoryItemBinding) ViewDataBinding.inflateInternal(from, R.layout.live_category_item, null, false, null);

        Intrinsics.checkNotNullExpressionValue(view, "inflate(\n               …nt.context)\n            )");
        return new CategoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    public final class CategoryViewHolder extends BaseViewHolder {
        public static final int ITEM_TYPE = 0;

        public final LiveCategoryItemBinding binding;

        public CategoryViewHolder(LiveCategoryItemBinding categoryItemBinding) {
            super(categoryItemBinding.mRoot);
            View root = categoryItemBinding.mRoot;
            Intrinsics.checkNotNullExpressionValue(root, "categoryItemBinding.root");
            this.binding = categoryItemBinding;
        }

        @Override
        public void bind(int position) {
            Object obj = LiveCategoriesAdapter.this.categories.get(position);
            LiveCategoriesAdapter adapter = LiveCategoriesAdapter.this;
            LocalLiveCategory localLiveCategory = (LocalLiveCategory) obj;

            CategoryClickListener listener = adapter.listener;
            // With no listener set, bind leaves the binding untouched, so a reused row keeps
            // whatever it showed before.
            if (listener != null) {
                CategoryItemViewModel viewModel = new CategoryItemViewModel(localLiveCategory, listener);
                this.binding.setViewModel(viewModel);
                // The new view model is applied now rather than on the next frame, so the row
                // shows the right values before RecyclerView measures it.
                this.binding.executePendingBindings();

                // FocusScaleListener is installed only when isNetworkAvailable returns true for
                // the row's root view.
                if (ConnectivityUtils.isNetworkAvailable(this.binding.mRoot, "categoryItemBinding.root.context")) {
                    FocusScaleListener focusScaleListener = new FocusScaleListener(this);
                    this.binding.categoryButton.setOnFocusChangeListener(focusScaleListener);

                    // Position 0 asks for focus on every bind, so the first row takes focus each
                    // time it is rebound.
                    if (position == 0) {
                        this.binding.categoryButton.requestFocus();
                    }
                }
            }
        }
    }
}
