/*
 * Presenter for creating or editing a profile, with the work split across `CreateCAClickListener`
 * and the callback classes. Its fields hold the session that was active before a submission, and
 * the profile loaded in edit mode. When a view is attached in edit mode, it loads that view's
 * profile from the repository. `saveProfile` inserts a profile and passes the outcome to
 * `CreateProfileCallback` kinds 2 and 3.
 */
package app.profile.create;

import app.local.Profile;
import app.repository.AppRepository;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;
import scheduler.SchedulerProvider;

import java.util.Objects;

import ui.BaseViewModel;

public final class CreateProfilePresenter extends BaseViewModel<CreateProfileView> {
    // Session values in use before the form was submitted, restored when the new ones are rejected
    public String savedUrl = "";
    public String savedUsername = "";
    public String savedPassword = "";
    public String savedProfileName = "";
    /**
     * -1 is the same value that `CreateProfileCallback` kind 2 treats as "no active profile".
     */
    public long savedId = -1;
    /**
     * Null until the edit-mode load delivers a result through kind 0; while it is null,
     * `LoginVerifyCallback` sends no update.
     */
    public Profile profile;

    public CreateProfilePresenter(AppRepository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
        Intrinsics.checkNotNullParameter(repository, "maa");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
    }

    @Override
    public void onNavigatorSet() {
        CreateProfileView view = (CreateProfileView) getNavigator();
        // True only when a view is attached and reports edit mode.
        boolean z = (view == null || !view.isEditMode()) ? false : true;
        if (z) {
            CompositeDisposable disposableBag = this.disposables;
            AppRepository appRepository = this.repository;
            CreateProfileView view2 = (CreateProfileView) getNavigator();
            Long profileId = view2 != null ? Long.valueOf(view2.getProfileId()) : null;
            // The id can be null only if the view was detached between the two calls, and in that
            // case this check throws.
            Intrinsics.checkNotNull(profileId);
            // The loaded profile goes to kind 0 and a load error goes to kind 1.
            disposableBag.add(appRepository.getProfileById(profileId).subscribeOn(this.dispatcher.io()).observeOn(this.dispatcher.ui()).subscribe(new CreateProfileCallback(this,0), new CreateProfileCallback(this,1)));
        }
    }

    public final void saveProfile(Profile profile) {
        CreateProfileView view = (CreateProfileView) getNavigator();
        if (view != null) {
            // On the built-in account path the click listener has already shown the loading state,
            // so it is shown a second time here.
            view.showLoading();
        }
        CompositeDisposable disposableBag = this.disposables;
        AppRepository appRepository = this.repository;
        Objects.requireNonNull(appRepository);
        // The insert goes straight through the repository's `database`; the new row id is handled
        // by kind 2 and a failure by kind 3.
        disposableBag.add(appRepository.database.insertProfile(profile).subscribeOn(this.dispatcher.io()).observeOn(this.dispatcher.ui()).subscribe(new CreateProfileCallback(this,2), new CreateProfileCallback(this,3)));
    }
}
