package app.series.viewmodel;

import app.repository.AppRepository;

import checks.NullChecks;

import ui.BaseViewModel;

public final class SeriesCategoriesViewModel extends BaseViewModel<Object> {
    public SeriesCategoriesViewModel(AppRepository maa, NullChecks schedulerProvider) {
        super(maa, schedulerProvider);
        // Nulls are rejected only after super() has already received both arguments.
        NullChecks.checkParameter(maa, "maa");
        NullChecks.checkParameter(schedulerProvider, "schedulerProvider");
    }

    @Override
    public void onNavigatorSet() {

    }
}
