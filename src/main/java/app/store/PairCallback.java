/*
 * Packs two objects into one callback whose meaning depends on the constructor used: each
 * constructor stores a different pair of types in first and second, and one interface method casts
 * them back to exactly those types. An instance must therefore be driven only through the method
 * matching its constructor, since another method would cast the fields to types they were not
 * built with. The paths covered are completing a task from an exception or report, asking a
 * scheduler about pending events for a transport context, refreshing profiles after a delete, and
 * fanning one provider event out to two callbacks.
 */
package app.store;

import com.onepl.onplayer.R;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.json.JsonMapper;
import app.lazy.DeferredProvider;
import app.local.Profile;
import app.seriesdetails.base.ProfilesCallback;
import app.seriesdetails.base.ProfilesViewModel;
import app.seriesdetails.base.SeriesDetailsBaseView;
import d6.a0_2;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import provider.Dispatcher;
import provider.Provider;
import ui.BaseView;

public final class PairCallback implements SynchronizationGuard.CriticalSection, Dispatcher.Callback, Consumer {
    public final Object first;
    public final Object second;

    public void onComplete(Exception exc) {
        TaskCompletionSource taskSource = (TaskCompletionSource) this.first;
        a0_2 report = (a0_2) this.second;
        JsonMapper transform = j6.a_2.b;
        // The trySet variants leave an already completed task untouched instead of throwing, so a
        // second completion is ignored. A non-null exception wins; otherwise the stored report
        // becomes the result.
        if (exc != null) {
            taskSource.trySetException(exc);
        } else {
            taskSource.trySetResult(report);
        }
    }

    @Override
    public Object execute() {
        i3.g_2 scheduler = (i3.g_2) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        // The boolean from hasPendingEventsFor on the stored context becomes the critical
        // section's return value.
        return scheduler.c.hasPendingEventsFor(transportContext);
    }

    @Override
    public void accept(Object obj) {
        ProfilesViewModel profilesViewModel = (ProfilesViewModel) this.first;
        Profile profile = (Profile) this.second;
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(profilesViewModel, "this$0");
        Intrinsics.checkNotNullParameter(profile, "$it");
        // The navigator is fetched and null-checked before each use, so a missing view skips the
        // UI step without failing.
        BaseView seriesDetailsBaseView = (SeriesDetailsBaseView) profilesViewModel.getNavigator();
        if (seriesDetailsBaseView != null) {
            seriesDetailsBaseView.hideLoading();
        }
        BaseView seriesDetailsBaseView2 = (SeriesDetailsBaseView) profilesViewModel.getNavigator();
        if (seriesDetailsBaseView2 != null) {
            seriesDetailsBaseView2.showMessageResource(R.string.profile_deleted_successfully);
        }
        // When the handled profile is the one currently selected, its credentials are cleared and
        // the stored profile id is set to -2.
        if (profile.id == profilesViewModel.repository.getProfileId()) {
            profilesViewModel.repository.clearCredentials();
            profilesViewModel.repository.setProfileId(-2L);
        }
        BaseView seriesDetailsBaseView3 = (SeriesDetailsBaseView) profilesViewModel.getNavigator();
        if (seriesDetailsBaseView3 != null) {
            seriesDetailsBaseView3.showLoading();
        }
        // Reloads all profiles on the io scheduler, delivers them on the ui scheduler to
        // ProfilesCallback kinds 3 and 4 as success and error handlers, and adds the subscription
        // to disposables.
        profilesViewModel.disposables.add(profilesViewModel.repository.getAllProfiles().subscribeOn(profilesViewModel.dispatcher.io()).observeOn(profilesViewModel.dispatcher.ui()).subscribe(new ProfilesCallback(profilesViewModel, 3), new ProfilesCallback(profilesViewModel, 4)));
    }

    @Override
    public void onEvent(Provider provider) {
        Dispatcher.Callback first = (Dispatcher.Callback) this.first;
        Dispatcher.Callback second = (Dispatcher.Callback) this.second;
        Dispatcher.Callback<Object> defaultHandler = DeferredProvider.DEFAULT_LISTENER;
        // first is notified before second; if first throws, second is not called.
        first.onEvent(provider);
        second.onEvent(provider);
    }

    public PairCallback(ProfilesViewModel first, Profile second) {
        this.first = first;
        this.second = second;
    }

    public PairCallback(TaskCompletionSource first, a0_2 second) {
        this.first = first;
        this.second = second;
    }

    public PairCallback(i3.g_2 first, TransportContext second) {
        this.first = first;
        this.second = second;
    }

    public PairCallback(Dispatcher.Callback first, Dispatcher.Callback second) {
        this.first = first;
        this.second = second;
    }
}
