/*
 * Shows LocalMovie items as data-bound rows and wraps each in a LocalMovieViewModel that forwards
 * clicks and long presses to MovieStreamsCallbacks. Binding reports focus changes to
 * selectionListener through MovieFocusListener. It moves focus to focusedPosition unless
 * focusRequested is set, and shows the favourite icon for favourite movies. Background, focus and
 * click handling on the root are installed only when ConnectivityUtils.isNetworkAvailable returns
 * true. Otherwise only a long press on itemLayout is wired.
 */
package app.ui.movies;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FavouriteItemBindingBase;
import app.local.LocalMovie;
import app.seriesdetails.base.ViewClickListener;

import com.onepl.onplayer.R;

import fixtures.ConnectivityUtils;

import java.util.ArrayList;
import java.util.List;

import ui.BaseViewHolder;

/**
 * Adapter for managing and displaying movie streams.
 */
public final class MovieStreamAdapter extends RecyclerView.Adapter {
    /**
     * Required for binding; while it is null, rows bind with no data or listeners.
     */
    public MovieStreamsCallbacks listener;
    /**
     * When true, binding no longer pulls focus to focusedPosition.
     */
    public boolean focusRequested;
    public SortListener selectionListener;
    /**
     * Row that takes focus when it binds; 0 by default.
     */
    public int focusedPosition;
    public List<LocalMovie> movies = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        viewHolder.bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated without a parent, so the row root's layout parameters are not resolved against
        // the RecyclerView.
        FavouriteItemBindingBase itemBinding = (FavouriteItemBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.movie_stream_item, null, false, null);
        return new MovieStreamViewHolder(itemBinding);
    }

    public void setMovies(List<LocalMovie> movies) {
        // Replaces the list reference; getItemCount and bind read it directly.
        this.movies = movies;
    }

    public void setFocusRequested(boolean focusRequested) {
        this.focusRequested = focusRequested;
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    /**
     * ViewHolder for movie stream views.
     */
    public final class MovieStreamViewHolder extends BaseViewHolder {
        public static final int ITEM_TYPE = 0;
        public final FavouriteItemBindingBase binding;

        public MovieStreamViewHolder(FavouriteItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            LocalMovie localMovie = movies.get(position);
            LocalMovieViewModel viewModel;
            MovieStreamsCallbacks streamsCallbacks = listener;

            if (streamsCallbacks != null) {
                viewModel = new LocalMovieViewModel(localMovie, streamsCallbacks);
                binding.setPresenter(viewModel);
                binding.executePendingBindings();

                if (ConnectivityUtils.isNetworkAvailable(binding.getRoot(), "movieStreamItemBinding.root.context")) {
                    binding.getRoot().setBackgroundResource(R.drawable.movie_stream_item_bg);
                    binding.getRoot().setOnFocusChangeListener(new MovieFocusListener(MovieStreamAdapter.this, position));
                }

                // For example, with focusedPosition 0 and focusRequested false, row 0 requests
                // focus every time it binds.
                if (position == focusedPosition) {
                    if (!focusRequested) {
                        binding.getRoot().requestFocus();
                    }
                }

                if (localMovie.isFavourite) {
                    binding.favouriteIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.favouriteIcon.setVisibility(View.GONE);
                }

                // The network check is repeated here. When it holds, a root click opens details
                // and a root long press goes through kind 0, and bind returns.
                if (ConnectivityUtils.isNetworkAvailable(binding.getRoot(), "movieStreamItemBinding.root.context")) {
                    binding.getRoot().setOnClickListener(new ViewClickListener(viewModel));
                    binding.getRoot().setOnLongClickListener(new MovieLongClickListener(viewModel, localMovie, this, 0));
                    return;
                }

                // Otherwise only itemLayout gets a long press handler, and no click handler is
                // set.
                binding.itemLayout.setOnLongClickListener(new MovieLongClickListener(viewModel, localMovie, this, 1));
            }
        }
    }
}
