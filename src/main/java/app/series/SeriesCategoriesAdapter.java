/*
 * RecyclerView adapter that shows series categories as focusable cards. onCreateViewHolder
 * inflates series_category_item through data binding and wraps it in a CategoryViewHolder. bind
 * then fills that card from items at the given position and routes clicks to listener through
 * CardActionHandler. listener must be set before binding, and items and selectedPosition are read
 * again on every bind.
 */
package app.series;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.model.LiveStreamFocusListener;
import app.databinding.CardItemBinding3;
import app.local.LocalSeriesCategory;

import com.onepl.onplayer.R;

import kotlin.jvm.internal.Intrinsics;

import fixtures.ConnectivityUtils;

import java.util.ArrayList;
import java.util.List;

import ui.BaseViewHolder;

public final class SeriesCategoriesAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public CategoryClickListener listener;
    public SeriesSortListener presenter;
    /**
     * Adapter position whose card takes focus when it is bound, e.g. 2 focuses the third card.
     */
    public int selectedPosition;
    /**
     * Starts empty, so getItemCount reports 0 until the list is replaced or filled.
     */
    public List<LocalSeriesCategory> items = new ArrayList();

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        BaseViewHolder baseViewHolder2 = baseViewHolder;
        Intrinsics.checkNotNullParameter(baseViewHolder2, "holder");
        baseViewHolder2.bind(i);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int defaultIndex = CardItemBinding3.defaultIndex;
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.sDefaultComponent;
        // Inflated with no parent and not attached, because RecyclerView attaches the root itself.
        CardItemBinding3 cardItemBinding32 = (CardItemBinding3) ViewDataBinding.inflateInternal(from, R.layout.series_category_item, (ViewGroup) null, false, (Object) null);
        Intrinsics.checkNotNullExpressionValue(cardItemBinding32, "inflate(\n               \u2026nt.context)\n            )");
        return new CategoryViewHolder(cardItemBinding32);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class CategoryViewHolder extends BaseViewHolder {
        public static final int DEFAULT = 0;
        public final CardItemBinding3 binding;

        public CategoryViewHolder(CardItemBinding3 cardItemBinding3) {
            super(cardItemBinding3.mRoot);
            Intrinsics.checkNotNullExpressionValue(cardItemBinding3.mRoot, "seriesCategoryItemBinding.root");
            this.binding = cardItemBinding3;
        }

        /**
         * Does nothing while listener is null, so a recycled card keeps whatever an earlier bind
         * left on it.
         */
        @Override
        public void bind(int position) {
            SeriesCategoriesAdapter seriesCategoriesAdapter = SeriesCategoriesAdapter.this;
            CategoryClickListener categoryClickListener = seriesCategoriesAdapter.listener;
            if (categoryClickListener != null) {
                LocalSeriesCategory localSeriesCategory = seriesCategoriesAdapter.items.get(position);
                CardActionHandler categoryItemViewModel = new CardActionHandler(localSeriesCategory, categoryClickListener);
                CardItemBinding3 cardItemBinding3 = this.binding;
                cardItemBinding3.setItemModel(categoryItemViewModel);
                // Applies the new model immediately, before focus may be requested below.
                cardItemBinding3.executePendingBindings();
                // The focus listener is attached only when this ConnectivityUtils check passes; it
                // receives this holder, the adapter and the bound position.
                if (ConnectivityUtils.isNetworkAvailable(cardItemBinding3.mRoot, "seriesCategoryItemBinding.root.context")) {
                    cardItemBinding3.cardView.setOnFocusChangeListener(new LiveStreamFocusListener(this, seriesCategoriesAdapter, position));
                }
                // Gives focus back to the remembered item each time it is rebound, e.g. after
                // scrolling back to it.
                if (position == seriesCategoriesAdapter.selectedPosition) {
                    cardItemBinding3.cardView.requestFocus();
                }
            }
        }
    }
}
