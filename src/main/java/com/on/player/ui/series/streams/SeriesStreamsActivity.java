/*
 * Shows a series' streams in a list with name search and a sort choice. onCreate builds the view
 * model through the shared factory, binds it, registers this activity as its navigator and
 * observes its streams with an ActionDispatcher. Text typed into the search field goes through the
 * view model's navigator, which is this activity, into setTitle. setTitle filters allStreams by
 * name and hands the matches to a TaskRunnable on the UI thread. onResume reloads the streams and
 * restores the scroll state that onPause saved, and back press closes an open search before it
 * leaves the screen.
 */
package com.on.player.ui.series.streams;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ActionDispatcher;
import app.databinding.FavouriteItemActionsBindingBase;
import app.databinding.SeriesStreamsBinding;
import app.feedback.ViewModelFactory;
import app.local.SeriesStream2;
import app.series2.FavouriteToggleRunnable;
import app.series2.ScrollPositionListener;
import app.series2.SeriesStreamListener;
import app.series2.SeriesStreamsAdapter;
import app.series2.SeriesStreamsView;
import app.series2.SeriesStreamsViewModel;
import app.sort.SortDialogFragment;
import app.sort.SortSelectionListener;
import app.tasks.TaskRunnable;

import com.on.player.OneApp;
import com.on.player.ui.series.details.SeriesStreamDetailsActivity;
import com.on.player.utils.SortOrder;
import com.onepl.onplayer.R;

import ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SeriesStreamsActivity extends BaseActivity<SeriesStreamsBinding, SeriesStreamsViewModel> implements SeriesStreamsView, SeriesStreamListener {
    /**
     * Starting value for selectedIndex, the first position.
     */
    public static final int DEFAULT_INDEX = 0;
    public SeriesStreamsAdapter adapter = new SeriesStreamsAdapter();
    /**
     * The unfiltered list that setTitle filters and that closing the search puts back into the
     * adapter.
     */
    public List<SeriesStream2> allStreams = new ArrayList<>();
    /**
     * Holds the last position the adapter reported as focused, through the listener set at the end
     * of onCreate.
     */
    public int selectedIndex = DEFAULT_INDEX;
    /**
     * Layout manager state captured in onPause and restored in onResume; it is null until the
     * first pause, so the first resume restores nothing.
     */
    public Parcelable savedLayoutState;
    /**
     * True while the search field is shown; it stops showSearch from running twice and makes back
     * press close the search first.
     */
    public boolean searchVisible;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_series_streams;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelFactory factory = ViewModelFactory.Companion.getInstance(OneApp.Companion.getAppComponent(), OneApp.Companion.getSchedulerProvider());
        viewModel = new ViewModelProvider(this, factory).get(SeriesStreamsViewModel.class);
        // The view model is bound into the layout before it gets its navigator and before its
        // streams are observed.
        getBinding().setVariable(1, viewModel);
        if (viewModel != null) {
            viewModel.setNavigator(this);
        }

        if (viewModel != null && viewModel.streams != null) {
            // The observer is registered with this activity as lifecycle owner, and only when both
            // the view model and its streams exist.
            viewModel.streams.observe(this, new ActionDispatcher(this));
        }

        getBinding().searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewModel != null) {
                    // After setNavigator in onCreate the navigator is this activity, so each edit
                    // reaches setTitle below; with no navigator the edit is ignored.
                    SeriesStreamsView navigator = (SeriesStreamsView) viewModel.getNavigator();
                    if (navigator != null) {
                        navigator.setTitle(String.valueOf(s));
                    }
                }
            }
        });

        adapter.focusListener = new ScrollPositionListener() {
            @Override
            public void onPositionFocused(int position) {
                selectedIndex = position;
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            // Runs on every resume, including the first one right after onCreate, so the list is
            // loaded without any other trigger.
            viewModel.loadStreams();
        }
        if (savedLayoutState != null) {
            RecyclerView.LayoutManager layoutManager = getBinding().streamsRecycler.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(savedLayoutState);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        RecyclerView.LayoutManager layoutManager = getBinding().streamsRecycler.getLayoutManager();
        // Taken in every onPause; if there is no layout manager the saved state is cleared to
        // null.
        savedLayoutState = layoutManager == null ? null : layoutManager.onSaveInstanceState();
    }

    @Override
    public void onStreamBound(SeriesStream2 localSeriesStream, FavouriteItemActionsBindingBase binding) {
        // The runnable gets this activity, the stream and its action binding, and runs on the
        // inherited handler 200 ms after the item is bound.
        handler.postDelayed(new FavouriteToggleRunnable(this, localSeriesStream, binding), 200);
    }

    @Override
    public void onStreamClicked(SeriesStream2 localSeriesStream) {
        long identifier = localSeriesStream.id;
        int serverId = localSeriesStream.serverId;
        Intent intent = new Intent(this, SeriesStreamDetailsActivity.class);
        // The details screen gets both the stream id and its server id as extras under these keys.
        intent.putExtra("com.on.player.ui.series.Local_Series_Stream_Identifier", identifier);
        intent.putExtra("com.on.player.ui.series.Local_Series_Stream_Server_Id", serverId);
        startActivity(intent);
    }

    @Override
    public void goBack() {
        // Closes search if it is open, and otherwise leaves the screen.
        onBackPressed();
    }

    @Override
    public void showSearch() {
        // Repeat calls do nothing while the field is shown, so focus is not requested and the
        // keyboard is not toggled a second time.
        if (!searchVisible) {
            searchVisible = true;
            getBinding().searchEditText.setVisibility(View.VISIBLE);
            getBinding().searchEditText.requestFocus();
            toggleKeyboard();
        }
    }

    @Override
    public void showSortDialog() {
        // A chosen order is stored on the view model and the streams are reloaded.
        SortDialogFragment sortDialog = SortDialogFragment.newInstance(false, false, true);
        sortDialog.sortListener = new SortSelectionListener() {
            @Override
            public void onSortSelected(SortOrder sortOrder) {
                if (viewModel != null) {
                    // The chosen order is set before loadStreams, so the reload uses it.
                    viewModel.sortPreferences = sortOrder;
                    viewModel.loadStreams();
                }
            }
        };
        sortDialog.show(getSupportFragmentManager(), "SeriesSortDialog");
    }

    @Override
    public long getSeriesId() {
        // Falls back to 0 when the launching intent has no category extra.
        return getIntent().getLongExtra("com.on.player.ui.series.Category_Identifier", 0L);
    }

    public String getString4(int resourceId) {
        return getResources().getString(resourceId);
    }

    @Override
    public void onBackPressed() {
        if (searchVisible) {
            searchVisible = false;
            // The full list goes back into the adapter; initialFocusDone is set to false because
            // searchVisible was just cleared.
            adapter.streams = allStreams;
            adapter.initialFocusDone = searchVisible;
            Editable text = getBinding().searchEditText.getText();
            if (text != null) {
                // Clearing the text fires afterTextChanged, so setTitle runs with an empty
                // keyword; every name contains "", so the whole list is posted again.
                text.clear();
            }
            getBinding().searchEditText.setVisibility(View.GONE);
        } else {
            // With no search open, the back press goes to the activity's dispatcher and leaves the
            // screen.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void setTitle(String searchKeyword) {
        List<SeriesStream2> searchList = new ArrayList<>();
        for (SeriesStream2 stream : allStreams) {
            // The match is case-insensitive and uses the default locale for both sides; for
            // example, keyword "Ep" becomes "ep" and matches "Episode 1" as "episode 1".
            if (stream.name.toLowerCase(Locale.getDefault()).contains(searchKeyword.toLowerCase(Locale.getDefault()))) {
                searchList.add(stream);
            }
        }

        // The filtered list is handed to a TaskRunnable, which runs on the UI thread.
        runOnUiThread(new TaskRunnable(this, searchList));
    }
}
