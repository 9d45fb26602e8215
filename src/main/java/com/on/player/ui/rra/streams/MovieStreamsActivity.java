/*
 * Shows a searchable, sortable list of movies for one category and opens a movie's details when
 * one is picked. onCreate builds a SearchViewModel through the shared factory, registers this
 * activity as its navigator and observes its movies LiveData. Each edit of the search field goes
 * through that navigator into showMessage4, which filters allMovies and hands the result to a
 * TaskRunnable on the UI thread. onPause saves the recycler's layout state and onResume asks for a
 * reload and then restores that state. Back press first leaves search mode, and only navigates
 * back when no search is active.
 */
package com.on.player.ui.rra.streams;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ActionDispatcher;
import app.databinding.FavouriteItemBindingBase;
import app.databinding.MovieStreamsBinding;
import app.feedback.ViewModelFactory;
import app.local.LocalMovie;
import app.sort.SortDialogFragment;
import app.tasks.TaskRunnable;
import app.ui.movies.MovieFavouriteTask;
import app.ui.movies.MovieStreamAdapter;
import app.ui.movies.MovieStreamsCallbacks;
import app.ui.movies.MovieStreamsView;
import app.ui.movies.SearchViewModel;

import com.on.player.OneApp;
import com.on.player.ui.rra.details.MovieDetailsActivity;
import com.onepl.onplayer.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ui.BaseActivity;

import kotlin.text.StringsKt;

/**
 * Lists movies filtered by the active VOD category.
 */
public final class MovieStreamsActivity extends BaseActivity<MovieStreamsBinding, SearchViewModel>
        implements MovieStreamsView, MovieStreamsCallbacks {

    public static final int DEFAULT_SORT = 0;
    /**
     * Adapter for the list; its selection listener stores the chosen index in selectedSort, and
     * onBackPressed points its movies back at allMovies.
     */
    public MovieStreamAdapter filterState = new MovieStreamAdapter();
    public boolean isSearching;
    /**
     * Source list that every search filters; while it is empty, every query gives an empty result.
     */
    public List<LocalMovie> allMovies = new ArrayList<>();
    public int selectedSort;
    /**
     * Written in onPause and read in onResume, so the scroll position survives leaving the screen.
     */
    public Parcelable savedLayoutState;

    // -------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewModelFactory factory = ViewModelFactory.Companion.getInstance(
                OneApp.Companion.getAppComponent(), OneApp.Companion.getSchedulerProvider());
        viewModel = new ViewModelProvider(this, factory).get(SearchViewModel.class);

        getBinding().setVariable(1, viewModel);
        if (viewModel != null) {
            // Registering this activity as navigator is what lets the text watcher below reach
            // showMessage4.
            viewModel.setNavigator(this);
        }
        if (viewModel != null) {
            LiveData streams = viewModel.movies;
            if (streams != null) {
                streams.observe(this, new ActionDispatcher(this));
            }
        }

        // Records which sort index the adapter reports as selected.
        filterState.selectionListener = i -> selectedSort = i;
        getBinding().searchInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            // Runs after every edit, so typing "ab" filters once for "a" and again for "ab".
            @Override public void afterTextChanged(Editable s) {
                if (viewModel != null) {
                    MovieStreamsView navigator = (MovieStreamsView) viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.showMessage4(String.valueOf(s));
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId2() { return R.layout.activity_movie_streams; }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on the details screen show when returning.
        if (viewModel != null) viewModel.loadMovies();
        // Null on the first resume, so restoring is skipped until onPause has saved a state.
        if (savedLayoutState != null) {
            RecyclerView.LayoutManager lm = getBinding().streamsRecycler.getLayoutManager();
            if (lm != null) lm.onRestoreInstanceState(savedLayoutState);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        RecyclerView.LayoutManager lm = getBinding().streamsRecycler.getLayoutManager();
        // Stores null when there is no layout manager, so the next resume skips the restore.
        savedLayoutState = lm != null ? lm.onSaveInstanceState() : null;
    }

    // -------------------------------------------------------
    // Back press / search state
    // -------------------------------------------------------

    @Override
    public void onBackPressed() {
        if (isSearching) {
            isSearching = false;
            filterState.movies = allMovies;
            // Copies the now-false search flag so the adapter stops asking for focus.
            filterState.focusRequested = isSearching;
            // Clearing the text fires the watcher with "", and since every name contains the empty
            // string, showMessage4 then returns every movie.
            if (getBinding().searchInput.getText() != null)
                getBinding().searchInput.getText().clear();
            getBinding().searchInput.setVisibility(View.GONE);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    // -------------------------------------------------------
    // UI listeners
    // -------------------------------------------------------

    @Override
    public void refresh() {
        // Guards against a second call toggling the keyboard closed again while search is already
        // open.
        if (!isSearching) {
            isSearching = true;
            getBinding().searchInput.setVisibility(View.VISIBLE);
            getBinding().searchInput.requestFocus();
            toggleKeyboard();
        }
    }

    @Override
    public void openSort() {
        var sortDialog = SortDialogFragment.newInstance(true, false, false);
        // The chosen mode is stored on the view model before reloading, so the reload uses the new
        // order.
        sortDialog.sortListener = sortMode -> {
            if (viewModel != null) {
                viewModel.sortBy = sortMode;
                viewModel.loadMovies();
            }
        };
        sortDialog.show(getSupportFragmentManager(), "SeriesSortDialog");
    }

    // -------------------------------------------------------
    // Navigation
    // -------------------------------------------------------

    @Override
    public void openMovieDetails(LocalMovie localMovie) {
        // Both the local identifier and the server stream id are passed to the details screen.
        long identifier = localMovie.identifier;
        long streamId = localMovie.streamId;
        Intent intent = new Intent(this, MovieDetailsActivity.class);
        intent.putExtra("com.on.player.Movie_Identifier", identifier);
        intent.putExtra("com.on.player.Movie_Server_Identifier", streamId);
        startActivity(intent);
    }

    // -------------------------------------------------------
    // MovieStreamsView
    // -------------------------------------------------------

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void refreshMovie(@NonNull LocalMovie localMovie, @NonNull FavouriteItemBindingBase binding) {
        // Runs the favourite update for this movie and its row binding after a 100 ms delay.
        handler.postDelayed(new MovieFavouriteTask(this, localMovie, binding, 0), 100);
    }

    @Override
    public void showMessage4(@NonNull String text) {
        // Matching ignores case: the name "Star Wars" and the query "WAR" become "star wars" and
        // "war", so the movie is kept.
        ArrayList<LocalMovie> filtered = new ArrayList<>();
        for (LocalMovie movie : allMovies) {
            String lowerName = movie.name.toLowerCase(Locale.getDefault());
            String lowerQuery = text.toLowerCase(Locale.getDefault());
            if (StringsKt.contains(lowerName, lowerQuery, false)) {
                filtered.add(movie);
            }
        }
        // The filtered list is handed to the UI thread, since the filter may be called from
        // elsewhere.
        runOnUiThread(new TaskRunnable(this, filtered));
    }

    @Override
    public long getSelectedId() {
        // Category chosen by the caller; 0 when the intent carries no such extra.
        return getIntent().getLongExtra("com.on.player.Movie_Category_Id", 0L);
    }

    @Override
    public void clearStreams() { onBackPressed(); }

    @Override
    public String getStringResource(int id) {
        return getResources().getString(id);
    }
}
