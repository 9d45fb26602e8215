/*
 * Lists movies beside a category column, with search, sorting and a popup menu, backed by a
 * MoviesViewModel that pushes categories and streams through two LiveData observers. A category
 * click stores selectedCategory, and filterByCategory narrows allStreams by that category's id.
 * applySort then orders the result by the view model's sort preference and hands it to
 * streamAdapter. Search filters allStreams by name, separately from the category filter. The
 * scroll positions of both lists are saved on pause and restored on resume.
 */
package com.on.player.ui.rra.modern;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.SharedCallbacks;

import categories.CategoryAdapter;
import categories.MoreMenuListener;

import com.on.player.OneApp;
import com.on.player.ui.rra.details.MovieDetailsActivity;
import com.on.player.utils.SortOrder;
import com.onepl.onplayer.R;

import app.databinding.CardItemBinding;
import app.databinding.ModernMovieStreamItemBinding;
import app.databinding.StreamsSearchBinding;

import app.feedback.ViewModelFactory;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.local.LocalMovie;
import app.local.LocalMovieCategory;

import app.movies.rx.ListUpdateTask;
import app.movies.rx.MovieCategoriesCallback;
import app.movies.rx.MovieClickTask;
import app.movies.rx.MoviesObserver;
import app.movies.rx.MoviesView;
import app.movies.rx.MoviesViewModel;

import io.reactivex.rxjava3.core.SingleObserver;

import app.seriesdetails.base.PopupMenuItemListener;

import app.repository.AppRepository;

import app.sort.SortDialogFragment;
import app.sort.SortSelectionListener;

import app.movies.MovieListener;
import app.movies.MovieStreamAdapter;
import app.ui.movies.RatingComparator;

import ui.BaseActivity;
import ui.BaseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class ModernMoviesActivity extends BaseActivity<StreamsSearchBinding, MoviesViewModel> implements MoviesView, MoreMenuListener, MovieListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Layout manager state of the category list, saved on pause and on each category click and
     * restored on resume; null until first saved.
     */
    public Parcelable categoriesLayoutState;
    /**
     * True while the search field is shown; the first back press then closes the search instead of
     * leaving the screen.
     */
    public boolean searchVisible;
    /**
     * Card of the last clicked category, kept so it can be reset to the base colour when another
     * card is clicked and can keep its clicked colour when it loses focus.
     */
    public CardItemBinding selectedCategoryBinding;
    /**
     * Null until a category is clicked; filterByCategory then matches no movie and shows an empty
     * list.
     */
    public LocalMovieCategory selectedCategory;
    public Parcelable streamsLayoutState;
    public final CategoryAdapter categoryAdapter = new CategoryAdapter();
    public final MovieStreamAdapter streamAdapter = new MovieStreamAdapter();
    /**
     * Full unfiltered movie list that starts empty; search, category filtering, sorting after a
     * new sort choice and the back-press reset all read from it.
     */
    public List<LocalMovie> allStreams = new ArrayList<>();

    @Override
    public void onBackPressed() {
        // Clearing the text below also fires the text watcher, and an empty query matches every
        // name, so the full list is shown again.
        if (this.searchVisible) {
            this.searchVisible = false;
            this.streamAdapter.setMovies(this.allStreams);
            Editable text = getBinding().searchInput.getText();
            if (text != null) {
                text.clear();
            }
            // 8 is View.GONE, so the hidden field takes no layout space; returning here consumes
            // the back press.
            getBinding().searchInput.setVisibility(8);
            return;
        }
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelFactory.Companion companion = ViewModelFactory.Companion;
        OneApp.Companion companion2 = OneApp.companion;
        ViewModelFactory viewModelFactory = companion.getInstance(OneApp.Companion.getAppComponent(), OneApp.Companion.getSchedulerProvider());
        // ViewModelProvider reuses the stored instance, or builds one and
        // releases the replaced one.
        ViewModel vm = new ViewModelProvider(this, viewModelFactory).get(MoviesViewModel.class);
        MoviesViewModel moviesViewModel = (MoviesViewModel) vm;
        this.viewModel = moviesViewModel;
        getBinding().setVariable(1, moviesViewModel);
        MoviesViewModel moviesViewModel2 = (MoviesViewModel) this.viewModel;
        if (moviesViewModel2 != null) {
            // The navigator must be set before the text watcher fires, because the watcher reaches
            // searchMovies through getNavigator.
            moviesViewModel2.setNavigator(this);
        }
        MoviesViewModel moviesViewModel3 = (MoviesViewModel) this.viewModel;
        if (moviesViewModel3 != null) {
            LiveData categoriesObservable = moviesViewModel3.categoriesLive;
            if (categoriesObservable != null) {
                // Both observers are tied to this activity's lifecycle, so they get updates only
                // while it is started and are removed when it is destroyed.
                categoriesObservable.observe(this, new MoviesObserver(this, 0));
            }
        }
        MoviesViewModel moviesViewModel4 = (MoviesViewModel) this.viewModel;
        if (moviesViewModel4 != null) {
            LiveData streamsObservable = moviesViewModel4.streamsLive;
            if (streamsObservable != null) {
                streamsObservable.observe(this, new MoviesObserver(this, 1));
            }
        }
        // After each edit the watcher calls searchMovies on the navigator with the full current
        // text, so each keystroke runs a new search over allStreams.
        getBinding().searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                BaseViewModel baseViewModel = (MoviesViewModel) ModernMoviesActivity.this.viewModel;
                if (baseViewModel != null) {
                    String string = String.valueOf(editable);
                    MoviesView moviesView = (MoviesView) baseViewModel.getNavigator();
                    if (moviesView != null) {
                        moviesView.searchMovies(string);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
    }

    @Override
    public void hideLoadingDialog() {
        hideLoading();
    }

    @Override
    public void showLoadingDialog() {
        // An open dialog is hidden before a new one is made, so at most one loading dialog is
        // shown at a time.
        if (this.loadingDialog != null) {
            hideLoading();
        }
        Dialog dialog = new Dialog(this);
        this.loadingDialog = dialog;
        dialog.setContentView(R.layout.dialog_setup_first_time_loading);
        Dialog dialog2 = this.loadingDialog;
        if (dialog2 != null) {
            // A non-cancelable dialog cannot be dismissed with back or an outside touch; only
            // hideLoadingDialog removes it.
            dialog2.setCancelable(false);
        }
        Dialog dialog3 = this.loadingDialog;
        if (dialog3 != null) {
            dialog3.show();
        }
    }

    @Override
    public void filterByCategory(List<LocalMovie> streams) {
        List<LocalMovie> arrayList;
        LocalMovieCategory localMovieCategory = this.selectedCategory;
        Long lValueOf = localMovieCategory == null ? null : localMovieCategory.identifier;
        if (lValueOf == null || lValueOf.longValue() != -1) {
            if (lValueOf == null || lValueOf.longValue() != -2) {
                if (lValueOf != null && lValueOf.longValue() == -3) {
                    MoviesViewModel moviesViewModel = this.viewModel;
                    if (moviesViewModel == null) {
                        return;
                    }
                    // The -3 branch returns before applySort, so the adapter keeps its current
                    // list until the reload delivers new data.
                    moviesViewModel.loadStreams();
                    return;
                }
                // Example: a selected id of 7 with movies in categories 7, 3 and 7 keeps two
                // movies, which applySort then orders.
                ArrayList<LocalMovie> arrayList2 = new ArrayList<>();
                for (LocalMovie localMovie : streams) {
                    long categoryId = localMovie.categoryId;
                    LocalMovieCategory localMovieCategory2 = this.selectedCategory;
                    if (localMovieCategory2 != null && categoryId == localMovieCategory2.identifier) {
                        arrayList2.add(localMovie);
                    }
                }
                arrayList = arrayList2;
            } else {
                arrayList = new ArrayList<>();
                for (LocalMovie localMovie : streams) {
                    if (localMovie.isFavourite) {
                        arrayList.add(localMovie);
                    }
                }
            }
        } else {
            arrayList = streams;
        }
        applySort(arrayList);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void showStreams(List<LocalMovie> streams) {
        MovieStreamAdapter movieStreamAdapter = this.streamAdapter;
        // The adapter list is replaced and the whole list redrawn, so the current sort order is
        // not applied here.
        movieStreamAdapter.setMovies(streams);
        movieStreamAdapter.notifyDataSetChanged();
    }

    @Override
    public void searchMovies(String query) {
        // Matching is a case-insensitive substring test after lowercasing both sides in the
        // default locale, so the query "star" matches "Lone Star". The search runs over
        // allStreams, so the selected category and sort order do not apply to the results.
        ArrayList<LocalMovie> arrayList = new ArrayList<>();
        for (Object obj : this.allStreams) {
            String name = ((LocalMovie) obj).name;
            Locale locale = Locale.getDefault();
            String lowerCase = name.toLowerCase(locale);
            Locale locale2 = Locale.getDefault();
            String lowerCase2 = query.toLowerCase(locale2);
            if (StringsKt.contains(lowerCase, lowerCase2, false)) {
                arrayList.add((LocalMovie) obj);
            }
        }
        // The matches are handed to ListUpdateTask on the UI thread, so this method can be called
        // from any thread.
        runOnUiThread(new ListUpdateTask(this, arrayList, 0));
    }

    @Override
    public void showSortDialog() {
        SortDialogFragment sortDialogFragmentNewInstance = SortDialogFragment.newInstance(true, false, false);
        // A chosen order is stored as the view model's preferences, which applySort reads, and
        // also saved in the repository before the movies of the current profile are reloaded.
        sortDialogFragmentNewInstance.sortListener = new SortSelectionListener() {
            @Override
            public void onSortSelected(SortOrder sortOrder) {
                MoviesViewModel moviesViewModel = ModernMoviesActivity.this.viewModel;
                if (moviesViewModel != null) {
                    moviesViewModel.preferences = sortOrder;
                    moviesViewModel.repository.setMoviesSortParameter(sortOrder);
                    CompositeDisposable disposables = moviesViewModel.disposables;
                    AppRepository appRepository = moviesViewModel.repository;
                    Single source = appRepository.getMovies(appRepository.getProfileId());
                    Scheduler subscribeScheduler = moviesViewModel.dispatcher.io();
                    Objects.requireNonNull(source);
                    Scheduler observeScheduler = moviesViewModel.dispatcher.ui();
                    MovieCategoriesCallback onSuccess = new MovieCategoriesCallback(moviesViewModel, 7);
                    // Errors from the reload go to the shared SharedCallbacks.ON_ERROR handler.
                    SharedCallbacks onError = SharedCallbacks.ON_ERROR;
                    ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                    Objects.requireNonNull(observer, "observer is null");
                    // Subscribes on the first scheduler and delivers the result on the second one.
                    try {
                        SingleObserver observeOnObserver = new y9.d_2.a_2<>(observer, observeScheduler);
                        Objects.requireNonNull(observeOnObserver, "observer is null");
                        try {
                            y9.e_2.a_2 subscribeOnObserver = new y9.e_2.a_2<>(observeOnObserver, source);
                            observeOnObserver.onSubscribe(subscribeOnObserver);
                            // onSubscribe is delivered on the calling thread before the work is
                            // scheduled, so the subscription can be cancelled even before the io
                            // scheduler runs it.
                            Disposable task = subscribeScheduler.scheduleDirect(subscribeOnObserver);
                            DisposableHelper.replace(subscribeOnObserver.n, task);
                        } catch (NullPointerException e) {
                            // A NullPointerException is rethrown as is; other non-fatal errors are
                            // wrapped in one with the cause kept, and throwIfFatal rethrows errors
                            // that are too severe to wrap.
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            NullPointerException npe = new NullPointerException("subscribeActual failed");
                            npe.initCause(e);
                            throw npe;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(e);
                        throw npe;
                    }
                    // Adding the observer to the view model's disposables lets the reload be
                    // cancelled when those disposables are cleared.
                    disposables.add(observer);
                }
                ModernMoviesActivity modernMoviesActivity = ModernMoviesActivity.this;
                // The list is filtered and sorted again right away from the current allStreams,
                // without waiting for the reload. With no view model, applySort falls back to num
                // order.
                modernMoviesActivity.filterByCategory(modernMoviesActivity.allStreams);
            }
        };
        sortDialogFragmentNewInstance.show(getSupportFragmentManager(), "SeriesSortDialog");
    }

    @SuppressLint("NotifyDataSetChanged")
    public void applySort(List<LocalMovie> orderedContent) {
        List listSortedWith;
        new ArrayList<>();
        MoviesViewModel moviesViewModel = this.viewModel;
        SortOrder sortOrder = moviesViewModel == null ? null : moviesViewModel.preferences;
        // The sort order's ordinal goes through WhenMappings. No preference gives -1, and any
        // ordinal whose entry was left at 0 also falls through to the default branch.
        int sortIndex = sortOrder == null ? -1 : WhenMappings.$EnumSwitchMapping$0[sortOrder.ordinal()];
        if (sortIndex == 1) {
            // Kotlin's sortedWith returns a new sorted list and leaves orderedContent unchanged;
            // its sort is stable, so equal keys keep their input order.
            listSortedWith = CollectionsKt.sortedWith(orderedContent, new IndexDescComparator<>());
        } else if (sortIndex != 2) {
            if (sortIndex != 3) {
                if (sortIndex != 4) {
                    if (sortIndex != 5) {
                        // Default branch: ascending by num. Example: with no preference the index
                        // is -1, and movies numbered 3, 1, 2 are shown as 1, 2, 3.
                        listSortedWith = CollectionsKt.sortedWith(orderedContent, new SecondaryAscComparator<>());
                    } else {
                        listSortedWith = CollectionsKt.sortedWith(orderedContent, new RatingComparator<>());
                    }
                } else {
                    listSortedWith = CollectionsKt.sortedWith(orderedContent, new TitleDescComparator<>());
                }
            } else {
                listSortedWith = CollectionsKt.sortedWith(orderedContent, new TitleAscComparator<>());
            }
        } else {
            listSortedWith = CollectionsKt.sortedWith(orderedContent, new IndexDescComparatorAlt<>());
        }
        MovieStreamAdapter movieStreamAdapter = this.streamAdapter;
        movieStreamAdapter.setMovies(listSortedWith);
        movieStreamAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_modern_movies;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onCategoryClick(LocalMovieCategory category, CardItemBinding modernMovieCategoryItemBinding, int position) {
        this.selectedCategory = category;
        // The movie list scrolls back to the top so that a new category starts at its first item.
        getBinding().streamsList.smoothScrollToPosition(0);
        MoviesViewModel moviesViewModel = this.viewModel;
        if (moviesViewModel != null) {
            ObservableField<String> subtitle = moviesViewModel.subtitle;
            if (subtitle != null) {
                subtitle.set(category.categoryName);
            }
        }
        RecyclerView.LayoutManager layoutManager = getBinding().categoriesList.getLayoutManager();
        // The category list's scroll position is saved here too, so a resume restores it to the
        // position of the last click.
        this.categoriesLayoutState = layoutManager == null ? null : layoutManager.onSaveInstanceState();
        filterByCategory(this.allStreams);
        // The previous card is reset before selectedCategoryBinding is overwritten. Clicking the
        // same card twice resets it and then marks it clicked again.
        CardItemBinding cardItemBinding = this.selectedCategoryBinding;
        if (cardItemBinding != null) {
            FrameLayout frameLayout = cardItemBinding.cardView;
            if (frameLayout != null) {
                frameLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.modern_live_category_item));
            }
        }
        this.selectedCategoryBinding = modernMovieCategoryItemBinding;
        FrameLayout frameLayout2 = modernMovieCategoryItemBinding.cardView;
        if (frameLayout2 != null) {
            frameLayout2.setBackgroundColor(ContextCompat.getColor(this, R.color.live_category_item_clicked));
        }
    }

    @Override
    public void highlightCategory(boolean selected, int position, CardItemBinding modernMovieCategoryItemBinding) {
        FrameLayout frameLayout;
        Context context;
        int colorId;
        // A focused card is scrolled into view and tinted as focused. An unfocused card returns to
        // the base colour unless it is the clicked one, which keeps the clicked colour.
        if (selected) {
            getBinding().categoriesList.smoothScrollToPosition(position);
            frameLayout = modernMovieCategoryItemBinding.cardView;
            // The colour is resolved from the card's own root context, not from this activity.
            context = modernMovieCategoryItemBinding.mRoot.getContext();
            colorId = R.color.live_category_item_focused;
        } else if (!selected && !Objects.equals(modernMovieCategoryItemBinding, this.selectedCategoryBinding)) {
            frameLayout = modernMovieCategoryItemBinding.cardView;
            context = modernMovieCategoryItemBinding.mRoot.getContext();
            colorId = R.color.modern_live_category_item;
        } else {
            if (selected || !Objects.equals(modernMovieCategoryItemBinding, this.selectedCategoryBinding)) {
                return;
            }
            frameLayout = modernMovieCategoryItemBinding.cardView;
            context = modernMovieCategoryItemBinding.mRoot.getContext();
            colorId = R.color.live_category_item_clicked;
        }
        frameLayout.setBackgroundColor(ContextCompat.getColor(context, colorId));
    }

    @Override
    public void onMoreClick(View view) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        popupMenu.getMenuInflater().inflate(R.menu.modern_movies_series_menu, popupMenu.getMenu());
        // Clicks on menu items are handled by PopupMenuItemListener, which receives this activity.
        popupMenu.setOnMenuItemClickListener(new PopupMenuItemListener(this));
        popupMenu.show();
    }

    @Override
    public String getCategoryName(int id) {
        // Resolves a string resource id; an unknown id makes getString throw
        // Resources.NotFoundException.
        String string = getResources().getString(id);
        return string;
    }

    @Override
    public void onBackClick() {
        // Goes through the same path as the hardware back key, so an open search closes first.
        onBackPressed();
    }

    @Override
    public void onSearchClick() {
        // Repeated clicks while search is open do nothing, so the keyboard toggle runs only when
        // the field opens.
        if (!this.searchVisible) {
            this.searchVisible = true;
            getBinding().searchInput.setVisibility(0);
            getBinding().searchInput.requestFocus();
            toggleKeyboard();
        }
    }

    @Override
    public void onItemStateChanged(boolean selected, int index, ModernMovieStreamItemBinding modernMovieStreamItemBinding) {
    }

    @Override
    public void onMovieClick(LocalMovie movie, ModernMovieStreamItemBinding modernMovieStreamItemBinding) {
        // The local identifier and the server streamId are sent under the keys that
        // MovieDetailsActivity reads in getMovieId and getVodId.
        long identifier = movie.identifier;
        long streamId = movie.streamId;
        Intent intent = new Intent(this, (Class<?>) MovieDetailsActivity.class);
        intent.putExtra("com.on.player.Movie_Identifier", identifier);
        intent.putExtra("com.on.player.Movie_Server_Identifier", streamId);
        startActivity(intent);
    }

    @Override
    public void onMovieLongClick(LocalMovie movie, ModernMovieStreamItemBinding modernMovieStreamItemBinding) {
        // The long-click work runs 200 ms later as a MovieClickTask on the shared handler, with
        // the movie and its item binding.
        this.handler.postDelayed(new MovieClickTask(this, movie, modernMovieStreamItemBinding, 0), 200L);
    }

    @Override
    public void onPause() {
        super.onPause();
        RecyclerView.LayoutManager layoutManager = getBinding().categoriesList.getLayoutManager();
        // Both lists' layout manager states are captured, and a missing layout manager stores
        // null.
        this.categoriesLayoutState = layoutManager == null ? null : layoutManager.onSaveInstanceState();
        RecyclerView.LayoutManager layoutManager2 = getBinding().streamsList.getLayoutManager();
        this.streamsLayoutState = layoutManager2 != null ? layoutManager2.onSaveInstanceState() : null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // States are restored only once saved, so the first resume leaves both lists at their
        // default positions.
        if (this.categoriesLayoutState != null) {
            RecyclerView.LayoutManager layoutManager = getBinding().categoriesList.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(this.categoriesLayoutState);
            }
        }
        if (this.streamsLayoutState != null) {
            RecyclerView.LayoutManager layoutManager2 = getBinding().streamsList.getLayoutManager();
            if (layoutManager2 != null) {
                layoutManager2.onRestoreInstanceState(this.streamsLayoutState);
            }
        }
    }

    // Maps each sort order to its branch in applySort.
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The array is sized to the number of SortOrder values and indexed by ordinal; each
            // entry left unset stays 0, which applySort handles in its default branch.
            int[] mapping = new int[SortOrder.values().length];
            mapping[0] = 1;
            mapping[1] = 2;
            mapping[2] = 3;
            mapping[3] = 4;
            mapping[4] = 5;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
