/*
 * One Consumer class serves as the success or error callback of every HomePresenter request, and
 * kind, fixed at construction, picks the branch that casts the result and runs. The cases chain
 * the setup: an empty local category list starts the download, downloaded categories are saved,
 * the stored categories start the channel download, the paired categories and channels are saved,
 * and the stored channels finish setup. The two error kinds close the loading dialog before
 * handing the error to a shared dispatcher.
 */
package app.dialog;

import com.on.player.ki.api.api.model.AppConfig;
import com.on.player.ki.api.xApi.model.live.LiveCategory;
import com.on.player.ki.api.xApi.model.live.LiveStream;
import com.on.player.ki.api.xApi.model.user.UserFullInfo;

import java.util.List;

import app.local.LocalLiveCategory;
import app.local.Profile;
import app.store.CaseDispatcher;
import app.store.ResultDispatcher;
import home.HomeView;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Pair;

/**
 * Results of HomePresenter's requests, one kind per step: 0 current profile, 1 panel account,
 * 2 local live categories, 3 panel categories, 4 categories stored, 5 local categories with the
 * panel's channels, 6 the backend's app config, 7 download error, 8 channels stored, 9 save error.
 */
public final class HomeSubscriber implements Consumer<Object> {
    public final HomePresenter presenter;
    public final int kind;

    public HomeSubscriber(HomePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object result) throws Throwable {
        // Each branch casts to the type its kind expects, so a subscriber built with the wrong
        // kind for a request fails with ClassCastException.
        switch (kind) {
            case 0:
                presenter.onProfileLoaded((Profile) result);
                return;
            case 1:
                // A refused login still answers with a user_info, but without the username.
                UserFullInfo info = (UserFullInfo) result;
                if (info.getUserInfo() != null && info.getUserInfo().getUsername() != null) {
                    presenter.checkFirstTimeSetup();
                }
                return;
            case 2:
                // A non-empty list leaves the presenter as it is, so the download only runs when
                // nothing is stored.
                if (((List<LocalLiveCategory>) result).isEmpty()) {
                    presenter.downloadLiveCategories();
                }
                return;
            case 3:
                presenter.saveLiveCategories((List<LiveCategory>) result);
                return;
            case 4:
                presenter.downloadLiveStreams();
                return;
            case 5:
                Pair<List<LocalLiveCategory>, List<LiveStream>> pair = (Pair<List<LocalLiveCategory>, List<LiveStream>>) result;
                presenter.saveLiveStreams(pair.getFirst(), pair.getSecond());
                return;
            case 6:
                // The navigator is null once the screen is detached, and the config is then
                // dropped.
                HomeView view = presenter.getNavigator();
                if (view != null) {
                    view.showContactSection(((AppConfig) result).getContactEnabled());
                }
                return;
            case 7:
                dismissLoading();
                CaseDispatcher.VARIANT_9.accept(result);
                return;
            case 8:
                presenter.finishSetup();
                return;
            // Kind 9 and any other kind not matched above land here.
            default:
                dismissLoading();
                ResultDispatcher.variant11.accept(result);
        }
    }

    private void dismissLoading() {
        HomeView view = presenter.getNavigator();
        if (view != null) {
            view.dismissLoadingDialog();
        }
    }
}
