/*
 * Shows account information. onCreate builds the view model through the shared factory, binds it,
 * makes this activity its navigator and lifecycle owner, and observes its account info with an
 * ActionDispatcher. updateTimeFormat writes a clock string in the given format into one text view
 * and today's label into another.
 */
package com.on.player.ui.usx;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.account.AccountInfoView;
import app.account.AccountInfoViewModel;
import app.core.ActionDispatcher;
import app.databinding.DetailsBaseBinding;
import app.feedback.ViewModelFactory;
import util.date.DateTimeUtils;

import com.on.player.OneApp;
import com.on.player.utils.TimeFormat;
import com.onepl.onplayer.R;

import ui.BaseActivity;

public final class AccountInfoActivity extends BaseActivity<DetailsBaseBinding, AccountInfoViewModel> implements AccountInfoView {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_account_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelFactory factory = ViewModelFactory.Companion.getInstance(OneApp.Companion.getAppComponent(), OneApp.Companion.getSchedulerProvider());
        viewModel = new ViewModelProvider(this, factory).get(AccountInfoViewModel.class);
        getBinding().setVariable(1, viewModel);
        if (viewModel != null) {
            viewModel.setNavigator(this);
        }
        // With a lifecycle owner set, LiveData used in the layout's binding expressions updates
        // the views on its own.
        getBinding().setLifecycleOwner(this);

        if (viewModel != null && viewModel.accountInfo != null) {
            viewModel.accountInfo.observe(this, new ActionDispatcher(this));
        }
    }

    @Override
    public void updateTimeFormat(TimeFormat timeFormat) {
        // The clock follows the 12- or 24-hour setting passed in, while the label line does not
        // depend on it.
        getBinding().directorText.setText(DateTimeUtils.formatClock(timeFormat));
        getBinding().ratingText.setText(DateTimeUtils.getTodayLabel());
    }
}
