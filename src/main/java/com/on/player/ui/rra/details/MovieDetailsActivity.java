/*
 * Shows the details screen for one movie, driven by a MovieDetailsPresenter obtained from the
 * shared ViewModelFactory. The presenter is bound to the layout and given this activity as its
 * navigator. After that it calls back into the view methods here to set the poster, favourite icon
 * and button text, and to play, close or open the trailer. The local and server ids of the movie
 * come from the launching intent, which ModernMoviesActivity.onMovieClick fills in.
 */
package com.on.player.ui.rra.details;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.store.DelayedDismissTask;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.on.player.OneApp;
import com.onepl.onplayer.R;

import app.databinding.ContentBinding;

import app.feedback.ViewModelFactory;

import app.movie.ui.FocusTintListener;
import app.movie.ui.MovieDetailsPresenter;
import app.movie.ui.MovieDetailsView;

import ui.BaseActivity;

import util.date.DateTimeUtils;

public final class MovieDetailsActivity extends BaseActivity<ContentBinding, MovieDetailsPresenter> implements MovieDetailsView {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void playMovie() {
        // The id is read from the launch intent and passed to the player screen under the player's
        // own extra key; 0 is sent on when the launch intent carried none.
        long movieId = getMovieId();
        Intent intent = new Intent(this, (Class<?>) MoviePlayerActivity.class);
        intent.putExtra("com.on.player.ui.movies.details.Movie_Identifier", movieId);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelFactory.Companion companion = ViewModelFactory.Companion;
        OneApp.Companion companion2 = OneApp.companion;
        ViewModelFactory viewModelFactory = companion.getInstance(OneApp.Companion.getAppComponent(), OneApp.Companion.getSchedulerProvider());
        // ViewModelProvider returns the presenter kept for this activity across configuration
        // changes and builds it through the factory only the first time.
        ViewModel vm = new ViewModelProvider(this, viewModelFactory).get(MovieDetailsPresenter.class);
        MovieDetailsPresenter movieDetailsPresenter = (MovieDetailsPresenter) vm;
        this.viewModel = movieDetailsPresenter;
        getBinding().setVariable(1, movieDetailsPresenter);
        MovieDetailsPresenter movieDetailsPresenter2 = (MovieDetailsPresenter) this.viewModel;
        if (movieDetailsPresenter2 != null) {
            // The navigator is set right after binding, so the presenter's later calls reach this
            // activity.
            movieDetailsPresenter2.setNavigator(this);
        }
        ((ContentBinding) getBinding()).secondaryButton.setVisibility(4);
        if (DateTimeUtils.isTelevision(this)) {
            ((ContentBinding) getBinding()).primaryButton.setOnFocusChangeListener(new FocusTintListener(this, 0));
            ((ContentBinding) getBinding()).secondaryButton.setOnFocusChangeListener(new FocusTintListener(this, 1));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume schedules a new DelayedDismissTask on the shared handler to run 800 ms
        // later, so coming back to the screen schedules it again.
        this.handler.postDelayed(new DelayedDismissTask(this), 800L);
    }

    @Override
    public void setPoster(String imageUrl) {
        // Glide shows the default poster drawable while the image loads, and the request is tied
        // to this activity's lifecycle.
        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(imageUrl).placeholder(R.drawable.default_movie_stream_image);
        AppCompatImageView appCompatImageView = ((ContentBinding) getBinding()).posterImage;
        requestBuilder.into(appCompatImageView);
    }

    @Override
    public void setFavorite(boolean isFavorite) {
        // The favourite state is shown on the playIcon view: a filled heart when true, an outline
        // heart when false.
        if (isFavorite) {
            ((ContentBinding) getBinding()).playIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_heart_filled));
        } else {
            ((ContentBinding) getBinding()).playIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_heart));
        }
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_movie_details;
    }

    @Override
    public void setButtonText(int titleId) {
        ((ContentBinding) getBinding()).primaryButton.setText(titleId);
    }

    @Override
    public void showTrailer() {
        // Neither the stored movie row nor the details reply used here carries a trailer
        // address, so the trailer button has nothing to open.
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public long getMovieId() {
        // Returns 0 when the intent has no such extra; ModernMoviesActivity.onMovieClick stores
        // the local movie identifier under this key.
        return getIntent().getLongExtra("com.on.player.Movie_Identifier", 0L);
    }

    @Override
    public long getVodId() {
        // Holds the server stream id of the movie as put by ModernMoviesActivity.onMovieClick, or
        // 0 when the extra is absent.
        return getIntent().getLongExtra("com.on.player.Movie_Server_Identifier", 0L);
    }
}
