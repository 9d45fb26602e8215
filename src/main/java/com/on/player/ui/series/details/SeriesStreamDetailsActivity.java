/*
 * Shows the details of one series and starts playback of a chosen episode in a separate player
 * screen. onCreate gets the presenter from a ViewModelProvider, makes this activity its navigator
 * and observes its episode and cast LiveData. onResume then asks the presenter's repository for
 * the series info and a locally stored episode record, both fetched on an io scheduler and
 * delivered on the ui scheduler. The remaining SeriesDetailsView methods are the navigator surface
 * the presenter can call to set the cover, the favorite icon and button labels, or to open
 * dialogs. Both the fetch and playback read series identifiers from the launching intent's extras,
 * so the caller must supply them.
 */
package com.on.player.ui.series.details;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.seriesdetails.base.ApiParamsHelper;

import app.seriesdetails.ui.SeriesDetailsPresenter;
import app.seriesdetails.ui.SeriesDetailsView;
import app.seriesdetails.ui.SeriesEpisodesObserver;
import app.seriesdetails.ui.SeriesButtonFocusListener;
import app.seriesdetails.ui.SeriesInfoObserver;
import seriesdetails.SeeMoreDialog;

import app.seriesdetail.EpisodeAdapter;
import app.seriesdetail.EpisodeClickListener;

import app.dialogs.season.SeasonListDialog;

import app.store.CaseDispatcher;

import app.feedback.ViewModelFactory;

import app.databinding.SeriesDetailBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.tabs.TabLayout;
import com.on.player.OneApp;
import com.on.player.ki.api.xApi.model.serie.SeriesEpisode;
import com.on.player.ui.series.details.player.SeriesPlayerActivity;
import com.onepl.onplayer.R;

import app.repository.AppRepository;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import ui.BaseActivity;
import ui.BaseView;
import ui.BaseViewModel;

import util.date.DateTimeUtils;

/**
 * The activity is both the presenter's navigator and the episode list's click target, so presenter
 * callbacks and item taps arrive at the same object.
 */
public final class SeriesStreamDetailsActivity extends BaseActivity<SeriesDetailBinding, SeriesDetailsPresenter> implements SeriesDetailsView, EpisodeClickListener {

    public static final int DEFAULT_VALUE = 0;
    public EpisodeAdapter presenter;

    @Override
    public void onEpisodeSelected(SeriesEpisode seriesEpisode) {
        Intrinsics.checkNotNullParameter(seriesEpisode, "seriesEpisode");
        SeriesDetailsPresenter seriesDetailsPresenter = (SeriesDetailsPresenter) this.viewModel;
        // The tap goes through the presenter's navigator, which onCreate sets to this activity,
        // and carries the presenter's resumePosition as the starting progress. Nothing happens
        // while the presenter or navigator is still null.
        if (seriesDetailsPresenter != null) {
            Intrinsics.checkNotNullParameter(seriesEpisode, "episode");
            SeriesDetailsView seriesDetailsView = (SeriesDetailsView) seriesDetailsPresenter.getNavigator();
            if (seriesDetailsView != null) {
                seriesDetailsView.startPlayback(seriesEpisode.getId(), seriesEpisode.getEpisodeNum(), seriesEpisode.getContainerExtension(), seriesEpisode.getTitle(), seriesEpisode.getSeason(), seriesDetailsPresenter.resumePosition);
            }
        }
    }

    @Override
    public void startPlayback(int id, int num, String extension, String episodeTitle, int seasonNum, long currentProgress) {
        Intrinsics.checkNotNullParameter(extension, "extension");
        Intrinsics.checkNotNullParameter(episodeTitle, "episodeTitle");
        // Both values default to 0 when the launching intent lacks these extras. getResumePosition
        // and getSeasonCount read the same two keys for the fetch in onResume.
        long seriesId = getIntent().getLongExtra("com.on.player.ui.series.Local_Series_Stream_Identifier", 0L);
        int serverId = getIntent().getIntExtra("com.on.player.ui.series.Local_Series_Stream_Server_Id", 0);
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(episodeTitle, "episodeName");
        Intrinsics.checkNotNullParameter(extension, "extension");
        // The player screen looks these extras up by key, so each string here must match its
        // reader exactly. The first four keys use the com.on.player.ui.series prefix and the last
        // four use com.on.player.series.ui.series.
        Intent intent = new Intent(this, SeriesPlayerActivity.class);
        intent.putExtra("com.on.player.ui.series.Serie_Episode_Server_Id", id);
        intent.putExtra("com.on.player.ui.series.Series_Episode_Num", num);
        intent.putExtra("com.on.player.ui.series.Serie_Episode_Name", episodeTitle);
        intent.putExtra("com.on.player.ui.series.Series_Episode_Extension", extension);
        intent.putExtra("com.on.player.series.ui.series.Series_Local_Identifier", seriesId);
        intent.putExtra("com.on.player.series.ui.series.Series_Server_Identifier", serverId);
        intent.putExtra("com.on.player.series.ui.series.Series_Season_Num", seasonNum);
        // Only the return value of the last putExtra is kept. putExtra returns the same Intent, so
        // playerIntent carries all eight extras.
        Intent playerIntent = intent.putExtra("com.on.player.series.ui.series.Series_Episode_Current_Progress", currentProgress);
        Intrinsics.checkNotNullExpressionValue(playerIntent, "Intent(context, SeriesPl\u2026urrentProgress)\n        }");
        startActivity(playerIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelFactory.Companion factoryCompanion = ViewModelFactory.Companion;
        OneApp.Companion appCompanion = OneApp.companion;
        // The factory is built from the application's component and scheduler provider, which is
        // how the presenter gets its repository and schedulers.
        ViewModelFactory viewModelFactory = factoryCompanion.getInstance(appCompanion.getAppComponent(), appCompanion.getSchedulerProvider());
        // A presenter already held in this activity's ViewModelStore is found again and reused
        // without calling the factory.
        ViewModel entity = new ViewModelProvider(this, viewModelFactory).get(SeriesDetailsPresenter.class);
        Intrinsics.checkNotNullExpressionValue(entity, "ViewModelProvider(\n     \u2026ilsViewModel::class.java)");
        // The presenter is stored in the base class's viewModel field, which onEpisodeSelected and
        // onResume read. It is also bound as data-binding variable id 1, so the layout's
        // expressions can reach it.
        SeriesDetailsPresenter createdPresenter = (SeriesDetailsPresenter) (this.viewModel = (SeriesDetailsPresenter) entity);
        getBinding().setVariable(1, createdPresenter);
        BaseViewModel baseViewModel = (SeriesDetailsPresenter) this.viewModel;
        if (baseViewModel != null) {
            // The navigator must be set here because onResume reaches getSeasonCount and
            // getResumePosition through getNavigator(). In the activity lifecycle, onResume always
            // runs after onCreate.
            baseViewModel.setNavigator(this);
        }
        SeriesDetailsPresenter seriesDetailsPresenter2 = (SeriesDetailsPresenter) this.viewModel;
        if (seriesDetailsPresenter2 != null) {
            LiveData episodes = seriesDetailsPresenter2.episodesLiveData;
            if (episodes != null) {
                // Both observers are bound to this activity's lifecycle, so they get updates only
                // while it is started and are removed on destroy. The same observer class is
                // registered with 0 for the episode data and 1 for the cast data.
                episodes.observe(this, new SeriesEpisodesObserver(this, 0));
            }
        }
        SeriesDetailsPresenter seriesDetailsPresenter3 = (SeriesDetailsPresenter) this.viewModel;
        if (seriesDetailsPresenter3 != null) {
            LiveData cast = seriesDetailsPresenter3.cast;
            if (cast != null) {
                cast.observe(this, new SeriesEpisodesObserver(this, 1));
            }
        }
        TabLayout episodesTabLayout = getBinding().tabLayout;
        TabLayout.Tab episodesTab = getBinding().tabLayout.newTab();
        episodesTab.setText(R.string.word_episodes);
        // addTab's second argument selects the tab only while the layout is empty. The episodes
        // tab, added first with a count of 0, starts selected; the cast tab sees a count of 1 and
        // does not.
        episodesTabLayout.addTab(episodesTab, episodesTabLayout.getTabCount() == 0);
        TabLayout castTabLayout = getBinding().tabLayout;
        TabLayout.Tab castTab = getBinding().tabLayout.newTab();
        castTab.setText(R.string.word_cast);
        castTabLayout.addTab(castTab, castTabLayout.getTabCount() == 0);
        getBinding().tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 (episodes) shows the list and hides the title view, and position 1
                // (cast) does the reverse. A null tab or any other position changes nothing.
                if (tab != null && tab.getPosition() == 0) {
                    bindingOf(SeriesStreamDetailsActivity.this).list.setVisibility(View.VISIBLE);
                    bindingOf(SeriesStreamDetailsActivity.this).title.setVisibility(View.GONE);
                } else if (tab != null && tab.getPosition() == 1) {
                    bindingOf(SeriesStreamDetailsActivity.this).list.setVisibility(View.GONE);
                    bindingOf(SeriesStreamDetailsActivity.this).title.setVisibility(View.VISIBLE);
                }
            }
        });
        // The focus listeners on the two buttons are installed only when
        // DateTimeUtils.isTelevision returns true.
        if (DateTimeUtils.isTelevision(this)) {
            getBinding().positiveButton.setOnFocusChangeListener(new SeriesButtonFocusListener(this, 0));
            getBinding().negativeButton.setOnFocusChangeListener(new SeriesButtonFocusListener(this, 1));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SeriesDetailsPresenter seriesDetailsPresenter = (SeriesDetailsPresenter) this.viewModel;
        if (seriesDetailsPresenter != null) {
            BaseView seriesDetailsView = (SeriesDetailsView) seriesDetailsPresenter.getNavigator();
            if (seriesDetailsView != null) {
                // The loading state is shown before the request starts, so it is visible while
                // both sources are fetched.
                seriesDetailsView.showLoading();
            }
            CompositeDisposable disposables = seriesDetailsPresenter.disposables;
            AppRepository appRepository = seriesDetailsPresenter.repository;
            // The parameter map starts with the username. ApiParamsHelper is passed the remaining
            // key names and the get_series_info value to add.
            HashMap hashMap = new HashMap<>();
            hashMap.put("username", seriesDetailsPresenter.repository.getXtreamUserName());
            ApiParamsHelper.putAccountParams(seriesDetailsPresenter.repository, hashMap, "password", "action", "get_series_info");
            SeriesDetailsView seriesDetailsView2 = seriesDetailsPresenter.getNavigator();
            Long seriesLocalId = null;
            Integer seasonCount;
            // series_id comes from getSeasonCount, which returns the int extra under the server-id
            // key. If the navigator is null, the value stays null and checkNotNull throws a
            // NullPointerException, so no request is sent without it.
            if (seriesDetailsView2 == null) {
                seasonCount = null;
            } else {
                seasonCount = seriesDetailsView2.getSeasonCount();
            }
            Intrinsics.checkNotNull(seasonCount);
            hashMap.put("series_id", seasonCount);
            Single seriesInfo = appRepository.getSeriesInfo(hashMap);
            AppRepository episodeRepository = seriesDetailsPresenter.repository;
            long profileId = episodeRepository.getProfileId();
            SeriesDetailsView seriesDetailsView3 = seriesDetailsPresenter.getNavigator();
            if (seriesDetailsView3 != null) {
                // getResumePosition returns the long local series identifier from the intent, or 0
                // if it is absent. It goes to getSeriesEpisode together with the profile id.
                seriesLocalId = seriesDetailsView3.getResumePosition();
            }
            Intrinsics.checkNotNull(seriesLocalId);
            // Single.zip waits for both the remote series info and the local episode lookup, then
            // combines them with CaseDispatcher.VARIANT_28. A failure in either source goes to the
            // second observer instead. This runs on every resume, so returning from the player
            // fetches again, and each new subscription is added to the presenter's disposables.
            disposables.add(Single.zip(seriesInfo, episodeRepository.getSeriesEpisode(profileId, seriesLocalId), CaseDispatcher.VARIANT_28).subscribeOn(seriesDetailsPresenter.dispatcher.io()).observeOn(seriesDetailsPresenter.dispatcher.ui()).subscribe(new SeriesInfoObserver(seriesDetailsPresenter, 0), new SeriesInfoObserver(seriesDetailsPresenter, 1)));
        }
    }

    @Override
    public void setCover(String imageUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        // The default movie image shows while the cover loads. The request manager is taken for
        // this activity, so Glide ties the load to its lifecycle.
        RequestBuilder drawableTypeRequest = (RequestBuilder) Glide.get(this).getRequestManagerRetriever().get(this).load(imageUrl).placeholder(R.drawable.default_movie_stream_image);
        drawableTypeRequest.into(getBinding().badge);
    }

    @Override
    public void setFavorite(boolean b) {
        AppCompatImageView appCompatImageView;
        Drawable drawable;
        // A favorite gets the filled heart and any other series gets the outline heart, both shown
        // in the same icon view.
        if (b) {
            appCompatImageView = getBinding().icon;
            Integer boxInt = Integer.valueOf(R.drawable.ic_heart_filled);
            drawable = ContextCompat.getDrawable(this, boxInt.intValue());
        } else {
            appCompatImageView = getBinding().icon;
            Integer boxInt2 = Integer.valueOf(R.drawable.ic_heart);
            drawable = ContextCompat.getDrawable(this, boxInt2.intValue());
        }
        appCompatImageView.setImageDrawable(drawable);
    }

    // Gives the tab listener and the observers access to this activity's binding.
    public static final SeriesDetailBinding bindingOf(SeriesStreamDetailsActivity activity) {
        return activity.getBinding();
    }

    @Override
    public void showEmptyPlot() {
        // Besides hiding the plot view, clearing focusability keeps D-pad focus from landing on
        // it.
        getBinding().value.setVisibility(View.GONE);
        getBinding().value.setFocusable(false);
    }

    @Override
    public void setSeasonTitle(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // The negative button's text is replaced with the season title.
        getBinding().negativeButton.setText(text);
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_series_stream_details;
    }

    @Override
    public long getResumePosition() {
        // This returns the local series identifier extra, or 0 if the intent has none. onResume
        // passes it to the local episode lookup.
        return getIntent().getLongExtra("com.on.player.ui.series.Local_Series_Stream_Identifier", 0L);
    }

    @Override
    public void playTrailer() {
        // This opens the season list dialog under the tag SeriesSeasonDialog, which lets the
        // fragment manager find it again.
        new SeasonListDialog().show(getSupportFragmentManager(), "SeriesSeasonDialog");
    }

    @Override
    public void setPlayButtonLabel(String buttonText) {
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        getBinding().positiveButton.setText(buttonText);
    }

    @Override
    public void showEpisodes() {
        // This closes the screen and returns to the previous activity in the back stack.
        finish();
    }

    @Override
    public int getSeasonCount() {
        // This returns the int extra under the server-id key, or 0, and onResume sends it as
        // series_id.
        return getIntent().getIntExtra("com.on.player.ui.series.Local_Series_Stream_Server_Id", 0);
    }

    @Override
    public void showSeasonPicker() {
        // This opens SeeMoreDialog under the tag DialogSeriesSeeMore.
        new SeeMoreDialog().show(getSupportFragmentManager(), "DialogSeriesSeeMore");
    }

    @Override
    public String getStringById(int stringId) {
        // This resolves the id against the current configuration's resources. An unknown id throws
        // Resources.NotFoundException, not null.
        String string2 = getResources().getString(stringId);
        Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(stringId)");
        return string2;
    }
}
