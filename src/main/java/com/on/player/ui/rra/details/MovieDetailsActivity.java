package com.on.player.ui.rra.details;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.u_2;
import androidx.lifecycle.w_2;
import androidx.lifecycle.y_2;
import androidx.lifecycle.z_2;

import app.store.DelayedDismissTask;

import com.bumptech.glide.h_2;
import com.on.player.OneApp;
import com.onepl.onplayer.R;

import app.databinding.ContentBinding;

import app.feedback.ViewModelFactory;

import app.movie.ui.FocusTintListener;
import app.movie.ui.MovieDetailsPresenter;
import app.movie.ui.MovieDetailsView;

import ui.BaseActivity;

import util.DeviceUtils;

public final class MovieDetailsActivity extends BaseActivity<ContentBinding, MovieDetailsPresenter> implements MovieDetailsView {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void playMovie() {
        // This key differs from the one getMovieId reads, so the player activity must read this
        // exact string.
        long movieId = getMovieId();
        Intent intent = new Intent(this, (Class<?>) MoviePlayerActivity.class);
        intent.putExtra("com.on.player.ui.movies.details.Movie_Identifier", movieId);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelFactory.Companion companion = ViewModelFactory.companion;
        OneApp.Companion companion2 = OneApp.companion;
        // One factory serves every screen; it is built from the app-wide component and scheduler
        // provider.
        ViewModelFactory viewModelFactory = companion.getInstance(OneApp.Companion.getAppComponent(), OneApp.Companion.getSchedulerProvider());
        z_2 store = n1();
        String canonicalName = MovieDetailsPresenter.class.getCanonicalName();
        // Local and anonymous classes have no canonical name, and the store key below needs one.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<MovieDetailsPresenter> modelClass = MovieDetailsPresenter.class;
        // The key is derived from the class name, so every lookup for this presenter type in this
        // store shares one instance.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        u_2 vm = store.a.get(key);
        // A stored instance of the right class is reused, so the presenter survives configuration
        // changes.
        if (modelClass.isInstance(vm)) {
            if ((Object) viewModelFactory instanceof y_2) {
                y_2 requeryFactory = (y_2) (Object) viewModelFactory;
            }
        } else {
            // A factory of type w_2 also receives the key; any other factory gets only the class.
            vm = (Object) viewModelFactory instanceof w_2
                    ? ((w_2) (Object) viewModelFactory).a(key, MovieDetailsPresenter.class)
                    : viewModelFactory.a(MovieDetailsPresenter.class);
            // Whatever was stored under this key before is replaced, so it is released here rather
            // than leaked.
            u_2 oldViewModel = store.a.put(key, vm);
            if (oldViewModel != null) {
                oldViewModel.a();
            }
        }
        MovieDetailsPresenter movieDetailsPresenter = (MovieDetailsPresenter) vm;
        this.viewModel = movieDetailsPresenter;
        // The presenter is bound before setNavigator, so the layout can read it even if the
        // navigator is never set.
        getBinding().u(1, movieDetailsPresenter);
        MovieDetailsPresenter movieDetailsPresenter2 = (MovieDetailsPresenter) this.viewModel;
        if (movieDetailsPresenter2 != null) {
            // Presenter callbacks such as playMovie, setPoster and close only reach this activity
            // after this call.
            movieDetailsPresenter2.setNavigator(this);
        }
        ((ContentBinding) getBinding()).secondaryButton.setVisibility(4);
        // Focus tinting only matters for remote-control navigation, so touch devices skip these
        // listeners.
        if (DeviceUtils.isTelevision(this)) {
            ((ContentBinding) getBinding()).primaryButton.setOnFocusChangeListener(new FocusTintListener(this, 0));
            ((ContentBinding) getBinding()).secondaryButton.setOnFocusChangeListener(new FocusTintListener(this, 1));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The task is posted again on every resume, 800 ms after the activity comes back.
        this.handler.postDelayed(new DelayedDismissTask(this), 800L);
    }

    @Override
    public void setPoster(String imageUrl) {
        // The default movie image is attached to the request, so an empty or failing URL still
        // fills the poster.
        h_2 requestBuilder = (h_2) com.bumptech.glide.b_2.b(this).r.c(this).m(imageUrl).j(R.drawable.default_movie_stream_image);
        AppCompatImageView appCompatImageView = ((ContentBinding) getBinding()).posterImage;
        requestBuilder.A(appCompatImageView);
    }

    @Override
    public void setFavorite(boolean isFavorite) {
        if (isFavorite) {
            ((ContentBinding) getBinding()).favoriteIcon.setImageDrawable(a0.a_2.b_2.b(this, R.drawable.ic_heart_filled));
        } else {
            ((ContentBinding) getBinding()).favoriteIcon.setImageDrawable(a0.a_2.b_2.b(this, R.drawable.ic_heart));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_movie_details;
    }

    @Override
    public void setButtonText(int titleId) {
        ((ContentBinding) getBinding()).primaryButton.setText(titleId);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public long getMovieId() {
        // Returns 0 when the launching intent carries no id under this key.
        return getIntent().getLongExtra("com.on.player.Movie_Identifier", 0L);
    }

    @Override
    public long getVodId() {
        // Returns 0 when the extra is absent; the key matches the one onMovieClick writes the
        // stream id under.
        return getIntent().getLongExtra("com.on.player.Movie_Server_Identifier", 0L);
    }
}
