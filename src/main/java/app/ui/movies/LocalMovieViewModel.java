/*
 * Exposes one LocalMovie to a data-bound list item as observable text fields and forwards a click
 * on the item to the screen's callbacks.
 */
package app.ui.movies;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableField;

import app.local.LocalMovie;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.onepl.onplayer.R;

/**
 * ViewModel for a local movie item.
 */
public final class LocalMovieViewModel {
    public final LocalMovie localMovie;
    public final MovieStreamsCallbacks listener;
    /**
     * Each field is filled once in the constructor, so later changes to the movie do not update
     * these values.
     */
    public final ObservableField<String> title;
    public final ObservableField<String> subtitle;
    public final ObservableField<String> info;

    public LocalMovieViewModel(LocalMovie localMovie, MovieStreamsCallbacks listener) {
        this.localMovie = localMovie;
        this.listener = listener;
        this.title = new ObservableField<>(localMovie.name);
        String rate = localMovie.rating;
        // A missing rating shows as "--".
        if (rate == null) {
            rate = "--";
        }
        this.subtitle = new ObservableField<>(rate);
        // info carries the stream icon URI rather than display text.
        this.info = new ObservableField<>(localMovie.streamIcon);
    }

    /**
     * Loads logoUri into the poster with Glide and shows the default movie image until the load
     * finishes.
     */
    public static final void loadPoster(AppCompatImageView poster, String logoUri) {
        ((RequestBuilder) Glide.with(poster.getContext()).load(logoUri)
                .placeholder(R.drawable.default_movie_stream_image)).into(poster);
    }

    public final void onItemClick(View clickedView) {
        listener.openMovieDetails(localMovie);
    }
}
