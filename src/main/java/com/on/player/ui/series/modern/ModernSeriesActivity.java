/*
 * Shows the series browser: a category column beside a sorted, filterable list of SeriesStream2
 * rows fed by SearchViewModel. The view model's live data observers and navigator callbacks push
 * full stream lists into showStreams. showStreams stores each list in allStreams, filters it by
 * selectedCategory and hands the result to displayStreams, which sorts it into the adapter.
 * Category clicks re-filter allStreams, the search field filters it through showError, and the
 * back press restores it, so allStreams must hold the latest unfiltered list. The sort dialog
 * changes the view model's sortOrder, which displayStreams reads on every call.
 */
package com.on.player.ui.series.modern;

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

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import category.CategoryAdapter;
import category.CategoryListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.on.player.OneApp;
import com.on.player.ui.series.details.SeriesStreamDetailsActivity;
import com.on.player.utils.SortOrder;
import com.onepl.onplayer.R;
import androidx.core.content.ContextCompat;
import app.databinding.ActivityModernSeriesBinding;
import app.databinding.CategoryBaseBinding;
import app.databinding.ViewBindingBase;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import app.feedback.ViewModelFactory;
import app.series.ui.SeriesErrorLogger;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import app.local.LocalSeriesCategory;
import app.local.SeriesStream2;
import app.seriesdetails.base.PopupMenuItemListener;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import y9.d_2;
import y9.e_2;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import app.repository.AppRepository;
import app.series.ui.ModernSeriesView;
import app.series.ui.SearchViewModel;
import app.series.ui.SeriesListObserver;
import app.series.ui.SeriesResultHandler;
import app.series.ui.StreamToggleRunnable;
import app.series.ui.UpdateSeriesListRunnable;
import app.sort.SortDialogFragment;
import app.sort.SortSelectionListener;
import app.series.ui2.SeriesActionListener;
import app.series.ui2.SeriesStreamAdapter;
import kotlin.text.StringsKt;
import ui.BaseActivity;
import ui.BaseViewModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class ModernSeriesActivity extends BaseActivity<ActivityModernSeriesBinding, SearchViewModel> implements ModernSeriesView, CategoryListener, SeriesActionListener {
    /**
     * Passed as the second argument of the list live data observer; the state observer gets 1
     * instead.
     */
    public static final int INITIAL_INDEX = 0;
    public final CategoryAdapter navigator = new CategoryAdapter();
    public final SeriesStreamAdapter adapter = new SeriesStreamAdapter();
    /**
     * Scroll state of the series list, captured on pause and on category click and restored on
     * resume; null means there is nothing to restore.
     */
    public Parcelable seriesListState;
    public Parcelable categoryListState;
    /**
     * Null until the first category click; while null, showStreams matches no category and shows
     * an empty list.
     */
    public LocalSeriesCategory selectedCategory;
    /**
     * Binding of the highlighted category row, kept so its background can be reset when another
     * row is chosen or when it loses focus.
     */
    public CategoryBaseBinding selectedCategoryBinding;
    public boolean searchVisible;
    /**
     * The latest unfiltered list given to showStreams; category filtering, search and the back
     * press all read from it rather than from the adapter.
     */
    public List<SeriesStream2> allStreams = new ArrayList<>();

    @Override
    public void onItemLongClick(final SeriesStream2 stream, final ViewBindingBase moderSeriesStreamsItemBinding) {
        // Defers a StreamToggleRunnable by 200 ms on the base class handler, carrying the pressed
        // stream and its row binding.
        handler.postDelayed(new StreamToggleRunnable(this, stream, moderSeriesStreamsItemBinding), 200L);
    }

    @Override
    public void onItemFocusChange(final boolean b, final int i, final ViewBindingBase viewBindingBase) {
    }

    /**
     * Sorts a copy of the list with the comparator chosen by the view model's sortOrder and
     * replaces the adapter items; sortedWith returns a new list, so the caller's list keeps its
     * order.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void displayStreams(final List<SeriesStream2> list) {
        new ArrayList();
        final SearchViewModel viewModel = this.viewModel;
        final SortOrder sortOrder = (viewModel == null) ? null : viewModel.sortOrder;
        int n;
        // A null view model or sort order gives -1, which falls to IdAscComparator just as an
        // ordinal left at 0 in WhenMappings does.
        if (sortOrder == null) {
            n = -1;
        } else {
            n = WhenMappings.SORT_ORDER[sortOrder.ordinal()];
        }
        // Case 1 picks IdDescComparator, 2 IdDescOrderComparator, 3 NameAscComparator, 4
        // NameDescComparator and 5 ModifiedDescComparator. For example, ordinal 2 maps to case 3,
        // so rows are sorted by name in ascending order.
        this.adapter.setItems(CollectionsKt.sortedWith(list, (Comparator)((n != 1) ? ((n != 2) ? ((n != 3) ? ((n != 4) ? ((n != 5) ? new IdAscComparator<Object>() : new ModifiedDescComparator<Object>()) : new NameDescComparator<Object>()) : new NameAscComparator<Object>()) : new IdDescOrderComparator<Object>()) : new IdDescComparator<Object>())));
        // A full refresh is needed because both the order and the set of rows may have changed.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_modern_series;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The view model comes from the shared factory and is scoped to this activity by
        // ViewModelProvider, so it survives configuration changes.
        this.viewModel = new ViewModelProvider(this, ViewModelFactory.Companion.getInstance(OneApp.Companion.getAppComponent(), OneApp.Companion.getSchedulerProvider())).get(SearchViewModel.class);
        ((ActivityModernSeriesBinding)this.getBinding()).setVariable(1, this.viewModel);
        final SearchViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // The search watcher below reaches this activity only through getNavigator, so the
            // navigator must be set here.
            viewModel.setNavigator(this);
        }
        final SearchViewModel viewModel2 = this.viewModel;
        if (viewModel2 != null) {
            final LiveData listLiveData = viewModel2.listLiveData;
            if (listLiveData != null) {
                // Both live data sources share SeriesListObserver and differ only in its second
                // argument, 0 here and 1 for stateLiveData.
                listLiveData.observe(this, new SeriesListObserver(this, INITIAL_INDEX));
            }
        }
        final SearchViewModel viewModel3 = this.viewModel;
        if (viewModel3 != null) {
            final LiveData stateLiveData = viewModel3.stateLiveData;
            if (stateLiveData != null) {
                stateLiveData.observe(this, new SeriesListObserver(this, 1));
            }
        }
        ((ActivityModernSeriesBinding)this.getBinding()).searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(final Editable editable) {
                // Typed text goes to the view model's navigator, which is this activity, so
                // showError filters allStreams by the query.
                final BaseViewModel viewModel = ModernSeriesActivity.this.viewModel;
                if (viewModel != null) {
                    // String.valueOf turns a null Editable into the text "null" instead of
                    // failing.
                    final String text = String.valueOf(editable);
                    final ModernSeriesView navigator = (ModernSeriesView) viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.showError(text);
                    }
                }
            }

            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // While search is open, back only closes it: the adapter gets allStreams as stored,
        // without re-sorting or the category filter, then the query is cleared and the field
        // hidden (8 is View.GONE).
        if (this.searchVisible) {
            this.searchVisible = false;
            this.adapter.setItems(this.allStreams);
            final Editable text = ((ActivityModernSeriesBinding)this.getBinding()).searchEditText.getText();
            // Clearing the text fires the watcher, so showError runs with an empty query, which
            // matches every stream.
            if (text != null) {
                text.clear();
            }
            ((ActivityModernSeriesBinding)this.getBinding()).searchEditText.setVisibility(8);
        }
        else {
            // With search closed, the dispatcher's normal back handling runs.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onItemClick(final SeriesStream2 seriesStream, final ViewBindingBase viewBindingBase) {
        // The details screen finds a stream by both its id and its server id, passed as extras
        // under these keys.
        final long identifier = seriesStream.id;
        final int serverId = seriesStream.serverId;
        Intent intent = new Intent(this, SeriesStreamDetailsActivity.class);
        intent.putExtra("com.on.player.ui.series.Local_Series_Stream_Identifier", identifier);
        intent.putExtra("com.on.player.ui.series.Local_Series_Stream_Server_Id", serverId);
        this.startActivity(intent);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showStreams(final List<SeriesStream2> streams) {
        // The sort's reload brings new rows: they become allStreams, so a favourite toggled on a
        // shown row is the one that Favourites and the search filter.
        this.allStreams = streams;
        final LocalSeriesCategory selectedCategory = this.selectedCategory;
        Long valueOf;
        // With no category chosen the id is null, neither special id matches, and the loop below
        // adds nothing, so an empty list is shown.
        if (selectedCategory == null) {
            valueOf = null;
        } else {
            valueOf = selectedCategory.identifier;
        }
        // -1 shows every stream, -2 only the favourites
        if (valueOf != null && valueOf == -1L) {
            this.displayStreams(streams);
            return;
        }
        if (valueOf != null && valueOf == -2L) {
            final ArrayList<SeriesStream2> favourites = new ArrayList<>();
            for (final SeriesStream2 next : streams) {
                if (next.favourite) {
                    favourites.add(next);
                }
            }
            this.displayStreams(favourites);
            return;
        }
        // Any other id is a real category: keep the streams whose categoryId equals it.
        final ArrayList<SeriesStream2> categoryStreams = new ArrayList<>();
        for (final SeriesStream2 next : streams) {
            final LocalSeriesCategory category = this.selectedCategory;
            if (category != null && next.categoryId == category.identifier) {
                categoryStreams.add(next);
            }
        }
        this.displayStreams(categoryStreams);
    }

    @Override
    public void onBackClick() {
        // The on-screen back button behaves exactly like the system back press, including closing
        // search first.
        this.onBackPressed();
    }

    @Override
    public void showCategories() {
        // Arriving categories end the loading dialog opened by clearStreams.
        this.hideLoading();
    }

    @Override
    public void showEmpty() {
        // The listener is assigned before show so that a choice made in the dialog reaches this
        // activity.
        final SortDialogFragment instance = SortDialogFragment.newInstance(false, false, true);
        instance.sortListener = new SortSelectionListener() {
            @Override
            public void onSortSelected(final SortOrder sortOrder) {
                final SearchViewModel viewModel = ModernSeriesActivity.this.viewModel;
                if (viewModel != null) {
                    // The new order is stored on the view model for displayStreams and saved in
                    // the repository.
                    viewModel.sortOrder = sortOrder;
                    viewModel.repository.setSeriesSortParameter(sortOrder);
                    final CompositeDisposable compositeDisposable = viewModel.disposables;
                    final AppRepository repository = viewModel.repository;
                    // Reloads every series stream for the current profile; SeriesResultHandler
                    // with argument 4 takes the result, and SeriesErrorLogger takes any error.
                    final Single streams = repository.getAllSeriesStreams(repository.getProfileId());
                    // Load on the io scheduler and deliver the result on the ui scheduler
                    final Scheduler subscribeScheduler = viewModel.dispatcher.io();
                    final Scheduler observeScheduler = viewModel.dispatcher.ui();
                    final SeriesResultHandler onSuccess = new SeriesResultHandler(viewModel, 4);
                    final SeriesErrorLogger onError = SeriesErrorLogger.allSeriesErrorLogger;
                    final ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                    Objects.requireNonNull(observer, "observer is null");
                    // A NullPointerException is rethrown unchanged, fatal throwables are rethrown
                    // by throwIfFatal, and any other throwable becomes the cause of a new
                    // NullPointerException.
                    try {
                        final SingleObserver observeOnObserver = new d_2.a_2<>(observer, observeScheduler);
                        Objects.requireNonNull(observeOnObserver, "observer is null");
                        try {
                            final e_2.a_2 parent = new e_2.a_2<>(observeOnObserver, streams);
                            observeOnObserver.onSubscribe(parent);
                            final Disposable task = subscribeScheduler.scheduleDirect(parent);
                            DisposableHelper.replace(parent.n, task);
                        } catch (NullPointerException e) {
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
                    // Registered with the view model's disposables so the load is disposed along
                    // with them.
                    compositeDisposable.add(observer);
                }
                final ModernSeriesActivity activity = ModernSeriesActivity.this;
                // Re-sorts the rows already held with the new order right away, without waiting
                // for the reload.
                activity.showStreams(activity.allStreams);
            }
        };
        instance.show(this.getSupportFragmentManager(), "SeriesSortDialog");
    }

    @Override
    public void showError(final String str) {
        // Keeps streams whose name contains the query, both lower-cased with the default locale;
        // "break" matches "Prison Break", and an empty query matches every stream.
        final Iterable<SeriesStream2> iterable = this.allStreams;
        final ArrayList<SeriesStream2> list = new ArrayList<SeriesStream2>();
        for (final SeriesStream2 next : iterable) {
            final SeriesStream2 seriesStream = next;
            final String name = seriesStream.name;
            final Locale default1 = Locale.getDefault();
            final String lowerCase = name.toLowerCase(default1);
            final Locale default2 = Locale.getDefault();
            final String lowerCase2 = str.toLowerCase(default2);
            if (StringsKt.contains(lowerCase, lowerCase2, false)) {
                list.add(next);
            }
        }
        // runOnUiThread runs the UpdateSeriesListRunnable at once when already on the UI thread
        // and posts it otherwise.
        this.runOnUiThread(new UpdateSeriesListRunnable(this, list, 1));
    }

    @Override
    public void onSearchClick() {
        // A second click while search is shown does nothing; otherwise the field is shown (0 is
        // View.VISIBLE), focused, and the soft keyboard is toggled.
        if (!this.searchVisible) {
            this.searchVisible = true;
            ((ActivityModernSeriesBinding)this.getBinding()).searchEditText.setVisibility(0);
            ((ActivityModernSeriesBinding)this.getBinding()).searchEditText.requestFocus();
            this.toggleKeyboard();
        }
    }

    @Override
    public String getCategoryName(final int n) {
        // Resolves a string resource id to its text through the activity's resources.
        final String string = this.getResources().getString(n);
        return string;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCategoryClick(final LocalSeriesCategory selectedCategory, final CategoryBaseBinding categoryBaseBinding, final int n) {
        ((ActivityModernSeriesBinding)this.getBinding()).seriesRecycler.smoothScrollToPosition(0);
        // The series list scrolls to the top, then the category name is published on the view
        // model for the binding.
        final SearchViewModel viewModel = this.viewModel;
        final ObservableField<String> categoryName;
        if (viewModel != null && (categoryName = viewModel.categoryName) != null) {
            categoryName.set(selectedCategory.categoryName);
        }
        final RecyclerView.LayoutManager layoutManager = ((ActivityModernSeriesBinding)this.getBinding()).seriesRecycler.getLayoutManager();
        // Saves the list position before the contents change.
        this.seriesListState = (layoutManager == null) ? null : layoutManager.onSaveInstanceState();
        // selectedCategory must be set before showStreams, which filters by it.
        this.selectedCategory = selectedCategory;
        this.showStreams(this.allStreams);
        final CategoryBaseBinding selectedCategoryBinding = this.selectedCategoryBinding;
        // The previous row returns to the normal colour and the new row takes the clicked colour;
        // on the first click there is no previous row to reset.
        if (selectedCategoryBinding != null) {
            final FrameLayout layout = selectedCategoryBinding.layout;
            if (layout != null) {
                layout.setBackgroundColor(ContextCompat.getColor(this, R.color.modern_live_category_item));
            }
        }
        this.selectedCategoryBinding = categoryBaseBinding;
        final FrameLayout layout2 = categoryBaseBinding.layout;
        if (layout2 != null) {
            layout2.setBackgroundColor(ContextCompat.getColor(this, R.color.live_category_item_clicked));
        }
    }

    @Override
    public void onCategoryFocusChanged(final boolean b, final int n, final CategoryBaseBinding categoryBaseBinding) {
        // On focus gain, the series list scrolls to position n and the category row takes the
        // focused colour.
        if (b) {
            ((ActivityModernSeriesBinding)this.getBinding()).seriesRecycler.smoothScrollToPosition(n);
            final FrameLayout layout = categoryBaseBinding.layout;
            final View root = categoryBaseBinding.getRoot();
            final Context context = root.getContext();
            layout.setBackgroundColor(ContextCompat.getColor(context, R.color.live_category_item_focused));
        }
        else if (!b && Intrinsics.areEqual(categoryBaseBinding, this.selectedCategoryBinding)) {
            final FrameLayout layout2 = categoryBaseBinding.layout;
            final View root2 = categoryBaseBinding.getRoot();
            final Context context2 = root2.getContext();
            layout2.setBackgroundColor(ContextCompat.getColor(context2, R.color.live_category_item_clicked));
        }
        else {
            if (b || Intrinsics.areEqual(categoryBaseBinding, this.selectedCategoryBinding)) {
                return;
            }
            final FrameLayout layout3 = categoryBaseBinding.layout;
            final View root3 = categoryBaseBinding.getRoot();
            final Context context3 = root3.getContext();
            layout3.setBackgroundColor(ContextCompat.getColor(context3, R.color.modern_live_category_item));
        }
    }

    @Override
    public void onMoreClick(final View view) {
        // Builds the overflow menu anchored to the pressed view; PopupMenuItemListener handles the
        // chosen item.
        final PopupMenu popupMenu = new PopupMenu(this, view);
        popupMenu.getMenuInflater().inflate(R.menu.modern_movies_series_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenuItemListener(this));
        popupMenu.show();
    }

    @Override
    public void clearStreams() {
        // An earlier loading dialog is hidden first, so loadingDialog holds only the newest one.
        if (this.loadingDialog != null) {
            this.hideLoading();
        }
        this.loadingDialog = new Dialog(this);
        final Dialog loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.setContentView(R.layout.dialog_setup_first_time_loading);
        }
        final Dialog loadingDialog2 = this.loadingDialog;
        if (loadingDialog2 != null) {
            // Not cancelable, so it stays up until hideLoading runs, for example from
            // showCategories.
            loadingDialog2.setCancelable(false);
        }
        final Dialog loadingDialog3 = this.loadingDialog;
        if (loadingDialog3 != null) {
            loadingDialog3.show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        final RecyclerView.LayoutManager layoutManager = ((ActivityModernSeriesBinding)this.getBinding()).seriesRecycler.getLayoutManager();
        // Both lists' positions are kept in fields of this instance for onResume to restore.
        this.seriesListState = (layoutManager == null) ? null : layoutManager.onSaveInstanceState();
        final RecyclerView.LayoutManager layoutManager2 = ((ActivityModernSeriesBinding)this.getBinding()).categoriesRecycler.getLayoutManager();
        this.categoryListState = (layoutManager2 != null) ? layoutManager2.onSaveInstanceState() : null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only captured states are restored; a null state leaves the list where its layout manager
        // put it.
        if (this.seriesListState != null) {
            final RecyclerView.LayoutManager layoutManager = ((ActivityModernSeriesBinding)this.getBinding()).seriesRecycler.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(this.seriesListState);
            }
        }
        if (this.categoryListState != null) {
            final RecyclerView.LayoutManager layoutManager2 = ((ActivityModernSeriesBinding)this.getBinding()).categoriesRecycler.getLayoutManager();
            if (layoutManager2 != null) {
                layoutManager2.onRestoreInstanceState(this.categoryListState);
            }
        }
    }

    // Maps SortOrder ordinals to the comparator cases used in displayStreams
    public static final class WhenMappings {
        public static final int[] SORT_ORDER;

        static {
            // Ordinal i maps to case i + 1 for the first five constants, and any later ordinal
            // stays 0 and falls to IdAscComparator; SortOrder needs at least five constants or
            // this initializer throws.
            final int[] mapping = new int[SortOrder.values().length];
            mapping[0] = 1;
            mapping[1] = 2;
            mapping[2] = 3;
            mapping[3] = 4;
            mapping[4] = 5;
            SORT_ORDER = mapping;
        }
    }
}
