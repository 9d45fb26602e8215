package app.store;

import com.onepl.onplayer.R;

import app.local.Profile;
import app.seriesdetails.base.ProfilesCallback;
import app.seriesdetails.base.ProfilesViewModel;
import app.seriesdetails.base.SeriesDetailsBaseView;
import d6.a0_2;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import ui.BaseView;

/**
 * The types of first and second depend on which constructor ran. Each method casts them to one
 * constructor's types, so calling it on an instance built by another constructor throws
 * ClassCastException.
 */
public final class PairCallback implements k3.b_2.a_2, t6.a_2.a_3, Consumer {
    public final Object first;
    public final Object second;

    /**
     * With a null exc, the task source completes with the report. Otherwise it fails with exc.
     */
    public void onComplete(Exception exc) {
        e4.h_2 taskSource = (e4.h_2) this.first;
        a0_2 report = (a0_2) this.second;
        g6.a_2 transform = j6.a_2.b;
        if (exc != null) {
            taskSource.a(exc);
        } else {
            taskSource.b(report);
        }
    }

    @Override
    public Object c() {
        i3.g_2 scheduler = (i3.g_2) this.first;
        e3.h_2 transportContext = (e3.h_2) this.second;
        return scheduler.c.B(transportContext);
    }

    @Override
    public void accept(Object obj) {
        ProfilesViewModel profilesViewModel = (ProfilesViewModel) this.first;
        Profile profile = (Profile) this.second;
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(profilesViewModel, "this$0");
        Intrinsics.checkNotNullParameter(profile, "$it");
        BaseView seriesDetailsBaseView = (SeriesDetailsBaseView) profilesViewModel.getNavigator();
        if (seriesDetailsBaseView != null) {
            seriesDetailsBaseView.hideLoading();
        }
        BaseView seriesDetailsBaseView2 = (SeriesDetailsBaseView) profilesViewModel.getNavigator();
        if (seriesDetailsBaseView2 != null) {
            seriesDetailsBaseView2.showMessage(R.string.profile_deleted_successfully);
        }
        if (profile.id == profilesViewModel.repository.getCurrentProfileId()) {
            profilesViewModel.repository.clearCurrentProfile();
            profilesViewModel.repository.setCurrentProfileId(-2L);
        }
        BaseView seriesDetailsBaseView3 = (SeriesDetailsBaseView) profilesViewModel.getNavigator();
        if (seriesDetailsBaseView3 != null) {
            seriesDetailsBaseView3.refresh();
        }
        profilesViewModel.disposables.add(profilesViewModel.repository.getProfiles().subscribeOn(profilesViewModel.dispatcher.io()).observeOn(profilesViewModel.dispatcher.ui()).subscribe(new ProfilesCallback(profilesViewModel, 3), new ProfilesCallback(profilesViewModel, 4)));
    }

    @Override
    public void b(t6.b_2 provider) {
        t6.a_2.a_3 first = (t6.a_2.a_3) this.first;
        t6.a_2.a_3 second = (t6.a_2.a_3) this.second;
        t6.a_2.a_3<Object> defaultHandler = y5.r_2.c;
        first.b(provider);
        second.b(provider);
    }

    public PairCallback(ProfilesViewModel first, Profile second) {
        this.first = first;
        this.second = second;
    }

    public PairCallback(e4.h_2 first, a0_2 second) {
        this.first = first;
        this.second = second;
    }

    public PairCallback(i3.g_2 first, e3.h_2 second) {
        this.first = first;
        this.second = second;
    }

    public PairCallback(t6.a_2.a_3 first, t6.a_2.a_3 second) {
        this.first = first;
        this.second = second;
    }
}
