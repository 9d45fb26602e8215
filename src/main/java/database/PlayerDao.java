/*
 * Declares the live-TV reads and writes that PlayerDaoImpl carries out. Reads emit lists or one
 * category with its streams. Inserts emit row ids, updateLiveStream emits a row count, and
 * saveLiveCategory emits nothing. In these methods categoryId means a category's local identifier,
 * not the category id the panel sends.
 */
package database;

import app.local.CustomLocalLiveCategory;
import app.local.LocalLiveCategory;
import app.local.LocalLiveCategoryWithLocalLiveStreams;
import app.local.LocalLiveStream;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Data access for live categories and live streams of a profile. Every call delivers its result
 * through RxJava; nothing runs before subscription.
 */
public interface PlayerDao {

    /**
     * Ordered by the category's `order` column.
     */
    Single<List<LocalLiveCategory>> getLocalLiveCategories(long profileId);

    /** One row per stored category of the profile with the number of its streams (0 included). */
    Single<List<CustomLocalLiveCategory>> getCustomLiveCategories(long profileId);

    /** The category whose identifier is categoryId, with its streams. */
    Single<LocalLiveCategoryWithLocalLiveStreams> getLiveCategoryWithStreams(long categoryId, long profileId);

    Single<List<LocalLiveStream>> getLiveStreamsByProfile(long profileId);

    /** The streams of the category whose identifier is categoryId. */
    Single<List<LocalLiveStream>> getLiveStreamsByCategory(long categoryId, long profileId);

    /**
     * Only streams whose favourite flag is set, ordered by num.
     */
    Single<List<LocalLiveStream>> getFavoriteLiveStreams(long profileId);

    /** The streams newest on the panel first (by addedAt). */
    Single<List<LocalLiveStream>> getRecentLiveStreams(long profileId);

    /**
     * Each item with a nonzero identifier replaces the row that already has it; an identifier of 0
     * gets a new row.
     */
    Single<List<Long>> insertLiveCategories(List<LocalLiveCategory> categories);

    Single<List<Long>> insertLiveStreams(List<LocalLiveStream> liveStreams);

    /**
     * Emits the number of rows changed; 0 means no row had the stream's identifier.
     */
    Single<Integer> updateLiveStream(LocalLiveStream liveStream);

    /** Writes a changed category (name, order) back to its row. */
    Completable saveLiveCategory(LocalLiveCategory localLiveCategory);
}
