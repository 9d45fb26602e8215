/*
 * Lists movie categories, wired like the live-categories screen: a presenter from the shared
 * factory is bound, given this activity as navigator, and its categories LiveData is observed.
 * Each onResume reloads the categories for the current profile on the io scheduler and delivers
 * them to MovieCategoriesCallback on the ui scheduler, keeping the subscription in the presenter's
 * disposables. Scroll state survives leaving the screen because onPause saves the layout manager
 * state into layoutState and onResume restores it. A tap on favourites or recently viewed at
 * position 0 shows a message, and any other category opens MovieStreamsActivity.
 */
package com.on.player.ui.rra.categories;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.PopupMenu;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.seriesdetails.base.PopupMenuItemListener;
import app.core.ActionDispatcher;
import app.store.MixedCaseDispatcher;
import app.databinding.MovieCategoriesBinding;
import app.feedback.ViewModelFactory;
import app.local.LocalMovieCategory;
import app.movies.categories.MovieCategoriesCallback;
import app.movies.categories.MovieCategoriesPresenter;
import app.movies.categories.MovieCategoriesView;
import app.movies.categories.MovieCategoryAdapter;
import app.movies.categories.MovieCategoryListener;
import app.movies.categories.PositionChangedListener;
import ui.BaseActivity;
import ui.BaseView;
import kotlin.jvm.internal.Intrinsics;

import com.on.player.OneApp;
import com.on.player.ui.rra.streams.MovieStreamsActivity;
import com.onepl.onplayer.R;

import java.util.List;

public final class MovieCategoriesActivity extends BaseActivity<MovieCategoriesBinding, MovieCategoriesPresenter>
        implements MovieCategoriesView, MovieCategoryListener {
    public MovieCategoriesActivity() {
    }

    public static final int NONE = 0;
    /**
     * Last position reported by positionTracker; it is written only by the listener set in
     * onCreate.
     */
    public int scrollPosition;
    /**
     * Layout manager state saved in onPause; it is null until the first pause, so the first
     * onResume restores nothing.
     */
    public Parcelable layoutState;
    /**
     * Created along with the activity so that the listener assigned in onCreate is in place before
     * any position change is reported.
     */
    public final MovieCategoryAdapter positionTracker = new MovieCategoryAdapter();

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MovieCategoriesPresenter movieCategoriesPresenter = new ViewModelProvider(this,
                ViewModelFactory.Companion.getInstance(OneApp.Companion.getAppComponent(), OneApp.Companion.getSchedulerProvider()))
                .get(MovieCategoriesPresenter.class);
        this.viewModel = movieCategoriesPresenter;
        getBinding().setVariable(1, movieCategoriesPresenter);
        MovieCategoriesPresenter presenter = viewModel;
        if (presenter != null) {
            presenter.setNavigator(this);
        }
        MovieCategoriesPresenter presenter2 = viewModel;
        if (presenter2 != null) {
            LiveData categories = presenter2.categories;
            if (categories != null) {
                categories.observe(this, new ActionDispatcher(this));
            }
        }

        positionTracker.positionChangedListener = new PositionChangedListener() {
            @Override
            public void onPositionChanged(int position2) {
                scrollPosition = position2;
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        MovieCategoriesPresenter movieCategoriesPresenter = viewModel;
        if (movieCategoriesPresenter != null) {
            List list = (List) movieCategoriesPresenter.categories.getValue();
            // Only a loaded but empty list shows the loading state
            if (list != null && list.isEmpty()) {
                BaseView movieCategoriesView = (MovieCategoriesView) movieCategoriesPresenter.getNavigator();
                if (movieCategoriesView != null) {
                    movieCategoriesView.showLoading();
                }
            }
            // Runs on every resume, so coming back from a stream screen refetches the list; the
            // second subscribe argument is the error handler, and adding the subscription to
            // disposables keeps it with the presenter's other subscriptions.
            movieCategoriesPresenter.disposables.add(movieCategoriesPresenter.repository.getMovieCategories(movieCategoriesPresenter.repository.getProfileId()).subscribeOn(movieCategoriesPresenter.dispatcher.io()).observeOn(movieCategoriesPresenter.dispatcher.ui()).subscribe(new MovieCategoriesCallback(movieCategoriesPresenter, 0), MixedCaseDispatcher.VARIANT_21));
        }

        // Each resume reapplies whatever onPause last stored, which keeps the scroll position
        // across visits to a stream screen.
        if (layoutState != null) {
            RecyclerView.LayoutManager layoutManager = getBinding().recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(this.layoutState);
            }
        }
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_movie_cateogries;
    }

    @Override
    public String getResourceString(int id) {
        String value = getResources().getString(id);
        Intrinsics.checkNotNullExpressionValue(value, "resources.getString(id)");
        return value;
    }

    @Override
    public void showLoadingDialog() {
        // hideLoading is called on any existing dialog before a new one replaces the field, so at
        // most one loading dialog is referenced at a time.
        if (this.loadingDialog != null) {
            hideLoading();
        }

        this.loadingDialog = new Dialog(this);
        // Set the XML layout for the dialog
        this.loadingDialog.setContentView(R.layout.dialog_setup_first_time_loading);

        Dialog loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            // Not cancelable, so neither a back press nor a tap outside the dialog dismisses it.
            loadingDialog.setCancelable(false);
        }

        Dialog loadingDialog2 = this.loadingDialog;
        if (loadingDialog2 != null) {
            loadingDialog2.show();
        }
    }

    @Override
    public void navigateBack() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void hideLoadingDialog() {
        hideLoading();
    }

    @Override
    public void onMoreClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        PopupMenu menu = new PopupMenu(this, view);
        menu.getMenuInflater().inflate(R.menu.live_stream_categories_menu, menu.getMenu());
        menu.setOnMenuItemClickListener(new PopupMenuItemListener(this));
        menu.show();
    }

    @Override
    public void onMovieCategoryClicked(LocalMovieCategory localMovieCategory) {
        Intrinsics.checkNotNullParameter(localMovieCategory, "localMovieCategory");
        long j = localMovieCategory.identifier;
        // -2 is the favourites category, -3 the recently viewed one
        if (j == -2L && localMovieCategory.position == 0) {
            showMessageResource(R.string.favourites_live_stream_list_empty);
        } else {
            if (j == -3L && localMovieCategory.position == 0) {
                showMessageResource(R.string.recently_viewed_empty);
            } else {
                Intrinsics.checkNotNullParameter(this, "context");
                Intent intent = new Intent(this, MovieStreamsActivity.class);
                // The category identifier is sent as a long under this key.
                intent.putExtra("com.on.player.Movie_Category_Id", j);
                startActivity(intent);
            }
        }
    }


    @Override
    public void refresh() {
        MovieCategoriesPresenter presenter = viewModel;
        if (presenter != null) {
            // Reloads through the presenter's own loader, whereas onResume subscribes to the
            // repository directly.
            presenter.loadAllCategories();
        }
    }

    @Override
    public void showCategories() {
        // The first-time download is stored; the list follows through the presenter.
        hideLoading();
    }

    @Override
    public void onPause() {
        super.onPause();
        RecyclerView recyclerView = getBinding().recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With no layout manager, null is stored and the next resume skips the restore.
        layoutState = layoutManager == null ? null : layoutManager.onSaveInstanceState();
    }
}
