/*
 * Lists live categories and routes taps on them according to the launching Intent's extras.
 * onCreate gets a LiveCategoriesPresenter from the shared ViewModelFactory, binds it into the
 * layout, makes this activity its navigator and observes its categories LiveData. When the EPG
 * extra or the catch-up extra is set, a tap shows a fixed message; otherwise it opens
 * LiveStreamsActivity for that category. The presenter reaches getCategoryName, showCategories and
 * isEmpty through the navigator, so the same extras shape both the title and the click behaviour.
 */
package com.on.player.ui.live.categories;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.seriesdetails.base.PopupMenuItemListener;
import app.core.ActionDispatcher;
import app.store.DelayedDismissTask;
import app.databinding.CategoriesBinding;
import app.local.LocalLiveCategory;
import app.live.sync.CategoryClickListener;
import app.live.sync.LiveCategoriesPresenter;
import app.live.sync.LiveCategoriesView;
import app.feedback.ViewModelFactory;
import ui.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

import com.on.player.OneApp;
import com.on.player.ui.ra.gh.streams.ijk.LiveStreamsActivity;
import com.onepl.onplayer.R;

public final class LiveCategoriesActivity extends BaseActivity<CategoriesBinding, LiveCategoriesPresenter>
        implements LiveCategoriesView, CategoryClickListener {
    public static final int NONE = 0;

    public LiveCategoriesActivity() {
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_live_categories;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ViewModelProvider keeps one presenter per activity scope, so a configuration change
        // reuses the same instance instead of building a new one.
        LiveCategoriesPresenter categoriesPresenter = new ViewModelProvider(this,
                ViewModelFactory.Companion.getInstance(OneApp.Companion.getAppComponent(), OneApp.Companion.getSchedulerProvider()))
                .get(LiveCategoriesPresenter.class);

        this.viewModel = categoriesPresenter;

        // Bind the view model
        getBinding().setVariable(1, categoriesPresenter);

        // Set up the view
        LiveCategoriesPresenter presenter = viewModel;
        if (presenter != null) {
            presenter.setNavigator(this);
        }

        // Observe the category list
        LiveCategoriesPresenter presenter2 = viewModel;
        if (presenter2 != null) {
            LiveData categories = presenter2.categories;
            if (categories != null) {
                // The observer is tied to this activity's lifecycle, so updates stop once it is
                // destroyed.
                categories.observe(this, new ActionDispatcher(this));
            }
        }

        // The catch-up extra only sets the title here; the same extra also redirects taps in
        // onCategoryClick and is what isEmpty returns.
        if (getIntent().getBooleanExtra("com.on.player.ui.Catch_Up_Key", false)) {
            getBinding().titleText.setText(getResources().getString(R.string.catch_up_title));
        }
    }

    @Override
    public String getCategoryName(int id) {
        String value = getResources().getString(id);
        Intrinsics.checkNotNullExpressionValue(value, "resources.getString(id)");
        return value;
    }

    @Override
    public void showCategories() {
        // Only dispatches a back press, which closes the screen unless a registered callback
        // consumes it.
        getOnBackPressedDispatcher().onBackPressed();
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
    public void onCategoryClick(LocalLiveCategory category) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intent intent;
        int msgId;
        // The EPG extra is checked first, so when both the EPG and catch-up extras are true, the
        // no-EPG message wins.
        if (getIntent().getBooleanExtra("com.on.player.ui.Epg_Key", false)) {
            msgId = R.string.no_epg_found;
            showMessageResource(msgId);
        } else if (!getIntent().getBooleanExtra("com.on.player.ui.Catch_Up_Key", false)) {
            long identifier = category.identifier;
            // -2 is the favourites category
            if (identifier == -2L && category.position == 0) {
                msgId = R.string.favourites_live_stream_list_empty;
            } else {
                intent = new Intent(this, LiveStreamsActivity.class);
                intent.putExtra("com.on.player.LiveStreamsActivity.Category_Id", identifier);
                startActivity(intent);
                return;
            }
            showMessageResource(msgId);

        } else {
            msgId = R.string.no_archive_found;
            showMessageResource(msgId);
        }


    }

    @Override
    public boolean isEmpty() {
        // True only when the screen was launched with the catch-up extra set; a missing extra
        // counts as false.
        return getIntent().getBooleanExtra("com.on.player.ui.Catch_Up_Key", false);
    }

    @Override
    public void onResume() {
        super.onResume();
        runOnUiThread(new DelayedDismissTask(this));
    }
}
