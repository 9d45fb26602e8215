/*
 * Wraps one SeriesStream2 for a row binding. The constructor copies name, added and cover into
 * observable fields once, and onClick hands the stream back to the listener. The static loadCover
 * puts a cover image into an image view with Glide.
 */
package app.series2;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.onepl.onplayer.R;

import java.util.Objects;

import app.local.SeriesStream2;

/**
 * The view model for the series stream item view in a list
 */
public final class SeriesStreamItemViewModel {
    public final SeriesStream2 stream;
    public final ObservableField<String> coverUrl;
    public final ObservableField<String> name;

    public final ObservableField<String> added;
    public final SeriesStreamListener listener;

    /**
     * The URL's scheme is replaced with https before loading, so an http cover link is fetched
     * over https with the same host and path. The placeholder drawable shows until the image
     * arrives.
     */
    public static final void loadCover(AppCompatImageView view, String url) {
        RequestManager requestManager = Glide.with(view.getContext());
        Uri uri = Uri.parse(url);
        Uri secureUri = uri.buildUpon().scheme("https").build();
        Objects.requireNonNull(requestManager);
        RequestBuilder request = requestManager.load(secureUri);
        RequestBuilder withPlaceholder = (RequestBuilder) request.placeholder(R.drawable.default_movie_stream_image);
        withPlaceholder.into(view);
    }

    public final void onClick(View view) {
        this.listener.onStreamClicked(this.stream);
    }

    /**
     * The fields are snapshots, so later changes to the stream object are not seen by the binding.
     */
    public SeriesStreamItemViewModel(SeriesStream2 stream, SeriesStreamListener listener) {
        super();
        this.stream = stream;
        this.listener = listener;
        this.name = new ObservableField<String>(stream.name);
        this.added = new ObservableField<String>(stream.added);
        this.coverUrl = new ObservableField<String>(stream.cover);
    }

}
