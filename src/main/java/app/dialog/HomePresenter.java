/*
 * Runs the home menu's start-up and navigation. onNavigatorSet records the profile id and panel
 * URL and sets the date and clock labels; for a real profile, it then loads that profile and asks
 * the panel about the account. The first-time download runs as a chain: checkFirstTimeSetup reads
 * the stored categories, downloadLiveCategories fetches them, saveLiveCategories inserts them,
 * downloadLiveStreams pairs the stored rows with the panel's channels, saveLiveStreams inserts
 * those, and finishSetup closes the dialog. Every subscription runs on the io scheduler, reports
 * on the ui scheduler and is added to disposables.
 */
package app.dialog;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.on.player.ki.api.xApi.model.live.LiveCategory;
import com.on.player.ki.api.xApi.model.live.LiveStream;
import com.on.player.utils.LayoutStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.local.LocalLiveCategory;
import app.local.LocalLiveStream;
import app.local.Profile;
import app.repository.AppRepository;
import app.store.CaseDispatcher;
import app.store.ResultDispatcher;
import home.HomeView;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;
import scheduler.SchedulerProvider;
import ui.BaseViewModel;
import util.date.DateTimeUtils;

/**
 * View model of the home menu. On start it keeps the current profile (its app password is what
 * the password gate compares), asks the panel for the account, and on the first start of a
 * profile downloads its live categories and channels into the database behind the
 * first-time-loading dialog. The menu's clicks pick the screens; the live, movies and series
 * buttons follow the stored view format (classic or modern).
 */
public final class HomePresenter extends BaseViewModel<HomeView> {
    /** Clock text of the menu (titleView), in the stored time format. */
    public final MutableLiveData<String> lastLoginText = new MutableLiveData<>();
    /** Today's date label of the menu (labelView). */
    public final MutableLiveData<String> expiryText = new MutableLiveData<>();
    /** Profile this menu was loaded for; HomeActivity.onResume compares it with the stored one. */
    public long userId = -1L;
    /** Panel URL this menu was loaded with; a change restarts Home. */
    public String serverUrl;
    /** The current profile once loaded, null before. */
    public Profile settings;

    public HomePresenter(AppRepository repository, SchedulerProvider dispatcher) {
        super(repository, dispatcher);
    }

    @Override
    public void onNavigatorSet() {
        // Reading the profile id and panel URL each time the navigator is set lets a later call
        // pick up a switched profile. settings is reset so the previous profile is not used before
        // the new one arrives.
        userId = repository.getProfileId();
        serverUrl = repository.getApiBaseUrl();
        settings = null;
        expiryText.setValue(DateTimeUtils.getTodayLabel());
        lastLoginText.setValue(DateTimeUtils.formatClock(repository.getTimeFormat()));
        // -1 (no profile) and -2 (current one deleted) are routed by HomeActivity.onResume.
        if (userId < 0) {
            return;
        }
        // Both requests start without waiting on each other; their results go to HomeSubscriber
        // instances tagged 0 and 1, and their errors go to ResultDispatcher.variant10 and
        // CaseDispatcher.VARIANT_8.
        disposables.add(repository.getProfileById(userId)
                .subscribeOn(dispatcher.io()).observeOn(dispatcher.ui())
                .subscribe(new HomeSubscriber(this, 0), ResultDispatcher.variant10));
        disposables.add(repository.getUserInfo(accountParams(null))
                .subscribeOn(dispatcher.io()).observeOn(dispatcher.ui())
                .subscribe(new HomeSubscriber(this, 1), CaseDispatcher.VARIANT_8));
    }

    /** username and password of the current profile, plus the action when one is given. */
    private HashMap<String, String> accountParams(String action) {
        // A new map is built for every call, so the action of one request never reaches the next;
        // with a null action, only the two credentials are sent.
        HashMap<String, String> params = new HashMap<>();
        params.put("username", repository.getXtreamUserName());
        params.put("password", repository.getXtreamPassword());
        if (action != null) {
            params.put("action", action);
        }
        return params;
    }

    /** The gate opens for a profile with parental control, unless the intent turned it off. */
    void onProfileLoaded(Profile profile) {
        settings = profile;
        HomeView view = getNavigator();
        // All three must hold: a view is still attached, parental control is on in the profile,
        // and the view agrees to show the gate.
        if (view != null && profile.isControlParentalActivated && view.shouldShowPasswordDialog()) {
            view.showPasswordDialog();
        }
    }

    /** The panel knows the account: the live lists are downloaded if this profile has none yet. */
    void checkFirstTimeSetup() {
        // Reads this profile's stored live categories; the result goes to a HomeSubscriber tagged
        // 2, and errors go to CaseDispatcher.VARIANT_9.
        disposables.add(repository.getLocalLiveCategories(userId)
                .subscribeOn(dispatcher.io()).observeOn(dispatcher.ui())
                .subscribe(new HomeSubscriber(this, 2), CaseDispatcher.VARIANT_9));
    }

    void downloadLiveCategories() {
        HomeView view = getNavigator();
        if (view != null) {
            // The loading dialog is shown before the request starts; finishSetup is where it is
            // dismissed.
            view.showLoadingDialog();
        }
        // Success goes to tag 3 and errors to tag 7, the same error tag that downloadLiveStreams
        // uses.
        disposables.add(repository.getLiveCategories(accountParams("get_live_categories"))
                .subscribeOn(dispatcher.io()).observeOn(dispatcher.ui())
                .subscribe(new HomeSubscriber(this, 3), new HomeSubscriber(this, 7)));
    }

    /** Categories keep the panel's order; the streams follow once the rows exist. */
    void saveLiveCategories(List<LiveCategory> categories) {
        // An empty list from the panel skips both inserts and closes the dialog at once.
        if (categories.isEmpty()) {
            finishSetup();
            return;
        }
        List<LocalLiveCategory> rows = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            LiveCategory category = categories.get(i);
            // The loop index is stored with each row, so the third category from the panel is
            // stored with 2; userId ties the row to this profile.
            rows.add(new LocalLiveCategory(0L, category.getCategoryId(), category.getCategoryName(),
                    category.getParentId(), i, userId, 1));
        }
        disposables.add(repository.insertLiveCategories(rows)
                .subscribeOn(dispatcher.io()).observeOn(dispatcher.ui())
                .subscribe(new HomeSubscriber(this, 4), new HomeSubscriber(this, 9)));
    }

    void downloadLiveStreams() {
        // The categories are read again from the database so each channel can be matched with the
        // row identifier stored for its category.
        Single<List<LocalLiveCategory>> local = repository.getLocalLiveCategories(userId);
        Single<List<LiveStream>> remote = repository.getLiveStreams(accountParams("get_live_streams"));
        // zip waits for both the stored categories and the panel's channels and delivers them
        // together as one Pair. If either fails, the error goes to tag 7 and the other source is
        // disposed.
        disposables.add(Single.zip(local, remote, Pair::new)
                .subscribeOn(dispatcher.io()).observeOn(dispatcher.ui())
                .subscribe(new HomeSubscriber(this, 5), new HomeSubscriber(this, 7)));
    }

    /** Each channel is stored under its category's row; channels of unknown categories are skipped. */
    void saveLiveStreams(List<LocalLiveCategory> categories, List<LiveStream> streams) {
        // Maps the panel's category id to the local row identifier; if two rows share a category
        // id, the later one wins. Example: a channel with category id 5 is kept only if some
        // stored category has categoryId 5, and it takes that row's identifier.
        HashMap<Integer, Long> rowIds = new HashMap<>();
        for (LocalLiveCategory category : categories) {
            rowIds.put(category.categoryId, category.identifier);
        }
        List<LocalLiveStream> rows = new ArrayList<>();
        for (LiveStream stream : streams) {
            Long categoryRow = rowIds.get(stream.getCategoryId());
            if (categoryRow == null) {
                continue;
            }
            // Null strings from the panel are stored as empty strings through orEmpty, while the
            // numeric fields are copied as they come.
            rows.add(new LocalLiveStream(0L, stream.getNum(), orEmpty(stream.getName()), orEmpty(stream.getStreamType()),
                    stream.getStreamId(), orEmpty(stream.getStreamIcon()), orEmpty(stream.getEpgChannelId()),
                    stream.getAddedAt(), stream.getCategoryId(), orEmpty(stream.getCustomId()), stream.getTvArchive(),
                    orEmpty(stream.getDirectSource()), stream.getTvArchiveDuration(), false, userId, categoryRow, 1));
        }
        // If no channel matched a stored category, nothing is inserted and the dialog closes.
        if (rows.isEmpty()) {
            finishSetup();
            return;
        }
        // Success goes to tag 8 and errors to tag 9, the same error tag as the category insert.
        disposables.add(repository.insertLiveStreams(rows)
                .subscribeOn(dispatcher.io()).observeOn(dispatcher.ui())
                .subscribe(new HomeSubscriber(this, 8), new HomeSubscriber(this, 9)));
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /** Closes the loading dialog; on the app's very first setup the user then picks the view format. */
    void finishSetup() {
        HomeView view = getNavigator();
        // With no view attached, nothing is dismissed and no format prompt is shown.
        if (view == null) {
            return;
        }
        view.dismissLoadingDialog();
        // The format prompt appears only while the Current_View_Format key is absent from the
        // shared preferences, so it stops once a value is stored under that key.
        if (!repository.preferences.sharedPreferences.contains("com.on.player.Current_View_Format")) {
            view.showViewFormatDialog();
        }
    }

    private boolean isClassic() {
        // Any format other than CLASSIC, including null, counts as modern for the live, movies and
        // series buttons.
        return repository.getViewFormat() == LayoutStyle.CLASSIC;
    }

    /**
     * A click with no navigator attached does nothing; every click handler below checks the same
     * way.
     */
    public final void onLiveClick(View view) {
        HomeView navigator = getNavigator();
        if (navigator == null) {
            return;
        }
        if (isClassic()) {
            navigator.openEpgOff();
        } else {
            navigator.openLivesModern();
        }
    }

    public final void onMoviesClick(View view) {
        HomeView navigator = getNavigator();
        if (navigator == null) {
            return;
        }
        if (isClassic()) {
            navigator.openMovieCategories();
        } else {
            navigator.openMoviesModern();
        }
    }

    public final void onSeriesClick(View view) {
        HomeView navigator = getNavigator();
        if (navigator == null) {
            return;
        }
        if (isClassic()) {
            navigator.openSeriesCategories();
        } else {
            navigator.openSeriesModern();
        }
    }

    /**
     * This button and the ones below open the same screen whatever the view format is.
     */
    public final void onFixturesClick(View view) {
        HomeView navigator = getNavigator();
        if (navigator != null) {
            navigator.openFixtures();
        }
    }

    public final void onSettingsClick(View view) {
        HomeView navigator = getNavigator();
        if (navigator != null) {
            navigator.openSettings();
        }
    }

    public final void onAccountInfoClick(View view) {
        HomeView navigator = getNavigator();
        if (navigator != null) {
            navigator.openAccountInfo();
        }
    }

    public final void onProfilesClick(View view) {
        HomeView navigator = getNavigator();
        if (navigator != null) {
            navigator.openProfiles();
        }
    }

    public final void onEpgClick(View view) {
        HomeView navigator = getNavigator();
        if (navigator != null) {
            navigator.openEpgCatchUpOff();
        }
    }

    public final void onCatchUpClick(View view) {
        HomeView navigator = getNavigator();
        if (navigator != null) {
            navigator.openEpgCatchUpOn();
        }
    }

    public final void onContactClick(View view) {
        HomeView navigator = getNavigator();
        if (navigator != null) {
            navigator.openContactUs();
        }
    }
}
