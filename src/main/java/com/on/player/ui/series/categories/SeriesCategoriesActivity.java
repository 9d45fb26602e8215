/*
 * Lists the series categories for the repository's current profile and opens the streams screen
 * for a clicked category. onCreate builds a NavigationViewModel, sets this activity as its
 * navigator and observes its categories LiveData. onResume fetches the categories on the io
 * scheduler, delivers them on the ui scheduler to SeriesCategoriesCallback, and restores the
 * recycler position that onPause saved. Loading uses a dialog the user cannot cancel; showContent
 * hides it and showError navigates back.
 */
package com.on.player.ui.series.categories;

import app.databinding.ActivitySeriesCategoriesBinding;
import app.feedback.ViewModelFactory;
import app.local.LocalSeriesCategory;
import app.repository.AppRepository;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.series.SeriesCategoriesCallback;
import app.series.CategoryClickListener;
import app.series.NavigationViewModel;
import app.series.SeriesCategoriesAdapter;
import app.series.SeriesCategoriesView;
import app.core.ActionDispatcher;
import app.seriesdetails.base.PopupMenuItemListener;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.on.player.OneApp;
import com.on.player.ui.series.streams.SeriesStreamsActivity;
import com.onepl.onplayer.R;

import ui.BaseActivity;

public final class SeriesCategoriesActivity extends BaseActivity<ActivitySeriesCategoriesBinding, NavigationViewModel>
        implements SeriesCategoriesView, CategoryClickListener {

    public static final int DEFAULT_SORT = 0;
    public Parcelable savedLayoutState;
    public int sortMode;
    /**
     * Category adapter; its presenter callback stores the reported index in sortMode.
     */
    public final SeriesCategoriesAdapter sortState = new SeriesCategoriesAdapter();

    // region @Override: Activity lifecycle
    // ===========================================================
    // Activity lifecycle
    // ===========================================================

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this,
                ViewModelFactory.Companion.getInstance(
                        OneApp.Companion.getAppComponent(), OneApp.Companion.getSchedulerProvider())
        ).get(NavigationViewModel.class);
        getBinding().setVariable(1, viewModel);
        if (viewModel != null) viewModel.setNavigator(this);

        if (viewModel != null) {
            LiveData categories = viewModel.categories;
            if (categories != null) categories.observe(this, new ActionDispatcher(this));
        }
        sortState.presenter = i -> sortMode = i;
    }

    @Override public void onResume() {
        super.onResume();
        if (viewModel != null) {
            // reload the categories of the current server
            CompositeDisposable disposables = viewModel.disposables;
            AppRepository repository = viewModel.repository;
            // The subscription is kept in the view model's CompositeDisposable; its first callback
            // receives the categories and its second receives errors.
            disposables.add(repository.getLocalSeriesCategories(repository.getProfileId())
                    .subscribeOn(viewModel.dispatcher.io())
                    .observeOn(viewModel.dispatcher.ui())
                    .subscribe(new SeriesCategoriesCallback(viewModel, 0), new SeriesCategoriesCallback(viewModel, 2)));
        }

        // Null until the first onPause, so the restore runs only after returning to this screen.
        if (savedLayoutState != null) {
            RecyclerView.LayoutManager layoutManager = getBinding().recyclerView.getLayoutManager();
            if (layoutManager != null) layoutManager.onRestoreInstanceState(savedLayoutState);
        }
    }

    @Override public void onPause() {
        super.onPause();
        RecyclerView.LayoutManager layoutManager = getBinding().recyclerView.getLayoutManager();
        // Stores null when there is no layout manager, so the next resume skips the restore.
        savedLayoutState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
    }
    // endregion @Override: Activity lifecycle


    @Override public int getLayoutId2() { return R.layout.activity_series_categories; }

    @Override public String getCategoryTitle(int id) { return getResources().getString(id); }

    @Override public void showContent() { hideLoading(); }

    @Override public void showLoading2() {
        // An existing dialog is hidden before the reference is replaced, so it is not left on
        // screen.
        if (loadingDialog != null) hideLoading();

        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.dialog_setup_first_time_loading);
        // Not cancelable, so the dialog stays until showContent hides it.
        if (loadingDialog != null) loadingDialog.setCancelable(false);
        if (loadingDialog != null) loadingDialog.show();
    }

    /**
     * When loading fails the screen closes rather than showing an empty list.
     */
    @Override public void showError() { getOnBackPressedDispatcher().onBackPressed(); }

    @Override public void onCategoryClick(LocalSeriesCategory localSeriesCategory) {
        long categoryIdentifier = localSeriesCategory.identifier;
        Intent intent = new Intent(this, SeriesStreamsActivity.class);
        // The streams screen receives only the category identifier.
        intent.putExtra("com.on.player.ui.series.Category_Identifier", categoryIdentifier);
        startActivity(intent);
    }

    @Override public void onMoreClick(@NonNull View view) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        popupMenu.getMenuInflater().inflate(
                R.menu.live_stream_categories_menu, popupMenu.getMenu()
        );
        // Menu item clicks go to PopupMenuItemListener, which is given this activity.
        popupMenu.setOnMenuItemClickListener(new PopupMenuItemListener(this));
        popupMenu.show();
    }
}
