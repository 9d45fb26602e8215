/*
 * Handles each step of the live-stream refresh for LivesPresenter, and the kind field picks the
 * step. Kind 0 runs after new categories are saved: it reloads the local categories together with
 * the server's live streams and hands both to a kind 1 consumer. Kind 1 and the default kind turn
 * server streams into LocalLiveStream rows, each linked to its local category's identifier, and
 * pass them to presenter.saveStreams. Every kind reaches the repository, the schedulers and
 * disposables through the presenter.
 */
package app.live;

import android.util.Log;

import com.on.player.ki.api.xApi.model.live.LiveStream;
import com.onepl.onplayer.R;

import app.local.LocalLiveCategory;
import app.local.LocalLiveStream;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.stream.Collectors;

public final class LiveStreamsConsumer implements Consumer{
    // Presenter that owns the repository and saves the streams
    public final LivesPresenter presenter;

    // Local live categories, or the new live streams from the server for the default kind
    public final List items;

    // Type of consumer to determine the logic
    public final int kind;

    /**
     * Builds a kind 1 consumer, the step that receives the zipped local categories and server
     * streams; items holds the categories whose streams are wanted.
     */
    public LiveStreamsConsumer(List items, LivesPresenter presenter){
        this.items = items;
        this.presenter = presenter;
        this.kind = 1;
    }

    /**
     * Builds a consumer of any kind; the type of items must match what accept casts it to for that
     * kind, or accept fails with ClassCastException.
     */
    public LiveStreamsConsumer(LivesPresenter presenter,List items, int kind){
        this.presenter = presenter;
        this.items = items;
        this.kind = kind;
    }

    // Kind 0: items is List<LocalLiveCategory>, data is the saved categories
    // Kind 1: items is List<LocalLiveCategory>, data is Pair<List<LocalLiveCategory>, List<LiveStream>>
    // Other kinds: items is List<LiveStream>, data is List<LocalLiveCategory>
    @Override
    public void accept(Object data) {
        switch (kind){
            // Type of consumer called after the new categories were saved
            case 0:
                Log.d("LivesModernActivity", "saveNewCategories: the new categories saved successfully");
                // The data argument is not read here; the local categories are reloaded from the
                // database so kind 1 can look up each category's identifier in the stored rows.
                var localCategoriesSource = presenter.repository.getLocalLiveCategories(presenter.repository.getProfileId());

                // Retrieve all live streams from server
                HashMap<String, String> params = new HashMap<>();
                // Credentials and the action go as request parameters, with the same keys
                // loadCategories uses for its own action.
                params.put("username", presenter.repository.getXtreamUserName());
                params.put("password", presenter.repository.getXtreamPassword());
                params.put("action", "get_live_streams");

                // Both requests run on the io scheduler and the result arrives on the ui
                // scheduler; zip emits only when both succeed, an error from either goes to
                // LiveListCallback kind 7, and the subscription is tracked in
                // presenter.disposables.
                presenter.disposables.add(Single.zip(
                                localCategoriesSource,
                                presenter.repository.getLiveStreams(params),
                                Pair::new
                        )
                        .subscribeOn(presenter.dispatcher.io())
                        .observeOn(presenter.dispatcher.ui())
                        .subscribe(new LiveStreamsConsumer(items, presenter),
                                new LiveListCallback(presenter, 7))
                );

                break;

            // Type of consumer for getting new live streams list from the server
            case 1:
                // Here items is cast to categories and data to the zipped pair; any other types
                // raise ClassCastException.
                List<LocalLiveCategory> categories = (List<LocalLiveCategory>) items;
                Pair<List<LocalLiveCategory>, List<LiveStream>> dataPair = (Pair<List<LocalLiveCategory>, List<LiveStream>>) data;

                var localLiveStreams = new ArrayList<LocalLiveStream>();
                for (LocalLiveCategory localCategory :  categories){
                    // Finds the freshly loaded category with the same categoryId to read its
                    // identifier; if none matches, orElseThrow raises NoSuchElementException and
                    // nothing from this call is saved.
                    var localLiveCategory = dataPair.getFirst().stream()
                            .filter(lc -> lc.categoryId == localCategory.categoryId).findFirst()
                            .orElseThrow(() -> new NoSuchElementException("Collection contains no element matching the predicate."));

                    var liveCategoryId = localLiveCategory.identifier;
                    // Keeps only the server streams whose category id equals this category's; for
                    // example, with categories 5 and 9 in items, a stream in category 7 is never
                    // stored.
                    var liveStreamsList = dataPair.getSecond().stream()
                            .filter(lc -> (localCategory.categoryId == lc.getCategoryId()))
                            .collect(Collectors.toList());

                    for (LiveStream liveStream : liveStreamsList){
                        // Each row gets id 0, an empty string in place of a null epg channel id or
                        // custom id, false for the flag after tvArchiveDuration, the current
                        // profile id, the category identifier and a trailing 1.
                        localLiveStreams.add(new LocalLiveStream (
                                0,
                                liveStream.getNum(),
                                liveStream.getName(),
                                liveStream.getStreamType(),
                                liveStream.getStreamId(),
                                liveStream.getStreamIcon(),
                                liveStream.getEpgChannelId() != null ? liveStream.getEpgChannelId() : "",
                                liveStream.getAddedAt(),
                                liveStream.getCategoryId(),
                                liveStream.getCustomId() != null ? liveStream.getCustomId() : "",
                                liveStream.getTvArchive(),
                                liveStream.getDirectSource(),
                                liveStream.getTvArchiveDuration(),
                                false,
                                presenter.repository.getProfileId(),
                                liveCategoryId,
                                1
                        ));
                    }
                }
                // If we have new lives then they will saved to local DB
                // If we do not have any streams then notify view we are done
                if (!localLiveStreams.isEmpty()){
                    presenter.saveStreams(localLiveStreams);
                }
                else {
                    // The navigator can be null when no view is attached; the UI calls are then
                    // skipped, but the reload below still runs.
                    if (presenter.getNavigator() != null){
                        presenter.getNavigator().hideLoading();
                        presenter.getNavigator().showMessageResource(R.string.everything_is_updated);
                    }

                    // Reloads local and custom categories through the presenter's normal load
                    // path, so the screen reflects the unchanged data.
                    presenter.onNavigatorSet();
                }

                break;

            // Type of consumer for saving the new live streams from the server under the local categories
            default:
                // Here items holds the server streams and data holds the local categories, the
                // reverse of kind 1.
                List<LiveStream> listOfNewServerLiveStreams = (List<LiveStream>) items;
                List<LocalLiveCategory> localCategories = (List<LocalLiveCategory>) data;

                var streamList = new ArrayList<LocalLiveStream>();
                for (LocalLiveCategory localCategory : localCategories){
                    // The lookup searches the same list being iterated, so it returns the first
                    // entry with this categoryId, which is localCategory itself unless ids repeat.
                    var localLiveCategory = localCategories.stream()
                            .filter(lc -> lc.categoryId == localCategory.categoryId).findFirst()
                            .orElseThrow(() -> new NoSuchElementException("Collection contains no element matching the predicate."));

                    var liveCategoryId = localLiveCategory.identifier;
                    // Streams are grouped by a matching category id, as in kind 1, so a server
                    // stream whose category has no local row is dropped.
                    var liveStreamsList = listOfNewServerLiveStreams.stream()
                            .filter(lc -> (localCategory.categoryId == lc.getCategoryId()))
                            .collect(Collectors.toList());

                    for (LiveStream liveStream : liveStreamsList){
                        // Rows use the same field mapping as kind 1, including empty strings for
                        // null epg channel and custom ids.
                        streamList.add(new LocalLiveStream (
                                0,
                                liveStream.getNum(),
                                liveStream.getName(),
                                liveStream.getStreamType(),
                                liveStream.getStreamId(),
                                liveStream.getStreamIcon(),
                                liveStream.getEpgChannelId() != null ? liveStream.getEpgChannelId() : "",
                                liveStream.getAddedAt(),
                                liveStream.getCategoryId(),
                                liveStream.getCustomId() != null ? liveStream.getCustomId() : "",
                                liveStream.getTvArchive(),
                                liveStream.getDirectSource(),
                                liveStream.getTvArchiveDuration(),
                                false,
                                presenter.repository.getProfileId(),
                                liveCategoryId,
                                1
                        ));
                    }
                }
                // If there are new server streams then save them
                // If we do not have any streams to store then log something
                if (!streamList.isEmpty()){
                    presenter.saveStreams(streamList);
                } else {
                    Log.d("LivesModernActivity", "saveNewServerStreams: Something is wrong because there are new live streams from server but the local variable does not contain anything");
                }
                break;
        }
    }
}
