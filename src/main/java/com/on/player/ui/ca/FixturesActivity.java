/*
 * Lists football fixtures for a chosen day and lets the user narrow them to one league. onCreate
 * binds a FixturesViewModel from the shared factory and starts a load for today's date. It then
 * wires a time spinner whose positions 0 to 3 map to "now", today, tomorrow and yesterday; each
 * choice stores selectedDate and reloads with the device's time-zone ID. FixturesChangeListener
 * instances with states 0, 1 and 2 react to fixture data, to loading state and to pull-to-refresh.
 * onLeagueSelected filters the fixtures list into the adapter and moves the highlight between
 * league cards.
 */
package com.on.player.ui.ca;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.CardItemBinding2;
import app.databinding.FixturesBindingBase;
import app.feedback.ViewModelFactory;
import app.ui.leagues.LeagueSelectListener;
import fixtures.FixturesAction;
import fixtures.FixturesAdapter;
import fixtures.FixturesChangeListener;
import fixtures.FixturesViewModel;
import ui.BaseActivity;
import util.date.DateTimeUtils;

import com.on.player.OneApp;
import com.on.player.ki.api.api.model.Fixture;
import com.on.player.ki.api.api.model.League;
import com.onepl.onplayer.R;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class FixturesActivity extends BaseActivity<FixturesBindingBase, FixturesViewModel>
        implements FixturesAction, LeagueSelectListener {

    /**
     * Unfiltered source list that onLeagueSelected filters. Within this class only the initializer
     * assigns it.
     */
    public List<Fixture> fixtures = new ArrayList();
    public final FixturesAdapter fixturesAdapter = new FixturesAdapter();
    /**
     * Holds either the literal "now" or a date string; onRetry reloads with whatever value is
     * current.
     */
    public String selectedDate = "now";

    public static final int DEFAULT_STATE = 0;
    /**
     * Assigned at the end of onLeagueSelected, after the adapter already shows that league's
     * fixtures.
     */
    public League selectedLeague;
    /**
     * The card that currently has the selected background. It is compared against new taps so that
     * tapping the same card again is ignored.
     */
    public CardItemBinding2 selectedLeagueView;


    /**
     * Reloads for the current selectedDate. Unlike the other load calls, this one has no null
     * check on viewModel.
     */
    @Override
    public void onRetry() {
        ((FixturesViewModel) this.viewModel).loadFixtures(TimeZone.getDefault().getID(), this.selectedDate);
    }

    @Override
    public void goBack() {
        // Going through the dispatcher runs any registered back callbacks before the default back
        // behaviour.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelFactory viewModelFactory = ViewModelFactory.Companion.getInstance(
                OneApp.Companion.getAppComponent(), OneApp.Companion.getSchedulerProvider());
        ViewModelProvider viewModelProvider = new ViewModelProvider(getViewModelStore(), viewModelFactory);
        this.viewModel = (FixturesViewModel) viewModelProvider.get(FixturesViewModel.class);
        getBinding().setVariable(1, this.viewModel);

        if (this.viewModel != null)
            this.viewModel.setNavigator(this);
        getBinding().setLifecycleOwner(this);

        // Entries come from the matches_input_times array. The listener below acts only on
        // positions 0 to 3 and ignores any later entry.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.matches_time_spinner, getResources().getStringArray(R.array.matches_input_times));
        arrayAdapter.setDropDownViewResource(R.layout.matches_time_spinner_dropdown);
        ((FixturesBindingBase) getBinding()).timeSpinner.setAdapter(arrayAdapter);
        ((FixturesBindingBase) getBinding()).timeSpinner.setSelection(1, false);
        // Position 1 maps to today in the listener, so this initial date matches the spinner's
        // starting selection.
        this.selectedDate = DateTimeUtils.getTodayIsoDate();
        if (this.viewModel != null) {
            FixturesViewModel fixturesViewModel = (FixturesViewModel) this.viewModel;
            String timeZoneId = TimeZone.getDefault().getID();
            Intrinsics.checkNotNullExpressionValue(timeZoneId, "getDefault().id");
            fixturesViewModel.loadFixtures(timeZoneId, this.selectedDate);
        }
        ((FixturesBindingBase) getBinding()).timeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Locale locale;
                Calendar calendar;
                String date;
                String timeZoneId;
                FixturesViewModel fixturesViewModel;
                // Mapping: position 0 gives "now", 1 gives today, 2 gives today + 1 day, 3 gives
                // today − 1 day, and any other position returns without loading.
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            if (position != 3) {
                                return;
                            } else {
                                FixturesActivity fixturesActivity = FixturesActivity.this;
                                locale = Locale.ENGLISH;
                                calendar = Calendar.getInstance(locale);
                                // 5 is Calendar.DATE. Adding −1 rolls over month and year, so on
                                // the 1st of a month the result is the last day of the previous
                                // month.
                                calendar.add(5, -1);
                                // Formatting with Locale.ENGLISH keeps the digits ASCII on any
                                // device locale. The date is taken in the calendar's default time
                                // zone.
                                date = (new SimpleDateFormat("yyyy-MM-dd", locale)).format(calendar.getTime());
                                Intrinsics.checkNotNullExpressionValue(date, "df.format(calendar.time)");
                                fixturesActivity.selectedDate = date;
                                fixturesViewModel = (FixturesViewModel) viewModel;
                                // If viewModel is null, selectedDate is still updated, so a later
                                // onRetry uses the new date.
                                if (fixturesViewModel == null)
                                    return;
                                timeZoneId = TimeZone.getDefault().getID();
                                Intrinsics.checkNotNullExpressionValue(timeZoneId, "getDefault().id");
                                fixturesViewModel.loadFixtures(timeZoneId, selectedDate);

                            }
                        } else {
                            FixturesActivity fixturesActivity = FixturesActivity.this;
                            locale = Locale.ENGLISH;
                            calendar = Calendar.getInstance(locale);
                            calendar.add(5, 1);
                            date = (new SimpleDateFormat("yyyy-MM-dd", locale)).format(calendar.getTime());
                            Intrinsics.checkNotNullExpressionValue(date, "df.format(calendar.time)");
                            fixturesActivity.selectedDate = date;
                            fixturesViewModel = (FixturesViewModel) viewModel;
                            if (fixturesViewModel == null)
                                return;
                            timeZoneId = TimeZone.getDefault().getID();
                            Intrinsics.checkNotNullExpressionValue(timeZoneId, "getDefault().id");
                            fixturesViewModel.loadFixtures(timeZoneId, selectedDate);
                        }
                    } else {
                        FixturesActivity.this.selectedDate = DateTimeUtils.getTodayIsoDate();
                        fixturesViewModel = (FixturesViewModel) viewModel;
                        if (fixturesViewModel == null)
                            return;
                        timeZoneId = TimeZone.getDefault().getID();
                        Intrinsics.checkNotNullExpressionValue(timeZoneId, "getDefault().id");
                        fixturesViewModel.loadFixtures(timeZoneId, selectedDate);
                    }
                } else {
                    // "now" is passed through as a literal marker string, not a computed date.
                    FixturesActivity.this.selectedDate = "now";
                    fixturesViewModel = (FixturesViewModel) viewModel;
                    if (fixturesViewModel != null) {
                        timeZoneId = TimeZone.getDefault().getID();
                        Intrinsics.checkNotNullExpressionValue(timeZoneId, "getDefault().id");
                        fixturesViewModel.loadFixtures(timeZoneId, "now");
                    }
                }

            }
        });

        FixturesViewModel fixturesViewModel = (FixturesViewModel) viewModel;

        if (fixturesViewModel != null) {
            // Observing with this activity as owner delivers updates only while the activity is
            // started and drops the observer on destroy. State 0 handles the fixture list.
            LiveData<List<Fixture>> liveData = fixturesViewModel.fixturesLiveData;
            if (liveData != null)
                liveData.observe(this, new FixturesChangeListener(this, DEFAULT_STATE));
        }

        fixturesViewModel = (FixturesViewModel) viewModel;

        if (fixturesViewModel != null) {
            // State 1 handles the loading flag.
            LiveData<Boolean> liveData = fixturesViewModel.loadingLiveData;
            if (liveData != null)
                liveData.observe(this, new FixturesChangeListener(this, 1));
        }
        ((FixturesBindingBase) getBinding()).refreshLayout.setOnRefreshListener(new FixturesChangeListener(this, 2));
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onLeagueSelected(CardItemBinding2 card, League league) {
        // areEqual accepts nulls, so the first tap, when no card is selected yet, still falls
        // through to the selection logic.
        if (Intrinsics.areEqual(selectedLeagueView, card))
            return;
        else {
            Fixture fixture;
            // Restores the previous card's background before the new card is highlighted.
            if (this.selectedLeagueView != null) {
                FrameLayout frameLayout = this.selectedLeagueView.card;
                if (frameLayout != null)
                    frameLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.fixture_item_bg));
            }
            this.selectedLeagueView = card;
            FrameLayout selectedFrame = card.card;
            if (selectedFrame != null)
                selectedFrame.setBackgroundColor(ContextCompat.getColor(this, R.color.selected_league_color));
            List<Fixture> collection;
            // An apiId of −1 stands for all leagues, and the adapter is given the fixtures list
            // object itself. For example, with league 39 and fixtures from leagues 39, 140 and 39,
            // the adapter gets a new list holding the two league-39 fixtures.
            if (league.getApiId() == -1) {
                collection = this.fixtures;
            } else {
                Iterable<Fixture> iterable = this.fixtures;
                ArrayList<Fixture> arrayList = new ArrayList<>();
                Iterator<Fixture> iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    fixture = iterator.next();
                    if (fixture.getLeague().getApiId() == league.getApiId())
                        arrayList.add(fixture);
                }
                collection = arrayList;
            }
            this.fixturesAdapter.setFixtures(collection);
            // A full refresh is used because the whole list may have been swapped.
            this.fixturesAdapter.notifyDataSetChanged();
            this.selectedLeague = league;
        }
    }

    @Override
    public void showRefreshing() {
        ((FixturesBindingBase) getBinding()).refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideRefreshing() {
        ((FixturesBindingBase) getBinding()).refreshLayout.setRefreshing(false);
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_fixtures;
    }

    @Override
    public String getAllLeaguesLabel() {
        // Text shown for the all-leagues entry, the one whose apiId is −1 in onLeagueSelected.
        String string = getResources().getString(R.string.leagues_all);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.leagues_all)");
        return string;
    }
}
