/*
 * Success and error callbacks for the live-category screen's Rx chains, with kind choosing the
 * behaviour. Kind 0 builds the sorted category list shown on screen from stored categories, custom
 * categories and a third list, and may start the daily refresh. Kinds 2 and 4 post
 * LiveCategoriesTask kinds 0 and 1 to the current thread's Looper. Kinds 1, 3, 5, 6 and 7 handle
 * errors by hiding loading and logging; all but 6 also show a generic message. The default, given
 * a List, reports that everything is updated and calls onNavigatorSet.
 */
package app.live.sync;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import ui.BaseView;
import ui.BaseViewModel;

import com.onepl.onplayer.R;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.local.CustomLocalLiveCategory;
import app.local.LocalLiveCategory;

import app.repository.AppRepository;

public final class LiveSyncHandler implements Consumer {
    /**
     * Values from 0 to 7 select a case; any other value takes the default branch.
     */
    public final int kind;
    public final LiveCategoriesPresenter owner;

    public LiveSyncHandler(LiveCategoriesPresenter liveCategoriesPresenter, int kind) {
        this.kind = kind;
        this.owner = liveCategoriesPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                LiveCategoriesPresenter liveCategoriesPresenter = this.owner;
                // obj must be a Triple: first the stored categories, second the custom categories,
                // third a list whose size becomes the favourites count.
                Triple pair = (Triple) obj;
                Intrinsics.checkNotNullParameter(liveCategoriesPresenter, "this$0");
                List list = (List) pair.getFirst();
                Object second = pair.getSecond();
                Intrinsics.checkNotNullExpressionValue(second, "pair.second");
                Iterable filter = (Iterable) second;
                ArrayList destination = new ArrayList();

                // Only custom categories of the current profile are kept for the count copy; the
                // All total below sums the unfiltered list.
                for (Object next : filter) {
                    if (((CustomLocalLiveCategory) next).profileId == liveCategoriesPresenter.repository.getProfileId()) {
                        destination.add(next);
                    }
                }

                Intrinsics.checkNotNullExpressionValue(list, "categories");

                // copies the lives count of the matching custom category onto each category
                for (LocalLiveCategory curCat : (List<LocalLiveCategory>) list) {
                    // The first custom category with the same identifier wins; a category with no
                    // match keeps its earlier position.
                    for (CustomLocalLiveCategory cc : (ArrayList<CustomLocalLiveCategory>) destination) {
                        if (cc.identifier == curCat.identifier) {
                            curCat.position = cc.livesCount;
                            break;
                        }
                    }
                }

                // Collects the entries to display, starting with All.
                ArrayList destination2 = new ArrayList();
                LiveCategoriesView view = liveCategoriesPresenter.getNavigator();
                Boolean isEmpty = null;
                String allName;
                if (view == null) {
                    allName = "";
                } else {
                    allName = view.getCategoryName(R.string.word_all);
                }
                // Without an attached navigator allName is an empty string.
                Intrinsics.checkNotNull(allName);
                long profileId = liveCategoriesPresenter.repository.getProfileId();
                // The synthetic All entry uses -1 for its ids and parent and -2 for order; with
                // custom counts 3 and 4 its position becomes 7.
                LocalLiveCategory allCategory = new LocalLiveCategory(-1L, -1, allName, -1, -2, profileId);
                second = pair.getSecond();
                Intrinsics.checkNotNullExpressionValue(second, "pair.second");
                int i = 0;
                for (CustomLocalLiveCategory cc : (Iterable<CustomLocalLiveCategory>) second) {
                    i += cc.livesCount;
                }
                allCategory.position = i;
                destination2.add(allCategory);
                LiveCategoriesView view2 = liveCategoriesPresenter.getNavigator();
                if (view2 != null) {
                    isEmpty = view2.isEmpty();
                }
                // With no navigator, isEmpty stays null and checkNotNull throws here, after All is
                // built but before anything is published.
                Intrinsics.checkNotNull(isEmpty);
                // Favourites and the stored categories are added only when the view reports it is
                // not empty; otherwise only All is published.
                if (!isEmpty) {
                    LiveCategoriesView view3 = liveCategoriesPresenter.getNavigator();
                    String name;
                    if (view3 == null || (name = view3.getCategoryName(R.string.word_favourites)) == null) {
                        name = "";
                    }
                    long profileId2 = liveCategoriesPresenter.repository.getProfileId();
                    LocalLiveCategory favouritesCategory = new LocalLiveCategory(-2L, -2, name, -2, -1, profileId2);
                    // Favourites uses -2 for its ids and parent and -1 for order, and its position
                    // is the size of the third list, so 12 entries there give 12.
                    favouritesCategory.position = ((List) pair.getThird()).size();
                    destination2.add(favouritesCategory);
                    destination2.addAll(list);
                }

                // The list is sorted with CategoryComparator before it replaces the categories
                // value.
                liveCategoriesPresenter.categories.setValue(CollectionsKt.sortedWith(destination2, new CategoryComparator<>()));
                BaseView view4 = (LiveCategoriesView) liveCategoriesPresenter.getNavigator();

                if (view4 != null) {
                    view4.hideLoading();
                }

                // 86400000 ms is 24 hours. A missing timestamp reads as 0, so when auto update is
                // on, the first check passes immediately.
                if (System.currentTimeMillis() - liveCategoriesPresenter.repository.preferences.sharedPreferences
                        .getLong("com.on.player.Last_Time_Lives_Updated", 0L) >= 86400000L && liveCategoriesPresenter.repository.preferences.sharedPreferences
                        .getBoolean("com.on.player.Is_Daily_Auto_Update_Activated", false)) {
                    AppRepository appRepository = liveCategoriesPresenter.repository;
                    long millis = System.currentTimeMillis();
                    // The timestamp is written before fetchCategories runs, so the next 24-hour
                    // window starts now even if that fetch fails.
                    appRepository.preferences.sharedPreferences
                            .edit().putLong("com.on.player.Last_Time_Lives_Updated", millis).apply();
                    liveCategoriesPresenter.fetchCategories();
                }

                return;
            }
            case 1: {
                BaseViewModel liveCategoriesPresenter2 = this.owner;
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(liveCategoriesPresenter2, "this$0");
                // Hiding loading and showing the message each need an attached navigator; the
                // error is logged either way.
                BaseView view2 = (LiveCategoriesView) liveCategoriesPresenter2.getNavigator();
                if (view2 != null) {
                    view2.hideLoading();
                }

                view2 = (LiveCategoriesView) liveCategoriesPresenter2.getNavigator();
                if (view2 != null) {
                    view2.showMessageResource(R.string.something_wrong);
                }

                Log.d("LiveCategoriesActivity", Intrinsics.stringPlus("onInitialize: Error getting the categories and custom categories => ",
                        throwable.getMessage()));
                return;
            }
            case 2: {
                LiveCategoriesPresenter liveCategoriesPresenter3 = this.owner;
                Pair data = (Pair) obj;
                Intrinsics.checkNotNullParameter(liveCategoriesPresenter3, "this$0");
                // Posting to the current thread's Looper runs LiveCategoriesTask kind 0 in a later
                // message instead of inside this callback; on a thread without a Looper,
                // checkNotNull throws.
                Looper looper = Looper.myLooper();
                Intrinsics.checkNotNull(looper);
                new Handler(looper).post(new LiveCategoriesTask(data, liveCategoriesPresenter3, 0));
                return;
            }
            case 3: {
                BaseViewModel liveCategoriesPresenter4 = this.owner;
                Throwable throwable2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(liveCategoriesPresenter4, "this$0");
                BaseView view3 = (LiveCategoriesView) liveCategoriesPresenter4.getNavigator();
                if (view3 != null) {
                    view3.hideLoading();
                }
                view3 = (LiveCategoriesView) liveCategoriesPresenter4.getNavigator();
                if (view3 != null) {
                    view3.showMessageResource(R.string.something_wrong);
                }
                Log.e("LiveCategoriesActivity", "onRefreshClick: Error refreshing the list of categories");
                return;
            }
            case 4: {
                LiveCategoriesPresenter liveCategoriesPresenter5 = this.owner;
                Pair data2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(liveCategoriesPresenter5, "this$0");
                Looper looper2 = Looper.myLooper();
                Intrinsics.checkNotNull(looper2);
                // Same as kind 2 but starts the stream comparison, LiveCategoriesTask kind 1.
                new Handler(looper2).post(new LiveCategoriesTask(data2, liveCategoriesPresenter5, 1));
                return;
            }
            case 5: {
                BaseViewModel liveCategoriesPresenter6 = this.owner;
                Throwable throwable3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(liveCategoriesPresenter6, "this$0");
                BaseView view4 = (LiveCategoriesView) liveCategoriesPresenter6.getNavigator();
                if (view4 != null) {
                    view4.hideLoading();
                }

                view4 = (LiveCategoriesView) liveCategoriesPresenter6.getNavigator();
                if (view4 != null) {
                    view4.showMessageResource(R.string.something_wrong);
                }

                Log.e("LiveCategoriesActivity", "checkListOfLiveStreams: Error checking the new list of lives");
                return;
            }
            case 6: {
                BaseViewModel liveCategoriesPresenter7 = this.owner;
                Throwable throwable4 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(liveCategoriesPresenter7, "this$0");
                // This error kind shows no message; it only hides loading and logs.
                BaseView view5 = (LiveCategoriesView) liveCategoriesPresenter7.getNavigator();
                if (view5 != null) {
                    view5.hideLoading();
                }

                Log.e("LiveCategoriesActivity", Intrinsics.stringPlus("getNewLiveStreams: => Error getting all Live Streams => ",
                        throwable4.getMessage()));
                return;
            }
            case 7: {
                BaseViewModel liveCategoriesPresenter8 = this.owner;
                Throwable throwable5 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(liveCategoriesPresenter8, "this$0");
                BaseView view6 = (LiveCategoriesView) liveCategoriesPresenter8.getNavigator();
                if (view6 != null) {
                    view6.hideLoading();
                }

                view6 = (LiveCategoriesView) liveCategoriesPresenter8.getNavigator();
                if (view6 != null) {
                    view6.showMessageResource(R.string.something_wrong);
                }

                Log.e("LiveCategoriesActivity", Intrinsics.stringPlus("saveNewServerStreams: Error saving the new list of added streams => ",
                        throwable5.getMessage()));
                return;
            }
            default: {
                LiveCategoriesPresenter liveCategoriesPresenter9 = this.owner;
                // The list's contents are not read; the view is told everything is updated, then
                // onNavigatorSet is called.
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(liveCategoriesPresenter9, "this$0");
                BaseView view7 = (LiveCategoriesView) liveCategoriesPresenter9.getNavigator();
                if (view7 != null) {
                    view7.hideLoading();
                }

                view7 = (LiveCategoriesView) liveCategoriesPresenter9.getNavigator();
                if (view7 != null) {
                    view7.showMessageResource(R.string.everything_is_updated);
                }

                liveCategoriesPresenter9.onNavigatorSet();
                return;
            }
        }
    }
}
