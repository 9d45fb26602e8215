package app.movies;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.onepl.onplayer.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.browse.model.LiveStreamFocusListener;
import app.databinding.ModernMovieStreamItemBinding;
import app.local.LocalMovie;
import fixtures.ConnectivityUtils;
import ui.BaseViewHolder;

/**
 * Adapter that binds movie stream items to their item views
 */
public final class MovieStreamAdapter extends RecyclerView.Adapter {
    /**
     * Movies shown by this adapter
     */
    public List<LocalMovie> movies = new ArrayList<>();
    /**
     * Callback listener for movie item actions; items are only bound while it is set.
     */
    public MovieListener listener;

    /**
     * Setter to set movie list items
     *
     * @param movies the movie list items
     */
    public final void setMovies(List<LocalMovie> movies) {
        // The list is held as passed, not copied.
        Intrinsics.checkNotNullParameter(movies, "<set-?>");
        this.movies = movies;
    }

    /**
     * Generates a new [MovieViewHolder] instance to hold values of inflated
     * [modern_movie_stream_item]s
     *
     * @param parent the parent view of the holder
     * @param viewType the view type for holder
     *
     * @return returns the movie stream view holder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final MovieViewHolder movieViewHolder;
        // Inflated with no parent and not attached, because RecyclerView adds the view itself.
        ModernMovieStreamItemBinding modernMovieStreamItemBinding = (ModernMovieStreamItemBinding)
                ViewDataBinding
                .inflateInternal(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.modern_movie_stream_item,
                        null,
                        false,
                        null
                );
        Intrinsics.checkNotNullExpressionValue(modernMovieStreamItemBinding, "inflate(\n               …          )\n            )");
        movieViewHolder = new MovieViewHolder(modernMovieStreamItemBinding);

        return movieViewHolder;
    }

    /**
     * Binds the item in the list to the view holder.
     *
     * @param holder the view holder used for binding.
     * @param position the position in the list for the item to bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MovieViewHolder movieViewHolder = (MovieViewHolder) holder;
        Intrinsics.checkNotNullParameter(movieViewHolder, "holder");
        movieViewHolder.bind(position);
    }

    /**
     * Uses the item position as its view type
     * @param position[Int] item position
     */
    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a recycled holder only returns to the position
        // it was created for. viewType is otherwise unused by onCreateViewHolder.
        return position;
    }

    /**
     * @return number of movies in the list
     */
    @Override
    public int getItemCount() {
        return this.movies.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever the list order changes.
        return (long) position;
    }

    /**
     * This class is responsible for holding views within [modern_movie_stream_item] and setting up actions
     */
    public final class MovieViewHolder extends BaseViewHolder {
        public static final int VIEW_TYPE =
                0;
        /**
         * Binding object for the modern_movie_stream_item
         */
        public final ModernMovieStreamItemBinding binding;
        public MovieViewHolder(ModernMovieStreamItemBinding modernMovieStreamItemBinding) {
            super(modernMovieStreamItemBinding.getRoot());
            Intrinsics.checkNotNullExpressionValue(modernMovieStreamItemBinding.getRoot(), "modernMovieStreamItemBinding.root");
            this.binding = modernMovieStreamItemBinding;
        }

        /**
         * Binds the item in the list to the view holder.
         *
         * @param position the position in the list for the item to bind.
         */
        @Override
        public void bind(int position) {
            // Read straight from the current list. The position must be within movies.size().
            Object localMovie = movies.get(position);
            MovieListener listener = MovieStreamAdapter.this.listener;
            // With no listener set, the holder is left as it was, even if it was previously bound
            // to other data.
            if (listener != null) {
                MovieViewModel viewModel = new MovieViewModel((LocalMovie) localMovie);
                binding.setStreamItem(viewModel);
                binding.executePendingBindings();
                // The same connectivity check decides both the focus handling and which view gets
                // the click handlers. With a network, binding.getRoot() gets type 0 handlers; otherwise
                // itemLayout gets type 1 handlers.
                if (ConnectivityUtils.isNetworkAvailable(binding.getRoot(), "modernMovieStreamItemBinding.root.context")) {
                    binding.getRoot().setBackgroundResource(R.drawable.movie_stream_item_bg);
                    binding.getRoot().setOnFocusChangeListener(new LiveStreamFocusListener(listener, position, this));
                }
                // Both visibility states are set explicitly so a rebound holder never keeps a
                // stale favourite indicator.
                if (((LocalMovie) localMovie).isFavourite) {
                    binding.favouriteIndicator.setVisibility(View.VISIBLE);
                } else {
                    binding.favouriteIndicator.setVisibility(View.GONE);
                }
                if (ConnectivityUtils.isNetworkAvailable(binding.getRoot(), "modernMovieStreamItemBinding.root.context")) {
                    binding.getRoot().setOnLongClickListener(new LongClickListener(listener, (LocalMovie) localMovie, this, 0));
                    binding.getRoot().setOnClickListener(new ClickListener(listener, (LocalMovie) localMovie, this, 0));
                } else {
                    binding.itemLayout.setOnLongClickListener(new LongClickListener(listener, (LocalMovie) localMovie, this, 1));
                    binding.itemLayout.setOnClickListener(new ClickListener(listener, (LocalMovie) localMovie, this, 1));
                }
            }
        }
    }
}
