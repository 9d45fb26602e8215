/*
 * View model for the series categories screen; its constructor only forwards the repository and
 * scheduler provider to BaseViewModel after null checks.
 */
package app.series.viewmodel;

import app.repository.AppRepository;

import kotlin.jvm.internal.Intrinsics;

import scheduler.SchedulerProvider;

import ui.BaseView;
import ui.BaseViewModel;

public final class SeriesCategoriesViewModel extends BaseViewModel<BaseView> {
    public SeriesCategoriesViewModel(AppRepository maa, SchedulerProvider schedulerProvider) {
        super(maa, schedulerProvider);
        Intrinsics.checkNotNullParameter(maa, "maa");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
    }

    /**
     * Left empty, so setting the navigator starts no work here.
     */
    @Override
    public void onNavigatorSet() {

    }
}
