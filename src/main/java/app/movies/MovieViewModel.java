package app.movies;

import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;

import app.local.LocalMovie;

/**
 * Model class that holds the movie item view strings.
 */
public final class MovieViewModel {

    /**
     * Dynamic binding for title text on the view
     */
    public final ObservableField<String> titleField;

    /**
     * Dynamic binding for subtitle text on the view
     */
    public final ObservableField<String> subtitleField;

    /**
     * Dynamic binding for the stream icon on the view
     */
    public final ObservableField<String> infoField;

    public MovieViewModel(LocalMovie localMovie) {
        Intrinsics.checkNotNullParameter(localMovie, "localMovie");
        this.titleField = new ObservableField<>(localMovie.name);
        String rating = localMovie.rating;
        // A movie with no rating shows "--" as its subtitle instead of an empty value.
        String subtitle = rating == null ? "--" : rating;
        this.subtitleField = new ObservableField<>(subtitle);
        // The third field carries the stream icon value.
        this.infoField = new ObservableField<>(localMovie.streamIcon);
    }
}
