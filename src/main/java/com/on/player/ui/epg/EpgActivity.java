/*
 * Shows the activity_epg layout backed by a SeriesCategoriesViewModel taken from the shared
 * ViewModelFactory and scoped to this activity. It binds that view model to layout variable 1 and
 * registers itself as the view model's navigator.
 */
package com.on.player.ui.epg;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.BaseDataBinding;
import app.feedback.ViewModelFactory;
import app.series.viewmodel.SeriesCategoriesViewModel;
import ui.BaseActivity;

import com.on.player.OneApp;
import com.onepl.onplayer.R;

public final class EpgActivity extends BaseActivity<BaseDataBinding, SeriesCategoriesViewModel> {


    @Override
    public int getLayoutId2() {
        return R.layout.activity_epg;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the same layout that getLayoutId2 returns directly as the content view, after
        // super.onCreate has already run.
        setContentView(R.layout.activity_epg);
        ViewModelFactory viewModelFactory = ViewModelFactory.Companion.getInstance(
                OneApp.Companion.getAppComponent(), OneApp.Companion.getSchedulerProvider());
        ViewModelProvider viewModelProvider = new ViewModelProvider(getViewModelStore(), viewModelFactory);
        this.viewModel = (SeriesCategoriesViewModel) viewModelProvider.get(SeriesCategoriesViewModel.class);
        getBinding().setVariable(1, this.viewModel);
        // The navigator link lets the view model call back into this activity.
        if (this.viewModel != null) ((SeriesCategoriesViewModel) this.viewModel).setNavigator(this);
    }
}
