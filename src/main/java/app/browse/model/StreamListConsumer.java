/*
 * Applies the result of one of five Rx streams to the live stream presenter, chosen by the kind
 * given at construction. Kind 0 shows a category's streams as given, 1 sorts a category's streams,
 * 2 stores the category list and locates the view's current category in it, 3 sorts the list of
 * all streams, and any other kind sorts favourites. The sorting kinds pick a comparator from
 * presenter.utils.ordinal(), publish the sorted copy through presenter.liveStreams and update
 * presenter.statusText. Each branch reads the view through presenter.getNavigator() and skips view
 * calls when it is null.
 */
package app.browse.model;

import android.util.Log;

import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.onepl.onplayer.R;
import app.local.LocalLiveCategory;
import app.local.LocalLiveCategoryWithLocalLiveStreams;
import io.reactivex.rxjava3.functions.Consumer;
import ui.BaseView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class StreamListConsumer implements Consumer {
   public final int kind;
   public final LiveStreamsPresenter presenter;

   public StreamListConsumer(LiveStreamsPresenter presenter, int kind) {
      this.kind = kind;
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object result) {
      // The branch is fixed by kind, so one instance handles only one kind of emission.
      LiveStreamsPresenter presenter = this.presenter;
      switch (this.kind) {
      case 0:
         LocalLiveCategoryWithLocalLiveStreams category = (LocalLiveCategoryWithLocalLiveStreams) result;
         Intrinsics.checkNotNullParameter(presenter, "this$0");
         LiveStreamsView view = presenter.getNavigator();
         if (view != null) {
            // Kind 0 hands the unsorted localLiveStreams straight to the view instead of going
            // through presenter.liveStreams, so the sort order in presenter.utils does not apply
            // here.
            view.showLiveStreams(category.localLiveStreams);
         }

         presenter.statusText.set(category.localLiveCategory.categoryName);
         return;
      case 1:
         LocalLiveCategoryWithLocalLiveStreams sortedCategory = (LocalLiveCategoryWithLocalLiveStreams) result;
         Intrinsics.checkNotNullParameter(presenter, "this$0");
         new ArrayList();
         BaseView loadingView;
         List sortedStreams;
         // This ordinal mapping is shared with kind 3: 0 is ascending num, 1 descending num, 2
         // ascending name, 3 descending name, and any other ordinal descending num. For example,
         // nums 7, 2, 5 under ordinal 1 become 7, 5, 2; sortedWith returns a new list and leaves
         // the category's own list unchanged.
         switch (presenter.utils.ordinal()) {
         case 0:
            sortedStreams = CollectionsKt.sortedWith(sortedCategory.localLiveStreams, new AscendingFirstFieldComparator());
            break;
         case 1:
            sortedStreams = CollectionsKt.sortedWith(sortedCategory.localLiveStreams, new DescendingFirstFieldComparatorC());
            break;
         case 2:
            sortedStreams = CollectionsKt.sortedWith(sortedCategory.localLiveStreams, new AscendingSecondFieldComparatorB());
            break;
         case 3:
            sortedStreams = CollectionsKt.sortedWith(sortedCategory.localLiveStreams, new DescendingSecondFieldComparatorB());
            break;
         default:
            sortedStreams = CollectionsKt.sortedWith(sortedCategory.localLiveStreams, new DescendingFirstFieldComparatorD());
         }

         // The sorted copy is published and the status shows the category name before the loading
         // state is hidden.
         presenter.liveStreams.setValue(sortedStreams);
         presenter.statusText.set(sortedCategory.localLiveCategory.categoryName);
         loadingView = (LiveStreamsView) presenter.getNavigator();
         if (loadingView != null) {
            loadingView.hideLoading();
         }
         return;
      case 2:
         List categories = (List) result;
         Intrinsics.checkNotNullParameter(presenter, "this$0");
         Intrinsics.checkNotNullExpressionValue(categories, "it");
         // The full list is stored before the search, so presenter.categories holds it even when
         // no match is found.
         presenter.categories = categories;
         Iterator iterator = categories.iterator();
         int index = 0;

         // This is a linear search for the first category whose categoryId equals the view's
         // getCategoryId() narrowed to int. For example, ids 5, 9, 12 with current id 9 give index
         // 1. No match, an empty list, or a null navigator on every check yields -1.
         while (true) {
            if (!iterator.hasNext()) {
               index = -1;
               break;
            }

            int categoryId = ((LocalLiveCategory) iterator.next()).categoryId;
            LiveStreamsView navigator = presenter.getNavigator();
            if ((navigator == null || categoryId != (int) navigator.getCategoryId() ? 0 : 1) != 0) {
               break;
            }

            ++index;
         }

         presenter.selectedIndex = index;
         return;
      case 3:
         List allStreams = (List) result;
         Intrinsics.checkNotNullParameter(presenter, "this$0");
         ObservableField<String> allStatus = presenter.statusText;
         LiveStreamsView allView = presenter.getNavigator();
         String allTitle;
         // With no view the title is null, and statusText is set to null.
         if (allView == null) {
            allTitle = null;
         } else {
            allTitle = allView.getCategoryName(R.string.word_all);
         }

         allStatus.set(allTitle);
         new ArrayList();
         int allOrdinal = presenter.utils.ordinal();
         Intrinsics.checkNotNullExpressionValue(allStreams, "it");
         List sortedAll;
         // This uses the same mapping as kind 1, except that ordinal 0 uses
         // AscendingFirstFieldComparatorB, which compares num the same way.
         switch (allOrdinal) {
         case 0:
            sortedAll = CollectionsKt.sortedWith(allStreams, new AscendingFirstFieldComparatorB());
            break;
         case 1:
            sortedAll = CollectionsKt.sortedWith(allStreams, new DescendingFirstFieldComparatorC());
            break;
         case 2:
            sortedAll = CollectionsKt.sortedWith(allStreams, new AscendingSecondFieldComparatorB());
            break;
         case 3:
            sortedAll = CollectionsKt.sortedWith(allStreams, new DescendingSecondFieldComparatorB());
            break;
         default:
            sortedAll = CollectionsKt.sortedWith(allStreams, new DescendingFirstFieldComparatorD());
         }

         presenter.liveStreams.setValue(sortedAll);
         // Logs the size of the unsorted input; sorting does not change the count.
         Log.d("VlcLiveStreamsActivity", Intrinsics.stringPlus("onInitialize: => the list of streams => ", Integer.valueOf(allStreams.size())));
         BaseView allLoadingView = (LiveStreamsView) presenter.getNavigator();
         if (allLoadingView != null) {
            allLoadingView.hideLoading();
         }
         return;
      default:
         Collection favourites = (List) result;
         Intrinsics.checkNotNullParameter(presenter, "this$0");
         // Loading is hidden before the emptiness check, so an empty favourites list clears the
         // loading state but leaves liveStreams and statusText as they were.
         BaseView favouritesView = (LiveStreamsView) presenter.getNavigator();
         if (favouritesView != null) {
            favouritesView.hideLoading();
         }

         Intrinsics.checkNotNullExpressionValue(favourites, "it");
         if (!favourites.isEmpty()) {
            ObservableField<String> favouritesStatus = presenter.statusText;
            LiveStreamsView favouritesNavigator = presenter.getNavigator();
            String favouritesTitle;
            if (favouritesNavigator == null) {
               favouritesTitle = null;
            } else {
               favouritesTitle = favouritesNavigator.getCategoryName(R.string.word_favourites);
            }

            favouritesStatus.set(favouritesTitle);
            new ArrayList();
            int favouritesOrdinal = presenter.utils.ordinal();
            List sortedFavourites;
            // These nested checks give the same ordinal mapping as the other sorting kinds, using
            // the C, E and F comparator variants.
            if (favouritesOrdinal != 0) {
               if (favouritesOrdinal != 1) {
                  if (favouritesOrdinal != 2) {
                     if (favouritesOrdinal != 3) {
                        sortedFavourites = CollectionsKt.sortedWith(favourites, new DescendingFirstFieldComparatorF());
                     } else {
                        sortedFavourites = CollectionsKt.sortedWith(favourites, new DescendingSecondFieldComparatorC());
                     }
                  } else {
                     sortedFavourites = CollectionsKt.sortedWith(favourites, new AscendingSecondFieldComparatorC());
                  }
               } else {
                  sortedFavourites = CollectionsKt.sortedWith(favourites, new DescendingFirstFieldComparatorE());
               }
            } else {
               sortedFavourites = CollectionsKt.sortedWith(favourites, new AscendingFirstFieldComparatorC());
            }

            presenter.liveStreams.setValue(sortedFavourites);
         }
      }

   }
}
