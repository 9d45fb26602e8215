/*
 * Turns a layout resource id and an inflated root view into a generated ViewDataBinding instance.
 * A static SparseIntArray maps each known R.layout id to a consecutive internal id from 1 to 58.
 * getDataBinder reads the root view's tag, a string of the form directory/layoutname_0, and picks
 * the binding class for that resource directory: layout, layout-ar, layout-television or
 * layout-ar-television. Internal ids 1 to 50 are resolved inline, and ids 51 to 58 are passed with
 * the already-read tag to internalGetViewDataBinding0. Unknown layout ids give null, a missing tag
 * raises RuntimeException, and a tag for an unknown directory raises IllegalArgumentException.
 */
package com.on.player;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.onepl.onplayer.R;


import app.databinding.AccountInfoBinding;
import app.databinding.AccountInfoBinding2;
import app.databinding.AccountStatusBinding;
import app.databinding.AccountStatusBinding2;
import app.databinding.ActivityCreateProfileArBinding;
import app.databinding.ActivityCreateProfileArTelevisionBinding;
import app.databinding.ActivityCreateProfileBinding;
import app.databinding.ActivityCreateProfileTelevisionBinding;
import app.databinding.ActivityFixturesBinding;
import app.databinding.ActivityLiveCategoriesArBinding;
import app.databinding.ActivityLiveCategoriesArTelevisionBinding;
import app.databinding.ActivityLiveCategoriesBinding;
import app.databinding.ActivityLiveCategoriesTelevisionBinding;
import app.databinding.ActivityLivesModernTelevisionBinding;
import app.databinding.ActivityMainArBinding;
import app.databinding.ActivityMainArTelevisionBinding;
import app.databinding.ActivityMainBinding;
import app.databinding.ActivityMainTelevisionBinding;
import app.databinding.ActivityModernSeriesArTelevisionBinding;
import app.databinding.ActivityModernSeriesBinding2;
import app.databinding.ActivityModernSeriesTelevisionBinding;
import app.databinding.ActivityMoviePlayerArTelevisionBinding;
import app.databinding.ActivityMoviePlayerBinding;
import app.databinding.ActivityMoviePlayerTelevisionBinding;
import app.databinding.ActivityProfilesArBinding;
import app.databinding.ActivityProfilesBinding;
import app.databinding.ActivityProfilesTelevisionBinding;
import app.databinding.ActivitySeriesCategoriesArBinding;
import app.databinding.ActivitySeriesCategoriesArTelevisionBinding;
import app.databinding.ActivitySeriesStreamDetailsArBinding;
import app.databinding.ActivitySeriesStreamDetailsTelevisionBinding;
import app.databinding.ActivitySeriesStreamsArBinding;
import app.databinding.ActivitySeriesStreamsBinding;
import app.databinding.ActivitySettingsArTelevisionBinding;
import app.databinding.ActivitySettingsBinding;
import app.databinding.ActivitySettingsTelevisionBinding;
import app.databinding.ActivitySplashArBinding;
import app.databinding.ActivitySplashArTelevisionBinding;
import app.databinding.ActivitySplashBinding;
import app.databinding.AudioTrackItemArTelevisionBinding;
import app.databinding.BrowseBinding;
import app.databinding.BrowseFragmentBinding;
import app.databinding.ButtonsBinding;
import app.databinding.CardActionBinding;
import app.databinding.CardButtonsBinding;
import app.databinding.CategoriesBinding2;
import app.databinding.CategoriesBinding3;
import app.databinding.CategoriesExpandedBinding;
import app.databinding.CategoriesSearchBinding;
import app.databinding.CategoriesStreamsBinding;
import app.databinding.CategoryItemBinding;
import app.databinding.CategoryItemBinding2;
import app.databinding.CategoryItemBinding3;
import app.databinding.CategoryItemBinding4;
import app.databinding.CategoryScreenBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.ChangePasswordBinding2;
import app.databinding.ClickableItemBinding;
import app.databinding.CompetitionItemBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.ConstraintLayoutBinding;
import app.databinding.CounterItemBinding;
import app.databinding.DialogActionsBinding;
import app.databinding.DialogAutomationSettingsArBinding;
import app.databinding.DialogAutomationSettingsArTelevisionBinding;
import app.databinding.DialogAutomationSettingsTelevisionBinding;
import app.databinding.DialogBinding;
import app.databinding.DialogChooseLanguageBinding;
import app.databinding.DialogChooseLanguageTelevisionBinding;
import app.databinding.DialogContactUsToOrderArTelevisionBinding;
import app.databinding.DialogContactUsToOrderBinding;
import app.databinding.DialogContactUsToOrderTelevisionBinding;
import app.databinding.DialogEpgSettingsTelevisionBinding;
import app.databinding.DialogHomePasswordVerificationArTelevisionBinding;
import app.databinding.DialogHomePasswordVerificationBinding;
import app.databinding.DialogHomePasswordVerificationTelevisionBinding;
import app.databinding.DialogLanguageSettingsArBinding;
import app.databinding.DialogListSeasonsBinding;
import app.databinding.DialogNextEpisodeArBinding;
import app.databinding.DialogNextEpisodeArTelevisionBinding;
import app.databinding.DialogNextEpisodeBinding;
import app.databinding.DialogNextEpisodeTelevisionBinding;
import app.databinding.DialogPasswordVerificationBinding;
import app.databinding.DialogSeeMoreSeriesDetailsBinding;
import app.databinding.DialogSortParameterBinding;
import app.databinding.DialogStreamFormatArTelevisionBinding;
import app.databinding.DialogStreamFormatBinding;
import app.databinding.DialogStreamFormatTelevisionBinding;
import app.databinding.DialogTimeFormatSettingsArBinding;
import app.databinding.DialogTimeFormatSettingsArTelevisionBinding;
import app.databinding.DialogTimeFormatSettingsBinding;
import app.databinding.EmptyRecyclerBinding;
import app.databinding.EpisodeItemBinding;
import app.databinding.EpisodeItemBinding2;
import app.databinding.FavouriteItemActionsBinding;
import app.databinding.FavouriteItemBinding;
import app.databinding.FixtureDetailBinding;
import app.databinding.FixtureItemBinding;
import app.databinding.FixtureItemBinding2;
import app.databinding.FixtureItemBinding3;
import app.databinding.FixtureItemBinding4;
import app.databinding.FixturesBinding;
import app.databinding.FixturesBinding2;
import app.databinding.FixturesFragmentBinding;
import app.databinding.FragmentSeriesCastDetailsBinding;
import app.databinding.HomeBinding;
import app.databinding.ItemMenuBinding;
import app.databinding.LanguageBinding;
import app.databinding.LanguageDialogBinding;
import app.databinding.LanguageSettingsBinding;
import app.databinding.LeagueItemArBinding;
import app.databinding.LeagueItemBinding;
import app.databinding.LeagueItemBinding2;
import app.databinding.LeagueItemBinding3;
import app.databinding.ListItemBinding;
import app.databinding.LiveCategoryItemArBinding;
import app.databinding.LiveCategoryItemArTelevisionBinding;
import app.databinding.LiveCategoryItemBinding;
import app.databinding.LiveCategoryItemBindingImpl;
import app.databinding.LiveCategoryItemTelevisionBinding;
import app.databinding.LiveStreamItemArBinding;
import app.databinding.LiveStreamItemBinding;
import app.databinding.LiveStreamItemBinding2;
import app.databinding.LiveStreamItemBinding3;
import app.databinding.LiveStreamItemBinding4;
import app.databinding.LiveStreamItemBinding5;
import app.databinding.LiveStreamItemFavBinding;
import app.databinding.LocaleDialogBinding;
import app.databinding.LocaleSelectorBinding;
import app.databinding.LoginBinding;
import app.databinding.LoginBinding2;
import app.databinding.LoginFormBinding;
import app.databinding.MainScreenBinding;
import app.databinding.MatchCardBinding;
import app.databinding.MatchDetailBinding;
import app.databinding.ModernCategoryBinding;
import app.databinding.ModernCategoryBinding2;
import app.databinding.ModernCategoryBinding3;
import app.databinding.ModernCategoryBinding4;
import app.databinding.ModernCategoryBinding5;
import app.databinding.ModernCategoryBinding6;
import app.databinding.ModernLiveStreamItemBinding;
import app.databinding.ModernLiveStreamItemTelevisionBinding;
import app.databinding.ModernMovieCategoryItemArTelevisionBinding;
import app.databinding.ModernMovieStreamItemArTelevisionBinding;
import app.databinding.ModernMovieStreamItemBinding2;
import app.databinding.ModernMovieStreamItemTelevisionBinding;
import app.databinding.ModernSeriesCategoryItemArBinding;
import app.databinding.ModernSeriesCategoryItemArTelevisionBinding;
import app.databinding.MovieCategoriesActivityArBinding;
import app.databinding.MovieCategoryItemTelevisionBinding;
import app.databinding.MovieDetailBinding;
import app.databinding.MovieDetailBinding2;
import app.databinding.MovieDetailBinding3;
import app.databinding.MovieDetailBinding4;
import app.databinding.MovieStreamItemBinding;
import app.databinding.MovieStreamItemBinding2;
import app.databinding.PasswordBinding;
import app.databinding.PasswordChangeBinding;
import app.databinding.PasswordChangeBinding2;
import app.databinding.PlayerBinding;
import app.databinding.PlayerBinding2;
import app.databinding.PlayerBinding3;
import app.databinding.PlayerBinding4;
import app.databinding.PlayerDrawerBinding;
import app.databinding.PlayerLayoutBinding;
import app.databinding.PlayerScreenBinding;
import app.databinding.PlayerScreenBinding3;
import app.databinding.PlayerSearchBinding;
import app.databinding.PlayerSearchBinding2;
import app.databinding.PlayerVlcBinding;
import app.databinding.ProfileHeaderBinding;
import app.databinding.ProfileItemArBinding;
import app.databinding.ProfileItemBinding;
import app.databinding.ProfileItemTelevisionBinding;
import app.databinding.RadioItemBinding;
import app.databinding.RadioItemBinding2;
import app.databinding.RecyclerViewBinding;
import app.databinding.SearchBarBinding;
import app.databinding.SearchBarBinding2;
import app.databinding.SearchBarExtendedBinding;
import app.databinding.SearchBinding;
import app.databinding.SearchSortBinding;
import app.databinding.SeasonItemBinding;
import app.databinding.SeasonListItemArBinding;
import app.databinding.SeasonListItemArTelevisionBinding;
import app.databinding.SerieDetailBinding;
import app.databinding.SeriesEpisodeDetailsItemBinding;
import app.databinding.SeriesEpisodeDetailsItemTelevisionBinding;
import app.databinding.SeriesItemBinding;
import app.databinding.SeriesItemBinding2;
import app.databinding.SeriesStreamItemArBinding;
import app.databinding.SeriesStreamItemBinding;
import app.databinding.SeriesStreamItemBinding2;
import app.databinding.SeriesStreamItemTelevisionBinding;
import app.databinding.SettingsDialogBinding;
import app.databinding.SettingsThemeBinding;
import app.databinding.SortDialogBinding;
import app.databinding.SortDialogBinding2;
import app.databinding.SortOptionsBinding;
import app.databinding.SortedStreamsBinding;
import app.databinding.SpinnerDialogBinding;
import app.databinding.SplashScreenBinding;
import app.databinding.StreamInfoBinding;
import app.databinding.StreamItemBinding;
import app.databinding.StreamItemBinding2;
import app.databinding.StreamItemBinding3;
import app.databinding.StreamQualityDialogBinding;
import app.databinding.StreamSearchBinding;
import app.databinding.StreamsSearchBinding2;
import app.databinding.StreamsSearchBinding3;
import app.databinding.ThemeSelectionBinding;
import app.databinding.ThemeSettingsBinding;
import app.databinding.ThemeSettingsBinding2;
import app.databinding.TimeSettingsBinding;
import app.databinding.TrackItemBinding;
import app.databinding.VideoPlayerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-instance state; all mapping data sits in the static layoutIds table and the switch
 * statements, so every instance behaves the same. Besides the two getDataBinder overloads, it
 * reports one dependent mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are R.layout resource ids and values are the internal ids 1 to 58 used by the switches.
     * The initial capacity of 58 equals the number of put calls below; further puts still work
     * because the array grows. SparseIntArray.get returns 0 for an absent key, so 0 is never used
     * as an internal id and callers test id > 0 to tell known layouts from unknown ones.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(58);

    static {
        // Internal ids follow the alphabetical order of the layout names, from 1 to 58 with no
        // gaps. getDataBinder's (id - 1) / 50 split handles ids 1 to 50 inline and ids from 51
        // upward in internalGetViewDataBinding0. A new layout must therefore get its case in the
        // switch that matches its id, or lookups for it return null.
        layoutIds.put(R.layout.activity_account_info, 1);
        layoutIds.put(R.layout.activity_create_profile, 2);
        // activity_epg gets an id like the others, but its switch case accepts only the plain
        // layout directory, so the id alone does not show how many tag variants are accepted.
        layoutIds.put(R.layout.activity_epg, 3);
        layoutIds.put(R.layout.activity_fixtures, 4);
        layoutIds.put(R.layout.activity_live_categories, 5);
        layoutIds.put(R.layout.activity_live_streams, 6);
        layoutIds.put(R.layout.activity_lives_modern, 7);
        layoutIds.put(R.layout.activity_main, 8);
        layoutIds.put(R.layout.activity_modern_movies, 9);
        layoutIds.put(R.layout.activity_modern_series, 10);
        layoutIds.put(R.layout.activity_movie_cateogries, 11);
        layoutIds.put(R.layout.activity_movie_details, 12);
        layoutIds.put(R.layout.activity_movie_player, 13);
        layoutIds.put(R.layout.activity_movie_streams, 14);
        layoutIds.put(R.layout.activity_profiles, 15);
        layoutIds.put(R.layout.activity_series_categories, 16);
        layoutIds.put(R.layout.activity_series_player, 17);
        layoutIds.put(R.layout.activity_series_stream_details, 18);
        layoutIds.put(R.layout.activity_series_streams, 19);
        layoutIds.put(R.layout.activity_settings, 20);
        layoutIds.put(R.layout.activity_splash, 21);
        layoutIds.put(R.layout.activity_vlc_live_streams, 22);
        // Ids from 23 onward are the item, dialog and fragment layouts. They go through the same
        // tag dispatch as the activity layouts above, with no separate path.
        layoutIds.put(R.layout.audio_track_item, 23);
        layoutIds.put(R.layout.dialog_automation_settings, 24);
        layoutIds.put(R.layout.dialog_choose_language, 25);
        layoutIds.put(R.layout.dialog_contact_us_to_order, 26);
        layoutIds.put(R.layout.dialog_delete_profile_confirmation, 27);
        layoutIds.put(R.layout.dialog_epg_settings, 28);
        layoutIds.put(R.layout.dialog_home_password_verification, 29);
        layoutIds.put(R.layout.dialog_language_settings, 30);
        layoutIds.put(R.layout.dialog_list_seasons, 31);
        layoutIds.put(R.layout.dialog_next_episode, 32);
        layoutIds.put(R.layout.dialog_parental_control_setting, 33);
        layoutIds.put(R.layout.dialog_password_verification, 34);
        layoutIds.put(R.layout.dialog_see_more_series_details, 35);
        layoutIds.put(R.layout.dialog_sort_parameter, 36);
        layoutIds.put(R.layout.dialog_stream_format, 37);
        layoutIds.put(R.layout.dialog_time_format_settings, 38);
        layoutIds.put(R.layout.dialog_view_format, 39);
        layoutIds.put(R.layout.fixture_item, 40);
        layoutIds.put(R.layout.fragment_series_cast_details, 41);
        layoutIds.put(R.layout.fragment_series_episodes_details, 42);
        layoutIds.put(R.layout.league_item, 43);
        layoutIds.put(R.layout.live_category_item, 44);
        layoutIds.put(R.layout.live_stream_item, 45);
        layoutIds.put(R.layout.lives_category_modern_item, 46);
        layoutIds.put(R.layout.modern_live_stream_item, 47);
        layoutIds.put(R.layout.modern_movie_category_item, 48);
        layoutIds.put(R.layout.modern_movie_stream_item, 49);
        // modern_series_category_item, id 50, is the highest id resolved inside getDataBinder: (50
        // - 1) / 50 = 0.
        layoutIds.put(R.layout.modern_series_category_item, 50);
        // modern_series_stream_item, id 51, is the first id sent to internalGetViewDataBinding0:
        // (51 - 1) / 50 = 1. Its case there is written after case 58.
        layoutIds.put(R.layout.modern_series_stream_item, 51);
        layoutIds.put(R.layout.movie_category_item, 52);
        layoutIds.put(R.layout.movie_stream_item, 53);
        layoutIds.put(R.layout.profile_item, 54);
        layoutIds.put(R.layout.season_list_item, 55);
        layoutIds.put(R.layout.series_category_item, 56);
        layoutIds.put(R.layout.series_episode_details_item, 57);
        // 58 is the highest id. Ids 59 to 100 would still land in group 1 and need a case in
        // internalGetViewDataBinding0. An id of 101 or more gives group 2, which getDataBinder has
        // no branch for, so it would return null.
        layoutIds.put(R.layout.series_stream_item, 58);
    }

    /**
     * Resolves a single root view. Example: for R.layout.activity_main with a root tagged
     * "layout-television/activity_main_0", layoutIds gives 8, the group is (8 - 1) / 50 = 0, and
     * case 8 fails the plain comparison, then matches the second string and returns
     * ActivityMainTelevisionBinding. The component argument is only handed on to the binding
     * constructors.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An R.layout id missing from the table gives 0, which skips every branch and reaches the
        // final return null. In that case the view's tag is never read, so an untagged view with
        // an unknown layout does not throw.
        int id = layoutIds.get(layoutId);
        if(id > 0) {
            // The tag is read once and reused for every comparison, including those in the
            // delegated range 51 to 58, which take it as a parameter instead of reading the view
            // again.
            final Object tag = view.getTag();
            // A known layout whose root has no tag throws RuntimeException instead of returning
            // null, so a caller never confuses an untagged root with an unmapped layout.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // ids 1-50 are resolved here, ids 51 and above by internalGetViewDataBinding0
            int group = (id - 1) / 50;
            // Worked bounds: id 1 gives (1 - 1) / 50 = 0 and id 50 gives 49 / 50 = 0, so both stay
            // here, while id 58 gives 57 / 50 = 1 and is delegated.
            if(group == 0) {
                // Each case calls literal.equals(tag), never tag.equals. A tag that is not a
                // String, or a String naming another directory or layout, matches nothing and
                // falls to that case's throw. The literals within a case are distinct, so the
                // order of the if statements only changes how many comparisons run, never which
                // binding is returned.
                switch(id) {
                    // activity_account_info accepts four directories, each giving a different
                    // binding class. For example, "layout-ar/activity_account_info_0" fails the
                    // first three comparisons and returns AccountInfoBinding, while the
                    // layout-television root returns AccountStatusBinding2. Code that casts the
                    // result must match the directory the layout was inflated from.
                    case 1: {
                        if ("layout-television/activity_account_info_0".equals(tag)) {
                            return new AccountStatusBinding2(component, view);
                        }
                        if ("layout/activity_account_info_0".equals(tag)) {
                            return new AccountStatusBinding(component, view);
                        }
                        if ("layout-ar-television/activity_account_info_0".equals(tag)) {
                            return new AccountInfoBinding2(component, view);
                        }
                        if ("layout-ar/activity_account_info_0".equals(tag)) {
                            return new AccountInfoBinding(component, view);
                        }
                        // No directory falls back to another directory's binding; any unmatched
                        // tag ends here. The layout name and the received tag are handed to
                        // the exception message, joined with +.
                        throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
                    }
                    // activity_create_profile: each binding class name carries its directory
                    // (plain, Ar, ArTelevision, Television), so the tag prefix alone decides the
                    // class, e.g. "layout-ar-television/activity_create_profile_0" is the third
                    // comparison and returns ActivityCreateProfileArTelevisionBinding.
                    case 2: {
                        if ("layout/activity_create_profile_0".equals(tag)) {
                            return new ActivityCreateProfileBinding(component, view);
                        }
                        if ("layout-ar/activity_create_profile_0".equals(tag)) {
                            return new ActivityCreateProfileArBinding(component, view);
                        }
                        if ("layout-ar-television/activity_create_profile_0".equals(tag)) {
                            return new ActivityCreateProfileArTelevisionBinding(component, view);
                        }
                        if ("layout-television/activity_create_profile_0".equals(tag)) {
                            return new ActivityCreateProfileTelevisionBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_create_profile is invalid. Received: " + tag);
                    }
                    // activity_epg is matched only under the plain layout directory. A root tagged
                    // from layout-ar, layout-television or layout-ar-television reaches the throw
                    // below instead of getting ConstraintLayoutBinding.
                    case 3: {
                        if ("layout/activity_epg_0".equals(tag)) {
                            return new ConstraintLayoutBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_epg is invalid. Received: " + tag);
                    }
                    // activity_fixtures: the four directories give four different classes. For
                    // example, "layout-ar-television/activity_fixtures_0" returns
                    // FixturesFragmentBinding, and "layout/activity_fixtures_0" returns
                    // ActivityFixturesBinding.
                    case 4: {
                        if ("layout-television/activity_fixtures_0".equals(tag)) {
                            return new FixturesBinding2(component, view);
                        }
                        if ("layout/activity_fixtures_0".equals(tag)) {
                            return new ActivityFixturesBinding(component, view);
                        }
                        if ("layout-ar-television/activity_fixtures_0".equals(tag)) {
                            return new FixturesFragmentBinding(component, view);
                        }
                        if ("layout-ar/activity_fixtures_0".equals(tag)) {
                            return new FixturesBinding(component, view);
                        }
                        // Message example: a root tagged "layout-land/activity_fixtures_0"
                        // produces "The tag for activity_fixtures is invalid. Received:
                        // layout-land/activity_fixtures_0", because that directory is not among
                        // the four tested.
                        throw new IllegalArgumentException("The tag for activity_fixtures is invalid. Received: " + tag);
                    }
                    // activity_live_categories: only the exact suffix _0 matches. A tag such as
                    // "layout/activity_live_categories_1" is rejected even though its directory
                    // and layout name are right.
                    case 5: {
                        if ("layout/activity_live_categories_0".equals(tag)) {
                            return new ActivityLiveCategoriesBinding(component, view);
                        }
                        if ("layout-television/activity_live_categories_0".equals(tag)) {
                            return new ActivityLiveCategoriesTelevisionBinding(component, view);
                        }
                        if ("layout-ar-television/activity_live_categories_0".equals(tag)) {
                            return new ActivityLiveCategoriesArTelevisionBinding(component, view);
                        }
                        if ("layout-ar/activity_live_categories_0".equals(tag)) {
                            return new ActivityLiveCategoriesArBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_live_categories is invalid. Received: " + tag);
                    }
                    // activity_live_streams: trace for the plain directory.
                    // "layout/activity_live_streams_0" fails the television, ar and ar-television
                    // tests and returns PlayerBinding4 on the fourth comparison. The layout-ar
                    // root returns VideoPlayerBinding instead.
                    case 6: {
                        if ("layout-television/activity_live_streams_0".equals(tag)) {
                            return new PlayerSearchBinding(component, view);
                        }
                        if ("layout-ar/activity_live_streams_0".equals(tag)) {
                            return new VideoPlayerBinding(component, view);
                        }
                        if ("layout-ar-television/activity_live_streams_0".equals(tag)) {
                            return new PlayerBinding3(component, view);
                        }
                        if ("layout/activity_live_streams_0".equals(tag)) {
                            return new PlayerBinding4(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_live_streams is invalid. Received: " + tag);
                    }
                    // activity_lives_modern: String.equals is case-sensitive, so
                    // "Layout/activity_lives_modern_0" matches none of the four literals and ends
                    // in the IllegalArgumentException below.
                    case 7: {
                        if ("layout-television/activity_lives_modern_0".equals(tag)) {
                            return new ActivityLivesModernTelevisionBinding(component, view);
                        }
                        if ("layout-ar-television/activity_lives_modern_0".equals(tag)) {
                            return new BrowseFragmentBinding(component, view);
                        }
                        if ("layout-ar/activity_lives_modern_0".equals(tag)) {
                            return new HomeBinding(component, view);
                        }
                        if ("layout/activity_lives_modern_0".equals(tag)) {
                            return new PlayerSearchBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_lives_modern is invalid. Received: " + tag);
                    }
                    // activity_main has all four variants, each with a class named after its
                    // directory. At most four comparisons run before either a return or the throw.
                    case 8: {
                        if ("layout/activity_main_0".equals(tag)) {
                            return new ActivityMainBinding(component, view);
                        }
                        if ("layout-television/activity_main_0".equals(tag)) {
                            return new ActivityMainTelevisionBinding(component, view);
                        }
                        if ("layout-ar/activity_main_0".equals(tag)) {
                            return new ActivityMainArBinding(component, view);
                        }
                        if ("layout-ar-television/activity_main_0".equals(tag)) {
                            return new ActivityMainArTelevisionBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                    }
                    // activity_modern_movies: each case compares only against strings for its own
                    // layout. A view tagged "layout/activity_modern_series_0" but passed with
                    // R.layout.activity_modern_movies fails all four tests and throws instead of
                    // getting the series binding.
                    case 9: {
                        if ("layout-ar-television/activity_modern_movies_0".equals(tag)) {
                            return new CategoriesStreamsBinding(component, view);
                        }
                        if ("layout-ar/activity_modern_movies_0".equals(tag)) {
                            return new SearchBarBinding2(component, view);
                        }
                        if ("layout/activity_modern_movies_0".equals(tag)) {
                            return new CategoriesSearchBinding(component, view);
                        }
                        if ("layout-television/activity_modern_movies_0".equals(tag)) {
                            return new StreamSearchBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_modern_movies is invalid. Received: " + tag);
                    }
                    // activity_modern_series: the plain, television and ar-television variants get
                    // classes named after this layout, while the layout-ar root returns
                    // SearchBinding. A cast to ActivityModernSeriesBinding2 therefore holds only
                    // for the plain directory.
                    case 10: {
                        if ("layout/activity_modern_series_0".equals(tag)) {
                            return new ActivityModernSeriesBinding2(component, view);
                        }
                        if ("layout-ar/activity_modern_series_0".equals(tag)) {
                            return new SearchBinding(component, view);
                        }
                        if ("layout-ar-television/activity_modern_series_0".equals(tag)) {
                            return new ActivityModernSeriesArTelevisionBinding(component, view);
                        }
                        if ("layout-television/activity_modern_series_0".equals(tag)) {
                            return new ActivityModernSeriesTelevisionBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_modern_series is invalid. Received: " + tag);
                    }
                    // The tag literals use exactly the R.layout name activity_movie_cateogries. A
                    // tag built from any other spelling of the layout name fails all four
                    // comparisons and throws.
                    case 11: {
                        if ("layout/activity_movie_cateogries_0".equals(tag)) {
                            return new CategoriesBinding2(component, view);
                        }
                        if ("layout-ar/activity_movie_cateogries_0".equals(tag)) {
                            return new MovieCategoriesActivityArBinding(component, view);
                        }
                        if ("layout-ar-television/activity_movie_cateogries_0".equals(tag)) {
                            return new CategoryScreenBinding(component, view);
                        }
                        if ("layout-television/activity_movie_cateogries_0".equals(tag)) {
                            return new CategoriesBinding3(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_movie_cateogries is invalid. Received: " + tag);
                    }
                    // activity_movie_details: the four MovieDetailBinding classes are spread over
                    // the directories regardless of their numbers. Plain returns
                    // MovieDetailBinding3, layout-television MovieDetailBinding4,
                    // layout-ar-television MovieDetailBinding2 and layout-ar MovieDetailBinding.
                    case 12: {
                        if ("layout/activity_movie_details_0".equals(tag)) {
                            return new MovieDetailBinding3(component, view);
                        }
                        if ("layout-television/activity_movie_details_0".equals(tag)) {
                            return new MovieDetailBinding4(component, view);
                        }
                        if ("layout-ar-television/activity_movie_details_0".equals(tag)) {
                            return new MovieDetailBinding2(component, view);
                        }
                        if ("layout-ar/activity_movie_details_0".equals(tag)) {
                            return new MovieDetailBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_movie_details is invalid. Received: " + tag);
                    }
                    // activity_movie_player: three directories return ActivityMoviePlayer classes,
                    // and the layout-ar root returns PlayerBinding2, so the result's class cannot
                    // be assumed from the layout id alone.
                    case 13: {
                        if ("layout/activity_movie_player_0".equals(tag)) {
                            return new ActivityMoviePlayerBinding(component, view);
                        }
                        if ("layout-ar-television/activity_movie_player_0".equals(tag)) {
                            return new ActivityMoviePlayerArTelevisionBinding(component, view);
                        }
                        if ("layout-ar/activity_movie_player_0".equals(tag)) {
                            return new PlayerBinding2(component, view);
                        }
                        if ("layout-television/activity_movie_player_0".equals(tag)) {
                            return new ActivityMoviePlayerTelevisionBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_movie_player is invalid. Received: " + tag);
                    }
                    // activity_movie_streams: the plain and television roots return
                    // StreamsSearchBinding2 and StreamsSearchBinding3, while the two Arabic
                    // directories return SearchBarExtendedBinding and SearchBarBinding.
                    case 14: {
                        if ("layout/activity_movie_streams_0".equals(tag)) {
                            return new StreamsSearchBinding2(component, view);
                        }
                        if ("layout-ar-television/activity_movie_streams_0".equals(tag)) {
                            return new SearchBarExtendedBinding(component, view);
                        }
                        if ("layout-ar/activity_movie_streams_0".equals(tag)) {
                            return new SearchBarBinding(component, view);
                        }
                        if ("layout-television/activity_movie_streams_0".equals(tag)) {
                            return new StreamsSearchBinding3(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_movie_streams is invalid. Received: " + tag);
                    }
                    // activity_profiles: the layout-ar-television root returns
                    // EmptyRecyclerBinding, and the other three return classes named after the
                    // layout with their directory suffix.
                    case 15: {
                        if ("layout/activity_profiles_0".equals(tag)) {
                            return new ActivityProfilesBinding(component, view);
                        }
                        if ("layout-ar-television/activity_profiles_0".equals(tag)) {
                            return new EmptyRecyclerBinding(component, view);
                        }
                        if ("layout-ar/activity_profiles_0".equals(tag)) {
                            return new ActivityProfilesArBinding(component, view);
                        }
                        if ("layout-television/activity_profiles_0".equals(tag)) {
                            return new ActivityProfilesTelevisionBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_profiles is invalid. Received: " + tag);
                    }
                    // activity_series_categories: the plain directory is tested last and returns
                    // ProfileHeaderBinding. A plain-layout root therefore goes through three
                    // failed comparisons first.
                    case 16: {
                        if ("layout-television/activity_series_categories_0".equals(tag)) {
                            return new CategoriesExpandedBinding(component, view);
                        }
                        if ("layout-ar/activity_series_categories_0".equals(tag)) {
                            return new ActivitySeriesCategoriesArBinding(component, view);
                        }
                        if ("layout-ar-television/activity_series_categories_0".equals(tag)) {
                            return new ActivitySeriesCategoriesArTelevisionBinding(component, view);
                        }
                        if ("layout/activity_series_categories_0".equals(tag)) {
                            return new ProfileHeaderBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_series_categories is invalid. Received: " + tag);
                    }
                    // activity_series_player: each directory returns a different player binding;
                    // for example, "layout-television/activity_series_player_0" is the fourth
                    // comparison and returns PlayerDrawerBinding.
                    case 17: {
                        if ("layout-ar-television/activity_series_player_0".equals(tag)) {
                            return new PlayerLayoutBinding(component, view);
                        }
                        if ("layout/activity_series_player_0".equals(tag)) {
                            return new PlayerBinding(component, view);
                        }
                        if ("layout-ar/activity_series_player_0".equals(tag)) {
                            return new PlayerVlcBinding(component, view);
                        }
                        if ("layout-television/activity_series_player_0".equals(tag)) {
                            return new PlayerDrawerBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_series_player is invalid. Received: " + tag);
                    }
                    // activity_series_stream_details: the plain root returns FixtureDetailBinding
                    // and layout-ar-television returns SerieDetailBinding, while the two other
                    // directories get classes named after this layout.
                    case 18: {
                        if ("layout-ar-television/activity_series_stream_details_0".equals(tag)) {
                            return new SerieDetailBinding(component, view);
                        }
                        if ("layout-ar/activity_series_stream_details_0".equals(tag)) {
                            return new ActivitySeriesStreamDetailsArBinding(component, view);
                        }
                        if ("layout/activity_series_stream_details_0".equals(tag)) {
                            return new FixtureDetailBinding(component, view);
                        }
                        if ("layout-television/activity_series_stream_details_0".equals(tag)) {
                            return new ActivitySeriesStreamDetailsTelevisionBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_series_stream_details is invalid. Received: " + tag);
                    }
                    // activity_series_streams: television returns SortedStreamsBinding and
                    // ar-television returns SearchSortBinding. The plain and ar roots return
                    // ActivitySeriesStreams classes.
                    case 19: {
                        if ("layout-television/activity_series_streams_0".equals(tag)) {
                            return new SortedStreamsBinding(component, view);
                        }
                        if ("layout/activity_series_streams_0".equals(tag)) {
                            return new ActivitySeriesStreamsBinding(component, view);
                        }
                        if ("layout-ar/activity_series_streams_0".equals(tag)) {
                            return new ActivitySeriesStreamsArBinding(component, view);
                        }
                        if ("layout-ar-television/activity_series_streams_0".equals(tag)) {
                            return new SearchSortBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_series_streams is invalid. Received: " + tag);
                    }
                    // activity_settings: the layout-ar root returns MatchDetailBinding, and the
                    // plain, television and ar-television roots return ActivitySettings classes
                    // with matching suffixes.
                    case 20: {
                        if ("layout-television/activity_settings_0".equals(tag)) {
                            return new ActivitySettingsTelevisionBinding(component, view);
                        }
                        if ("layout-ar/activity_settings_0".equals(tag)) {
                            return new MatchDetailBinding(component, view);
                        }
                        if ("layout-ar-television/activity_settings_0".equals(tag)) {
                            return new ActivitySettingsArTelevisionBinding(component, view);
                        }
                        if ("layout/activity_settings_0".equals(tag)) {
                            return new ActivitySettingsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                    }
                    // activity_splash: the layout-television root returns SplashScreenBinding, and
                    // the other three directories get ActivitySplash classes.
                    case 21: {
                        if ("layout-ar/activity_splash_0".equals(tag)) {
                            return new ActivitySplashArBinding(component, view);
                        }
                        if ("layout/activity_splash_0".equals(tag)) {
                            return new ActivitySplashBinding(component, view);
                        }
                        if ("layout-television/activity_splash_0".equals(tag)) {
                            return new SplashScreenBinding(component, view);
                        }
                        if ("layout-ar-television/activity_splash_0".equals(tag)) {
                            return new ActivitySplashArTelevisionBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                    }
                    // activity_vlc_live_streams: each of the four directories returns a
                    // differently named class, e.g. plain gives MainScreenBinding and layout-ar
                    // gives PlayerScreenBinding3.
                    case 22: {
                        if ("layout-ar-television/activity_vlc_live_streams_0".equals(tag)) {
                            return new PlayerScreenBinding(component, view);
                        }
                        if ("layout-television/activity_vlc_live_streams_0".equals(tag)) {
                            return new BrowseBinding(component, view);
                        }
                        if ("layout/activity_vlc_live_streams_0".equals(tag)) {
                            return new MainScreenBinding(component, view);
                        }
                        if ("layout-ar/activity_vlc_live_streams_0".equals(tag)) {
                            return new PlayerScreenBinding3(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_vlc_live_streams is invalid. Received: " + tag);
                    }
                    // audio_track_item, id 23: plain and layout-ar return RadioItemBinding2 and
                    // RadioItemBinding, layout-television returns TrackItemBinding, and only
                    // layout-ar-television gets a class named after the layout.
                    case 23: {
                        if ("layout-ar/audio_track_item_0".equals(tag)) {
                            return new RadioItemBinding(component, view);
                        }
                        if ("layout-ar-television/audio_track_item_0".equals(tag)) {
                            return new AudioTrackItemArTelevisionBinding(component, view);
                        }
                        if ("layout/audio_track_item_0".equals(tag)) {
                            return new RadioItemBinding2(component, view);
                        }
                        if ("layout-television/audio_track_item_0".equals(tag)) {
                            return new TrackItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for audio_track_item is invalid. Received: " + tag);
                    }
                    // dialog_automation_settings: the plain root, tested last, returns
                    // ConfirmDialogBinding2, while the three other directories return
                    // DialogAutomationSettings classes.
                    case 24: {
                        if ("layout-television/dialog_automation_settings_0".equals(tag)) {
                            return new DialogAutomationSettingsTelevisionBinding(component, view);
                        }
                        if ("layout-ar/dialog_automation_settings_0".equals(tag)) {
                            return new DialogAutomationSettingsArBinding(component, view);
                        }
                        if ("layout-ar-television/dialog_automation_settings_0".equals(tag)) {
                            return new DialogAutomationSettingsArTelevisionBinding(component, view);
                        }
                        if ("layout/dialog_automation_settings_0".equals(tag)) {
                            return new ConfirmDialogBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_automation_settings is invalid. Received: " + tag);
                    }
                    // dialog_choose_language: layout-ar-television returns LocaleSelectorBinding
                    // and layout-ar returns LanguageBinding. Both are tested before the television
                    // and plain variants.
                    case 25: {
                        if ("layout-ar-television/dialog_choose_language_0".equals(tag)) {
                            return new LocaleSelectorBinding(component, view);
                        }
                        if ("layout-ar/dialog_choose_language_0".equals(tag)) {
                            return new LanguageBinding(component, view);
                        }
                        if ("layout-television/dialog_choose_language_0".equals(tag)) {
                            return new DialogChooseLanguageTelevisionBinding(component, view);
                        }
                        if ("layout/dialog_choose_language_0".equals(tag)) {
                            return new DialogChooseLanguageBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_choose_language is invalid. Received: " + tag);
                    }
                    // dialog_contact_us_to_order accepts only three directories. A root tagged
                    // "layout-ar/dialog_contact_us_to_order_0" fails every test and reaches the
                    // throw below.
                    case 26: {
                        if ("layout/dialog_contact_us_to_order_0".equals(tag)) {
                            return new DialogContactUsToOrderBinding(component, view);
                        }
                        if ("layout-television/dialog_contact_us_to_order_0".equals(tag)) {
                            return new DialogContactUsToOrderTelevisionBinding(component, view);
                        }
                        if ("layout-ar-television/dialog_contact_us_to_order_0".equals(tag)) {
                            return new DialogContactUsToOrderArTelevisionBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_contact_us_to_order is invalid. Received: " + tag);
                    }
                    // dialog_delete_profile_confirmation: all four directories are accepted, each
                    // returning a different class; the plain root is tested last and returns
                    // CardButtonsBinding.
                    case 27: {
                        if ("layout-television/dialog_delete_profile_confirmation_0".equals(tag)) {
                            return new ConfirmDialogBinding(component, view);
                        }
                        if ("layout-ar/dialog_delete_profile_confirmation_0".equals(tag)) {
                            return new DialogActionsBinding(component, view);
                        }
                        if ("layout-ar-television/dialog_delete_profile_confirmation_0".equals(tag)) {
                            return new ButtonsBinding(component, view);
                        }
                        if ("layout/dialog_delete_profile_confirmation_0".equals(tag)) {
                            return new CardButtonsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_delete_profile_confirmation is invalid. Received: " + tag);
                    }
                    // dialog_epg_settings: ar-television returns SpinnerDialogBinding, plain
                    // returns SettingsDialogBinding, layout-ar returns DialogBinding, and only the
                    // television root gets a class named after this layout.
                    case 28: {
                        if ("layout-ar-television/dialog_epg_settings_0".equals(tag)) {
                            return new SpinnerDialogBinding(component, view);
                        }
                        if ("layout/dialog_epg_settings_0".equals(tag)) {
                            return new SettingsDialogBinding(component, view);
                        }
                        if ("layout-ar/dialog_epg_settings_0".equals(tag)) {
                            return new DialogBinding(component, view);
                        }
                        if ("layout-television/dialog_epg_settings_0".equals(tag)) {
                            return new DialogEpgSettingsTelevisionBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_epg_settings is invalid. Received: " + tag);
                    }
                    // dialog_home_password_verification: the layout-ar root, tested first, returns
                    // LoginBinding2. The other three return DialogHomePasswordVerification classes
                    // with their directory suffix.
                    case 29: {
                        if ("layout-ar/dialog_home_password_verification_0".equals(tag)) {
                            return new LoginBinding2(component, view);
                        }
                        if ("layout-ar-television/dialog_home_password_verification_0".equals(tag)) {
                            return new DialogHomePasswordVerificationArTelevisionBinding(component, view);
                        }
                        if ("layout/dialog_home_password_verification_0".equals(tag)) {
                            return new DialogHomePasswordVerificationBinding(component, view);
                        }
                        if ("layout-television/dialog_home_password_verification_0".equals(tag)) {
                            return new DialogHomePasswordVerificationTelevisionBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_home_password_verification is invalid. Received: " + tag);
                    }
                    // dialog_language_settings: plain returns LanguageSettingsBinding, television
                    // returns LocaleDialogBinding, and ar-television returns
                    // LanguageDialogBinding. Only layout-ar gets DialogLanguageSettingsArBinding.
                    case 30: {
                        if ("layout-ar-television/dialog_language_settings_0".equals(tag)) {
                            return new LanguageDialogBinding(component, view);
                        }
                        if ("layout-ar/dialog_language_settings_0".equals(tag)) {
                            return new DialogLanguageSettingsArBinding(component, view);
                        }
                        if ("layout-television/dialog_language_settings_0".equals(tag)) {
                            return new LocaleDialogBinding(component, view);
                        }
                        if ("layout/dialog_language_settings_0".equals(tag)) {
                            return new LanguageSettingsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_language_settings is invalid. Received: " + tag);
                    }
                    // dialog_list_seasons is matched only for the plain layout directory. Any
                    // other prefix, even one of the three accepted elsewhere, throws.
                    case 31: {
                        if ("layout/dialog_list_seasons_0".equals(tag)) {
                            return new DialogListSeasonsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_list_seasons is invalid. Received: " + tag);
                    }
                    // dialog_next_episode: the four classes are named after the layout with their
                    // directory suffix, so the tag prefix maps directly onto the class name.
                    case 32: {
                        if ("layout-television/dialog_next_episode_0".equals(tag)) {
                            return new DialogNextEpisodeTelevisionBinding(component, view);
                        }
                        if ("layout/dialog_next_episode_0".equals(tag)) {
                            return new DialogNextEpisodeBinding(component, view);
                        }
                        if ("layout-ar/dialog_next_episode_0".equals(tag)) {
                            return new DialogNextEpisodeArBinding(component, view);
                        }
                        if ("layout-ar-television/dialog_next_episode_0".equals(tag)) {
                            return new DialogNextEpisodeArTelevisionBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_next_episode is invalid. Received: " + tag);
                    }
                    // dialog_parental_control_setting: ar-television returns
                    // PasswordChangeBinding2, television ChangePasswordBinding, plain
                    // PasswordChangeBinding and layout-ar ChangePasswordBinding2.
                    case 33: {
                        if ("layout-ar-television/dialog_parental_control_setting_0".equals(tag)) {
                            return new PasswordChangeBinding2(component, view);
                        }
                        if ("layout-television/dialog_parental_control_setting_0".equals(tag)) {
                            return new ChangePasswordBinding(component, view);
                        }
                        if ("layout/dialog_parental_control_setting_0".equals(tag)) {
                            return new PasswordChangeBinding(component, view);
                        }
                        if ("layout-ar/dialog_parental_control_setting_0".equals(tag)) {
                            return new ChangePasswordBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_parental_control_setting is invalid. Received: " + tag);
                    }
                    // dialog_password_verification: television returns LoginBinding, ar-television
                    // LoginFormBinding and layout-ar PasswordBinding. Only the plain root returns
                    // DialogPasswordVerificationBinding.
                    case 34: {
                        if ("layout-television/dialog_password_verification_0".equals(tag)) {
                            return new LoginBinding(component, view);
                        }
                        if ("layout-ar/dialog_password_verification_0".equals(tag)) {
                            return new PasswordBinding(component, view);
                        }
                        if ("layout/dialog_password_verification_0".equals(tag)) {
                            return new DialogPasswordVerificationBinding(component, view);
                        }
                        if ("layout-ar-television/dialog_password_verification_0".equals(tag)) {
                            return new LoginFormBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_password_verification is invalid. Received: " + tag);
                    }
                    // dialog_see_more_series_details, like dialog_list_seasons, accepts only the
                    // plain layout directory. Any other directory prefix throws.
                    case 35: {
                        if ("layout/dialog_see_more_series_details_0".equals(tag)) {
                            return new DialogSeeMoreSeriesDetailsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_see_more_series_details is invalid. Received: " + tag);
                    }
                    // dialog_sort_parameter: layout-ar returns SortOptionsBinding, while
                    // ar-television and television return SortDialogBinding and
                    // SortDialogBinding2. The plain root, tested last, returns
                    // DialogSortParameterBinding.
                    case 36: {
                        if ("layout-ar/dialog_sort_parameter_0".equals(tag)) {
                            return new SortOptionsBinding(component, view);
                        }
                        if ("layout-ar-television/dialog_sort_parameter_0".equals(tag)) {
                            return new SortDialogBinding(component, view);
                        }
                        if ("layout-television/dialog_sort_parameter_0".equals(tag)) {
                            return new SortDialogBinding2(component, view);
                        }
                        if ("layout/dialog_sort_parameter_0".equals(tag)) {
                            return new DialogSortParameterBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_sort_parameter is invalid. Received: " + tag);
                    }
                    // dialog_stream_format: the layout-ar root, tested first, returns
                    // StreamQualityDialogBinding. The plain, television and ar-television roots
                    // return DialogStreamFormat classes.
                    case 37: {
                        if ("layout-ar/dialog_stream_format_0".equals(tag)) {
                            return new StreamQualityDialogBinding(component, view);
                        }
                        if ("layout/dialog_stream_format_0".equals(tag)) {
                            return new DialogStreamFormatBinding(component, view);
                        }
                        if ("layout-television/dialog_stream_format_0".equals(tag)) {
                            return new DialogStreamFormatTelevisionBinding(component, view);
                        }
                        if ("layout-ar-television/dialog_stream_format_0".equals(tag)) {
                            return new DialogStreamFormatArTelevisionBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_stream_format is invalid. Received: " + tag);
                    }
                    // dialog_time_format_settings: the television root returns
                    // TimeSettingsBinding, and the other three directories return
                    // DialogTimeFormatSettings classes.
                    case 38: {
                        if ("layout-television/dialog_time_format_settings_0".equals(tag)) {
                            return new TimeSettingsBinding(component, view);
                        }
                        if ("layout-ar-television/dialog_time_format_settings_0".equals(tag)) {
                            return new DialogTimeFormatSettingsArTelevisionBinding(component, view);
                        }
                        if ("layout-ar/dialog_time_format_settings_0".equals(tag)) {
                            return new DialogTimeFormatSettingsArBinding(component, view);
                        }
                        if ("layout/dialog_time_format_settings_0".equals(tag)) {
                            return new DialogTimeFormatSettingsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_time_format_settings is invalid. Received: " + tag);
                    }
                    // dialog_view_format: all four directories return theme-named bindings, e.g.
                    // "layout/dialog_view_format_0" returns ThemeSettingsBinding and layout-ar
                    // returns SettingsThemeBinding.
                    case 39: {
                        if ("layout-ar-television/dialog_view_format_0".equals(tag)) {
                            return new ThemeSelectionBinding(component, view);
                        }
                        if ("layout-television/dialog_view_format_0".equals(tag)) {
                            return new ThemeSettingsBinding2(component, view);
                        }
                        if ("layout/dialog_view_format_0".equals(tag)) {
                            return new ThemeSettingsBinding(component, view);
                        }
                        if ("layout-ar/dialog_view_format_0".equals(tag)) {
                            return new SettingsThemeBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_view_format is invalid. Received: " + tag);
                    }
                    // fixture_item: the four FixtureItemBinding classes are spread over the
                    // directories: ar-television gets FixtureItemBinding2, plain
                    // FixtureItemBinding3, layout-ar FixtureItemBinding and television
                    // FixtureItemBinding4.
                    case 40: {
                        if ("layout-ar-television/fixture_item_0".equals(tag)) {
                            return new FixtureItemBinding2(component, view);
                        }
                        if ("layout/fixture_item_0".equals(tag)) {
                            return new FixtureItemBinding3(component, view);
                        }
                        if ("layout-ar/fixture_item_0".equals(tag)) {
                            return new FixtureItemBinding(component, view);
                        }
                        if ("layout-television/fixture_item_0".equals(tag)) {
                            return new FixtureItemBinding4(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fixture_item is invalid. Received: " + tag);
                    }
                    // fragment_series_cast_details accepts only the plain layout directory. Its
                    // single comparison either returns the binding or lets the throw run.
                    case 41: {
                        if ("layout/fragment_series_cast_details_0".equals(tag)) {
                            return new FragmentSeriesCastDetailsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_series_cast_details is invalid. Received: " + tag);
                    }
                    // fragment_series_episodes_details is also plain-only, and its one accepted
                    // tag returns RecyclerViewBinding.
                    case 42: {
                        if ("layout/fragment_series_episodes_details_0".equals(tag)) {
                            return new RecyclerViewBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_series_episodes_details is invalid. Received: " + tag);
                    }
                    // league_item: ar-television returns LeagueItemBinding, layout-ar
                    // LeagueItemArBinding, plain LeagueItemBinding2 and television
                    // LeagueItemBinding3.
                    case 43: {
                        if ("layout-ar-television/league_item_0".equals(tag)) {
                            return new LeagueItemBinding(component, view);
                        }
                        if ("layout-ar/league_item_0".equals(tag)) {
                            return new LeagueItemArBinding(component, view);
                        }
                        if ("layout/league_item_0".equals(tag)) {
                            return new LeagueItemBinding2(component, view);
                        }
                        if ("layout-television/league_item_0".equals(tag)) {
                            return new LeagueItemBinding3(component, view);
                        }
                        throw new IllegalArgumentException("The tag for league_item is invalid. Received: " + tag);
                    }
                    // live_category_item: the plain root returns LiveCategoryItemBindingImpl, and
                    // the other three directories return LiveCategoryItem classes with their
                    // directory suffix.
                    case 44: {
                        if ("layout/live_category_item_0".equals(tag)) {
                            return new LiveCategoryItemBindingImpl(component, view);
                        }
                        if ("layout-television/live_category_item_0".equals(tag)) {
                            return new LiveCategoryItemTelevisionBinding(component, view);
                        }
                        if ("layout-ar-television/live_category_item_0".equals(tag)) {
                            return new LiveCategoryItemArTelevisionBinding(component, view);
                        }
                        if ("layout-ar/live_category_item_0".equals(tag)) {
                            return new LiveCategoryItemArBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for live_category_item is invalid. Received: " + tag);
                    }
                    // live_stream_item: the plain root returns StreamItemBinding3, and layout-ar,
                    // ar-television and television return LiveStreamItemArBinding,
                    // LiveStreamItemBinding4 and LiveStreamItemBinding5.
                    case 45: {
                        if ("layout/live_stream_item_0".equals(tag)) {
                            return new StreamItemBinding3(component, view);
                        }
                        if ("layout-ar/live_stream_item_0".equals(tag)) {
                            return new LiveStreamItemArBinding(component, view);
                        }
                        if ("layout-ar-television/live_stream_item_0".equals(tag)) {
                            return new LiveStreamItemBinding4(component, view);
                        }
                        if ("layout-television/live_stream_item_0".equals(tag)) {
                            return new LiveStreamItemBinding5(component, view);
                        }
                        throw new IllegalArgumentException("The tag for live_stream_item is invalid. Received: " + tag);
                    }
                    // lives_category_modern_item: plain and television return CategoryItemBinding
                    // and CategoryItemBinding2, while ar-television and layout-ar return
                    // ModernCategoryBinding2 and ModernCategoryBinding.
                    case 46: {
                        if ("layout/lives_category_modern_item_0".equals(tag)) {
                            return new CategoryItemBinding(component, view);
                        }
                        if ("layout-television/lives_category_modern_item_0".equals(tag)) {
                            return new CategoryItemBinding2(component, view);
                        }
                        if ("layout-ar-television/lives_category_modern_item_0".equals(tag)) {
                            return new ModernCategoryBinding2(component, view);
                        }
                        if ("layout-ar/lives_category_modern_item_0".equals(tag)) {
                            return new ModernCategoryBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for lives_category_modern_item is invalid. Received: " + tag);
                    }
                    // modern_live_stream_item: plain and television return classes named after the
                    // layout. The ar-television root returns LiveStreamItemBinding2 and layout-ar
                    // returns LiveStreamItemBinding.
                    case 47: {
                        if ("layout/modern_live_stream_item_0".equals(tag)) {
                            return new ModernLiveStreamItemBinding(component, view);
                        }
                        if ("layout-television/modern_live_stream_item_0".equals(tag)) {
                            return new ModernLiveStreamItemTelevisionBinding(component, view);
                        }
                        if ("layout-ar-television/modern_live_stream_item_0".equals(tag)) {
                            return new LiveStreamItemBinding2(component, view);
                        }
                        if ("layout-ar/modern_live_stream_item_0".equals(tag)) {
                            return new LiveStreamItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for modern_live_stream_item is invalid. Received: " + tag);
                    }
                    // modern_movie_category_item: television returns ModernCategoryBinding4,
                    // layout-ar ModernCategoryBinding3 and plain CategoryItemBinding3. Only
                    // ar-television gets a class named after the layout.
                    case 48: {
                        if ("layout-television/modern_movie_category_item_0".equals(tag)) {
                            return new ModernCategoryBinding4(component, view);
                        }
                        if ("layout-ar-television/modern_movie_category_item_0".equals(tag)) {
                            return new ModernMovieCategoryItemArTelevisionBinding(component, view);
                        }
                        if ("layout-ar/modern_movie_category_item_0".equals(tag)) {
                            return new ModernCategoryBinding3(component, view);
                        }
                        if ("layout/modern_movie_category_item_0".equals(tag)) {
                            return new CategoryItemBinding3(component, view);
                        }
                        throw new IllegalArgumentException("The tag for modern_movie_category_item is invalid. Received: " + tag);
                    }
                    // modern_movie_stream_item: the layout-ar root, tested first, returns
                    // MovieStreamItemBinding2. The other three directories return
                    // ModernMovieStreamItem classes.
                    case 49: {
                        if ("layout-ar/modern_movie_stream_item_0".equals(tag)) {
                            return new MovieStreamItemBinding2(component, view);
                        }
                        if ("layout/modern_movie_stream_item_0".equals(tag)) {
                            return new ModernMovieStreamItemBinding2(component, view);
                        }
                        if ("layout-television/modern_movie_stream_item_0".equals(tag)) {
                            return new ModernMovieStreamItemTelevisionBinding(component, view);
                        }
                        if ("layout-ar-television/modern_movie_stream_item_0".equals(tag)) {
                            return new ModernMovieStreamItemArTelevisionBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for modern_movie_stream_item is invalid. Received: " + tag);
                    }
                    // modern_series_category_item is the last case handled inline. Television
                    // returns ModernCategoryBinding6, plain ModernCategoryBinding5, and the two
                    // Arabic directories get ModernSeriesCategoryItem classes.
                    case 50: {
                        if ("layout-television/modern_series_category_item_0".equals(tag)) {
                            return new ModernCategoryBinding6(component, view);
                        }
                        if ("layout/modern_series_category_item_0".equals(tag)) {
                            return new ModernCategoryBinding5(component, view);
                        }
                        if ("layout-ar-television/modern_series_category_item_0".equals(tag)) {
                            return new ModernSeriesCategoryItemArTelevisionBinding(component, view);
                        }
                        if ("layout-ar/modern_series_category_item_0".equals(tag)) {
                            return new ModernSeriesCategoryItemArBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for modern_series_category_item is invalid. Received: " + tag);
                    }
                }
                // Every case above returns or throws, so control reaches here only for a group-0
                // id with no case of its own.
                return null;
            }
            // Group 1 covers ids 51 to 100, of which only 51 to 58 are in layoutIds. The tag
            // passed on has already passed the null check above.
            if(group == 1) {
                return internalGetViewDataBinding0(component, view, id, tag);
            }
        }
        // Reached when layoutIds has no entry for layoutId (get returned 0) and when the group is
        // 2 or more. The caller gets null in both cases, not an exception.
        return null;
    }

    /**
     * Resolves internal ids 51 to 58 from a tag the caller has already read. It is public and does
     * not check the tag itself: called directly with a null tag, each literal.equals(null) is
     * false, so a known id throws IllegalArgumentException ending in "Received: null" rather than
     * the caller's RuntimeException.
     */
    public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // Case labels are matched by value, so listing 51 after 58 has no effect. An internalId
        // outside 51 to 58, such as 50 or 59, matches no case and returns null.
        switch(internalId) {
            // movie_category_item: television returns MovieCategoryItemTelevisionBinding,
            // layout-ar ListItemBinding, ar-television ItemMenuBinding and plain
            // CounterItemBinding. Any other tag throws with the layout name in the message.
            case 52: {
                if ("layout-television/movie_category_item_0".equals(tag)) {
                    return new MovieCategoryItemTelevisionBinding(component, view);
                }
                if ("layout-ar/movie_category_item_0".equals(tag)) {
                    return new ListItemBinding(component, view);
                }
                if ("layout-ar-television/movie_category_item_0".equals(tag)) {
                    return new ItemMenuBinding(component, view);
                }
                if ("layout/movie_category_item_0".equals(tag)) {
                    return new CounterItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for movie_category_item is invalid. Received: " + tag);
            }
            // movie_stream_item: layout-ar returns FavouriteItemBinding and plain
            // MovieStreamItemBinding. The television and ar-television roots return
            // StreamItemBinding2 and LiveStreamItemBinding3.
            case 53: {
                if ("layout-ar/movie_stream_item_0".equals(tag)) {
                    return new FavouriteItemBinding(component, view);
                }
                if ("layout/movie_stream_item_0".equals(tag)) {
                    return new MovieStreamItemBinding(component, view);
                }
                if ("layout-television/movie_stream_item_0".equals(tag)) {
                    return new StreamItemBinding2(component, view);
                }
                if ("layout-ar-television/movie_stream_item_0".equals(tag)) {
                    return new LiveStreamItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for movie_stream_item is invalid. Received: " + tag);
            }
            // profile_item: television, layout-ar and plain get ProfileItem classes with their
            // directory suffix, while the ar-television root, tested last, returns
            // CompetitionItemBinding.
            case 54: {
                if ("layout-television/profile_item_0".equals(tag)) {
                    return new ProfileItemTelevisionBinding(component, view);
                }
                if ("layout-ar/profile_item_0".equals(tag)) {
                    return new ProfileItemArBinding(component, view);
                }
                if ("layout/profile_item_0".equals(tag)) {
                    return new ProfileItemBinding(component, view);
                }
                if ("layout-ar-television/profile_item_0".equals(tag)) {
                    return new CompetitionItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for profile_item is invalid. Received: " + tag);
            }
            // season_list_item: plain returns CategoryItemBinding4 and television
            // SeasonItemBinding. The two Arabic directories get SeasonListItem classes named with
            // their suffix.
            case 55: {
                if ("layout/season_list_item_0".equals(tag)) {
                    return new CategoryItemBinding4(component, view);
                }
                if ("layout-ar-television/season_list_item_0".equals(tag)) {
                    return new SeasonListItemArTelevisionBinding(component, view);
                }
                if ("layout-ar/season_list_item_0".equals(tag)) {
                    return new SeasonListItemArBinding(component, view);
                }
                if ("layout-television/season_list_item_0".equals(tag)) {
                    return new SeasonItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for season_list_item is invalid. Received: " + tag);
            }
            // series_category_item: layout-ar returns StreamInfoBinding, plain StreamItemBinding,
            // television ClickableItemBinding and ar-television CardActionBinding.
            case 56: {
                if ("layout-ar/series_category_item_0".equals(tag)) {
                    return new StreamInfoBinding(component, view);
                }
                if ("layout/series_category_item_0".equals(tag)) {
                    return new StreamItemBinding(component, view);
                }
                if ("layout-television/series_category_item_0".equals(tag)) {
                    return new ClickableItemBinding(component, view);
                }
                if ("layout-ar-television/series_category_item_0".equals(tag)) {
                    return new CardActionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for series_category_item is invalid. Received: " + tag);
            }
            // series_episode_details_item: the Arabic directories return EpisodeItemBinding2
            // (ar-television) and EpisodeItemBinding (layout-ar). Plain and television get
            // SeriesEpisodeDetailsItem classes.
            case 57: {
                if ("layout-ar-television/series_episode_details_item_0".equals(tag)) {
                    return new EpisodeItemBinding2(component, view);
                }
                if ("layout-ar/series_episode_details_item_0".equals(tag)) {
                    return new EpisodeItemBinding(component, view);
                }
                if ("layout/series_episode_details_item_0".equals(tag)) {
                    return new SeriesEpisodeDetailsItemBinding(component, view);
                }
                if ("layout-television/series_episode_details_item_0".equals(tag)) {
                    return new SeriesEpisodeDetailsItemTelevisionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for series_episode_details_item is invalid. Received: " + tag);
            }
            // series_stream_item, id 58 and the highest id: ar-television returns
            // FavouriteItemActionsBinding, plain LiveStreamItemFavBinding, and layout-ar and
            // television get SeriesStreamItem classes.
            case 58: {
                if ("layout-ar/series_stream_item_0".equals(tag)) {
                    return new SeriesStreamItemArBinding(component, view);
                }
                if ("layout-ar-television/series_stream_item_0".equals(tag)) {
                    return new FavouriteItemActionsBinding(component, view);
                }
                if ("layout/series_stream_item_0".equals(tag)) {
                    return new LiveStreamItemFavBinding(component, view);
                }
                if ("layout-television/series_stream_item_0".equals(tag)) {
                    return new SeriesStreamItemTelevisionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for series_stream_item is invalid. Received: " + tag);
            }
            // modern_series_stream_item, id 51: trace for "layout-ar/modern_series_stream_item_0",
            // which fails the plain and television tests and returns SeriesItemBinding on the
            // third comparison.
            case 51: {
                if ("layout/modern_series_stream_item_0".equals(tag)) {
                    return new SeriesStreamItemBinding2(component, view);
                }
                if ("layout-television/modern_series_stream_item_0".equals(tag)) {
                    return new SeriesItemBinding2(component, view);
                }
                if ("layout-ar/modern_series_stream_item_0".equals(tag)) {
                    return new SeriesItemBinding(component, view);
                }
                if ("layout-ar-television/modern_series_stream_item_0".equals(tag)) {
                    return new SeriesStreamItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for modern_series_stream_item is invalid. Received: " + tag);
            }
        }
        // Reached only for an internalId with no case above, since every case returns or throws.
        // getDataBinder never passes such an id, because it delegates only ids from layoutIds
        // whose group is 1.
        return null;
    }

    /**
     * Overload for a layout given as several root views. For a known layout whose first view
     * carries a tag, it returns null just like an unknown layout does. No layout id is turned into
     * a binding from a view array here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the table or any tag is consulted, so views[0]
        // below is never out of range.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload: 0 means the layout is not in the table and the
        // tag is never read.
        int id = layoutIds.get(layoutId);
        if(id > 0) {
            // Only the first root view's tag is examined; tags on views[1] onward are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // As in the single-view overload, a known layout with an untagged first root
                // throws instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Builds a new one-element list on each call, holding a fresh instance of the androidx data
     * binding library's base-adapters DataBinderMapperImpl, so that mapper is reported alongside
     * this one.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single add below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
