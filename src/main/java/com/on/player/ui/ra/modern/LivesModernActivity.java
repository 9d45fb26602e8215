/*
 * Runs a live-TV screen with a category list, a stream list and a video view that uses ijkplayer
 * listeners, backed by a LivesPresenter that also acts as its navigator. Categories and streams
 * arrive through LiveData observed with LiveEventHandler instances. allStreams is the source list
 * from which each category, favourite and search view is filtered, then sorted by the presenter's
 * SortOrder in updateStreamList before it reaches streamListAdapter. Selection and focus callbacks
 * share the selected and focused binding fields to colour cards and show the marker image. Back
 * handling steps through searchActive and the panel flags and is debounced for 700 ms through
 * keyDebounce.
 */
package com.on.player.ui.ra.modern;

import androidx.core.content.ContextCompat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.seriesdetails.base.ViewClickListener;

import ui.BaseActivity;
import ui.BaseViewModel;

import categories.LiveCategoriesAdapter;
import categories.LivesSearchListener;

import com.on.player.OneApp;
import com.on.player.utils.SortOrder;
import com.onepl.onplayer.R;

import app.databinding.AbstractPlayerBinding;
import app.databinding.CardBaseBinding;
import app.databinding.ImageCardBinding;

import kotlin.jvm.internal.Intrinsics;

import app.feedback.ViewModelFactory;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.store.CallbackDispatcher;
import app.store.MixedCaseDispatcher;
import app.store.ResultDispatcher;

import live.LiveEventHandler;
import app.live.LiveView;
import app.live.LivesPresenter;

import app.local.LocalLiveCategory;
import app.local.LocalLiveStream;

import app.tasks.StreamMenuItemListener;

import player.PlayerStateListener;

import app.sort.SortDialogFragment;
import app.sort.SortSelectionListener;

import app.ui.streams.StreamAdapter;
import app.ui.streams.StreamItemListener;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import util.date.DateTimeUtils;

import kotlin.text.StringsKt;

public final class LivesModernActivity extends BaseActivity<AbstractPlayerBinding, LivesPresenter> implements LiveView,
    StreamItemListener, LivesSearchListener {
  public final LiveCategoriesAdapter categoryAdapter = new LiveCategoriesAdapter();
  /**
   * Holds the stream list on screen; updateStreamList replaces its items with a sorted list and
   * notifies it.
   */
  public final StreamAdapter streamListAdapter = new StreamAdapter();

  /**
   * Layout state saved from tracksRecycler when a category or stream is clicked or the panels are
   * hidden.
   */
  public Parcelable primaryListState;
  /**
   * Layout state saved from episodesRecycler at the same moments as primaryListState.
   */
  public Parcelable secondaryListState;
  /**
   * Every shown path sets sidebarVisible and toolbarVisible together, so the back and enter logic
   * treats them as one shown-or-hidden state.
   */
  public boolean sidebarVisible = true;
  public boolean toolbarVisible = true;
  /**
   * True while the search field is open; it keeps the marker on the selected card during focus
   * changes, and the next back press closes search first.
   */
  public boolean searchActive;
  /**
   * Set for 700 ms after a handled back press; onBackPressed and dispatchKeyEvent both read and
   * set it, so they share one window.
   */
  public boolean keyDebounce;

  /**
   * Last clicked category. Identifier -1 shows all streams, -2 shows favourites, and any other
   * value is matched against LocalLiveStream.categoryId.
   */
  public LocalLiveCategory selectedCategory;
  /**
   * Stream last sent to the presenter for playback; its categoryId is compared with
   * selectedCategory to decide whether its card stays highlighted.
   */
  public LocalLiveStream selectedStream;
  /**
   * Card of the clicked category, reset to the default colour when another category is clicked.
   */
  public CardBaseBinding selectedCategoryBinding;
  /**
   * Card of the category that last gained focus; when a card loses focus it is compared with
   * selectedCategoryBinding to pick the colour.
   */
  public CardBaseBinding focusedCategoryBinding;
  /**
   * Card of the clicked stream, whose imageView is shown or hidden as its marker.
   */
  public ImageCardBinding selectedStreamBinding;
  public ImageCardBinding focusedStreamBinding;
  /**
   * Source list read by every category, favourite and search filter; the filters build new lists
   * from it.
   */
  public List<LocalLiveStream> allStreams = new ArrayList<>();

  /** MEDIA */
  public final IMediaPlayer.OnErrorListener errorListener = new LiveEventHandler(this, 2);
  /**
   * Shared dispatcher instances that onStart attaches to the video view.
   */
  public final IMediaPlayer.OnBufferingUpdateListener bufferingListener =
      ResultDispatcher.variant0;
  public final IMediaPlayer.OnPreparedListener preparedListener = CallbackDispatcher.variant0;
  public final IMediaPlayer.OnInfoListener infoListener = MixedCaseDispatcher.VARIANT_0;
  /**
   * Player state callback, also attached to the video view in onStart.
   */
  public final PlayerStateListener playerStateListener = new LiveEventHandler(this, 3);

  public static final int DEFAULT_INDEX = 0;

  @Override
  public int getLayoutId2() {
    return R.layout.activity_lives_modern;
  }

  /**
   * Builds the presenter, binds it to the layout, subscribes to its data and routes search text to
   * filterStreams.
   */
  @Override
  @SuppressLint("NotifyDataSetChanged")
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Keeps the display awake while this screen is open, since video plays here.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    // The factory receives the app component and scheduler provider it needs to build
    // LivesPresenter.
    ViewModelFactory factory = ViewModelFactory.Companion.getInstance(
        OneApp.Companion.getAppComponent(), OneApp.Companion.getSchedulerProvider());

    // Reuse the presenter kept in the view model store, or create it through the factory
    ViewModel model = new ViewModelProvider(this, factory).get(LivesPresenter.class);

    // viewModel is the BaseActivity field, and later methods null-check it before use.
    viewModel = (LivesPresenter) model;
    // Puts the presenter into the layout's data-binding variable so layout expressions can reach
    // it.
    getBinding().setVariable(1,
        viewModel);
    if (viewModel != null) {
      // The search watcher below reaches filterStreams only through this navigator, so without it
      // typing would filter nothing.
      viewModel.setNavigator(this);
    }
    // Lets LiveData bound in the layout follow this activity's lifecycle.
    getBinding().setLifecycleOwner(this);

    if (viewModel != null && viewModel.categoriesLiveData != null) {
      // Observers are tied to this activity as lifecycle owner, so they stop delivering when it is
      // destroyed.
      viewModel.categoriesLiveData.observe(this, new LiveEventHandler(this, 0));
    }

    if (viewModel != null && viewModel.streams != null) {
      viewModel.streams.observe(this, new LiveEventHandler(this, 1));
    }

    getBinding().playerContainer.setOnClickListener(new ViewClickListener(this));

    getBinding().searchField.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Not used
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Not used
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Hand the query to the screen through the view model's navigator
        BaseViewModel navigatorModel = viewModel;
        if (navigatorModel != null) {
          // The navigator is this activity, so each edit ends in filterStreams; clearing the text
          // passes "" and brings back every stream.
          LiveView liveView = (LiveView) navigatorModel.getNavigator();
          if (liveView != null) {
            liveView.filterStreams(String.valueOf(s));
          }
        }
      }
    });
  }

  /**
   * Sorts the given list by the presenter's SortOrder and makes the result the adapter's contents;
   * sortedWith returns a new list, so the argument is left unchanged.
   */
  @SuppressLint("NotifyDataSetChanged")
  public final void updateStreamList(List<LocalLiveStream> sortedStreams) {
    List<LocalLiveStream> finalList = new ArrayList<>();

    SortOrder order = viewModel == null ? null : viewModel.settings;
    // Maps the enum to 1-based cases, and a null order becomes -1 and falls to the default. For
    // example, the constant with ordinal 2 becomes case 3 and sorts ascending by name.
    int sortOrder = order == null ? -1 : order.ordinal() + 1;
    switch (sortOrder) {
      case 1:
        // Cases 1 and 2 order by num ascending and descending; cases 3 and 4 order by name
        // ascending and descending.
        finalList = CollectionsKt.sortedWith(sortedStreams, new ForwardNameComparator<LocalLiveStream>());
        break;
      case 2:
        finalList = CollectionsKt.sortedWith(sortedStreams, new ReverseNameComparator<LocalLiveStream>());
        break;
      case 3:
        finalList = CollectionsKt.sortedWith(sortedStreams, new ForwardUrlComparator<LocalLiveStream>());
        break;
      case 4:
        finalList = CollectionsKt.sortedWith(sortedStreams, new ReverseUrlComparator<LocalLiveStream>());
        break;
      default:
        // Any other value, including a missing presenter or order, sorts ascending by num.
        finalList = CollectionsKt.sortedWith(sortedStreams, new ForwardNameSortComparator<LocalLiveStream>());
        break;
    }

    streamListAdapter.setItems(finalList);
    // A full refresh is used because both the order and the length of the list may have changed.
    streamListAdapter.notifyDataSetChanged();
  }

  /**
   * Shows the streams of the clicked category, repaints the category cards, and shows or hides the
   * marker on the selected stream card.
   */
  @Override
  @SuppressLint("NotifyDataSetChanged")
  public void onCategorySelected(LocalLiveCategory category,
                                 CardBaseBinding livesCategoryModernItemBinding,
                                 int adapterPosition) {

    selectedCategory = category;

    // Scroll positions of both lists are captured before the stream list is replaced.
    primaryListState = getBinding().tracksRecycler.getLayoutManager() == null ? null : getBinding().tracksRecycler.getLayoutManager().onSaveInstanceState();
    secondaryListState = getBinding().episodesRecycler.getLayoutManager() == null ? null : getBinding().episodesRecycler.getLayoutManager().onSaveInstanceState();

    // -1 is the all-streams category and -2 the favourites category; any other id keeps the
    // streams whose categoryId equals it.
    if (category.identifier == -1L) {
      streamListAdapter.setItems(allStreams);
      updateStreamList(allStreams);
    } else if (category.identifier == -2L) {
      // Favourites only
      List<LocalLiveStream> finalListTemp = new ArrayList<>();
      for (LocalLiveStream stream : allStreams) {
        if (stream.isFavourite) {
          finalListTemp.add(stream);
        }
      }
      updateStreamList(finalListTemp);
    } else {
      List<LocalLiveStream> finalList = new ArrayList<>();
      for (LocalLiveStream stream : allStreams) {
        if (stream.categoryId == category.identifier) {
          finalList.add(stream);
        }
      }
      updateStreamList(finalList);
    }

    // The previously clicked category card returns to the default colour before the new card is
    // painted.
    if (selectedCategoryBinding != null && selectedCategoryBinding.cardView != null) {
      selectedCategoryBinding.cardView.setBackgroundColor(
          ContextCompat.getColor(this, R.color.modern_live_category_item));
    }
    // selectedCategory already holds the new category here. With category 5 open and a stream from
    // category 5 playing, the marker shows; opening -1 hides it unless that stream's categoryId is
    // also -1.
    if (!Intrinsics.areEqual(selectedCategory == null ? null : selectedCategory.identifier,
        selectedStream == null ? null : selectedStream.categoryId)) {
      if (selectedStreamBinding != null && selectedStreamBinding.imageView != null) {
        selectedStreamBinding.imageView.setVisibility(View.INVISIBLE);
      }
      if (selectedStreamBinding != null && selectedStreamBinding.cardView != null) {
        selectedStreamBinding.cardView.setBackgroundColor(
            ContextCompat.getColor(this, R.color.modern_live_category_item));
      }
    } else {
      if (selectedStreamBinding != null && selectedStreamBinding.imageView != null) {
        selectedStreamBinding.imageView.setVisibility(View.VISIBLE);
      }
      if (selectedStreamBinding != null && selectedStreamBinding.cardView != null) {
        selectedStreamBinding.cardView.setBackgroundColor(ContextCompat.getColor(this,
            R.color.live_category_item_clicked));
      }
    }
    // The new card is stored only after the reset above, so that reset touches only the previous
    // card.
    selectedCategoryBinding = livesCategoryModernItemBinding;
    if (livesCategoryModernItemBinding.cardView != null) {
      livesCategoryModernItemBinding.cardView.setBackgroundColor(
          ContextCompat.getColor(this, R.color.live_category_item_clicked));
    }
  }

  /**
   * Paints category cards as focus moves: the focus colour while focused, and the clicked or
   * default colour once focus leaves.
   */
  @Override
  public void onCategoryFocusChanged(boolean isFocused, int adapterPosition,
                                     CardBaseBinding livesCategoryModernItemBinding) {
    if (isFocused) {
      focusedCategoryBinding = livesCategoryModernItemBinding;
      // Scrolls episodesRecycler to the focused item's adapter position so the focused card stays
      // in view.
      getBinding().episodesRecycler.smoothScrollToPosition(adapterPosition);
      livesCategoryModernItemBinding.cardView.setBackgroundColor(
          ContextCompat.getColor(livesCategoryModernItemBinding.mRoot.getContext(),
              R.color.live_category_item_focused));
    } else if (!isFocused
        && !Intrinsics.areEqual(focusedCategoryBinding, selectedCategoryBinding)) {
      // The test uses focusedCategoryBinding, the card that last gained focus, rather than the
      // card passed in: if it is the selected card the clicked colour is used, otherwise the
      // default colour.
      livesCategoryModernItemBinding.cardView.setBackgroundColor(
          ContextCompat.getColor(livesCategoryModernItemBinding.mRoot.getContext(),
              R.color.modern_live_category_item));
    } else if (!isFocused
        && Intrinsics.areEqual(focusedCategoryBinding, selectedCategoryBinding)) {
      livesCategoryModernItemBinding.cardView.setBackgroundColor(
          ContextCompat.getColor(livesCategoryModernItemBinding.mRoot.getContext(),
              R.color.live_category_item_clicked));
    }
  }

  /**
   * Records the clicked stream, asks the presenter to play it, and moves the marker and highlight
   * to its card.
   */
  @Override
  public void onItemClick(LocalLiveStream liveStream,
                          ImageCardBinding modernLiveStreamsItemBinding,
                          int adapterPosition) {
    selectedStream = liveStream;
    // Both list positions are saved before playback is requested.
    primaryListState = getBinding().tracksRecycler.getLayoutManager() == null ? null : getBinding().tracksRecycler.getLayoutManager().onSaveInstanceState();
    secondaryListState = getBinding().episodesRecycler.getLayoutManager() == null ? null : getBinding().episodesRecycler.getLayoutManager().onSaveInstanceState();

    // The previous card loses its marker and highlight before the clicked card takes them, so this
    // method leaves only the clicked card marked.
    if (selectedStreamBinding != null && selectedStreamBinding.imageView != null) {
      selectedStreamBinding.imageView.setVisibility(View.INVISIBLE);
    }
    if (selectedStreamBinding != null && selectedStreamBinding.cardView != null) {
      selectedStreamBinding.cardView.setBackgroundColor(
          ContextCompat.getColor(this, R.color.modern_live_category_item));
    }
    if (viewModel != null) {
      // Playback is requested from the presenter before the new card is marked.
      viewModel.playStream(liveStream);
    }
    selectedStreamBinding = modernLiveStreamsItemBinding;
    if (modernLiveStreamsItemBinding.imageView != null) {
      modernLiveStreamsItemBinding.imageView.setVisibility(View.VISIBLE);
    }
    if (modernLiveStreamsItemBinding.cardView != null) {
      modernLiveStreamsItemBinding.cardView.setBackgroundColor(
          ContextCompat.getColor(this, R.color.live_category_item_clicked));
    }
  }

  @Override public void onItemFocusChange(int adapterPosition,
                                             ImageCardBinding modernLiveStreamsItemBinding, boolean isFocused) {
    // The playing marker stays visible for the selected stream in its own category,
    // in the "all" category (-1) and while searching
    if (isFocused) {
      // In the focused branch the card gets the focus colour first; the marker test below may then
      // repaint the selected card.
      focusedStreamBinding = modernLiveStreamsItemBinding;
      modernLiveStreamsItemBinding.cardView.setBackgroundColor(
          ContextCompat.getColor(modernLiveStreamsItemBinding.mRoot.getContext(),
              R.color.live_category_item_focused));

      // With searchActive true, the test fails on its last term, so the else branch repaints the
      // selected card while another card holds focus. With category 5 open and a card that is not
      // the selected one focused, the first branch hides the focused card's marker.
      if (!(Intrinsics.areEqual(selectedStreamBinding, focusedStreamBinding)
          && Intrinsics.areEqual(selectedCategory == null ? null : selectedCategory.identifier,
          selectedStream == null ? null : selectedStream.categoryId))
          && (selectedCategory == null || selectedCategory.identifier != -1L)
          && !searchActive) {
        if (focusedStreamBinding != null && focusedStreamBinding.imageView != null) {
          focusedStreamBinding.imageView.setVisibility(View.INVISIBLE);
        }
      } else {
        if (selectedStreamBinding != null && selectedStreamBinding.imageView != null) {
          selectedStreamBinding.imageView.setVisibility(View.VISIBLE);
        }
        if (selectedStreamBinding != null && selectedStreamBinding.cardView != null) {
          selectedStreamBinding.cardView.setBackgroundColor(ContextCompat.getColor(
              modernLiveStreamsItemBinding.mRoot.getContext(),
              R.color.live_category_item_clicked));
        }
      }
    } else if (!isFocused
        && !(Intrinsics.areEqual(selectedStreamBinding, modernLiveStreamsItemBinding)
        && Intrinsics.areEqual(selectedStream == null ? null : selectedStream.categoryId,
        selectedCategory == null ? null : selectedCategory.identifier))) {
      // A card that is not the selected stream of the open category goes back to the default
      // colour; the marker test then runs against focusedStreamBinding, the card that last gained
      // focus.
      modernLiveStreamsItemBinding.cardView.setBackgroundColor(
          ContextCompat.getColor(modernLiveStreamsItemBinding.mRoot.getContext(),
              R.color.modern_live_category_item));
      if (!(Intrinsics.areEqual(selectedStreamBinding, focusedStreamBinding)
          && Intrinsics.areEqual(selectedCategory == null ? null : selectedCategory.identifier,
          selectedStream == null ? null : selectedStream.categoryId))
          && (selectedCategory == null || selectedCategory.identifier != -1L)
          && !searchActive) {
        if (focusedStreamBinding != null && focusedStreamBinding.imageView != null) {
          focusedStreamBinding.imageView.setVisibility(View.INVISIBLE);
        }
      } else {
        if (selectedStreamBinding != null && selectedStreamBinding.imageView != null) {
          selectedStreamBinding.imageView.setVisibility(View.VISIBLE);
        }
        if (selectedStreamBinding != null && selectedStreamBinding.cardView != null) {
          selectedStreamBinding.cardView.setBackgroundColor(ContextCompat.getColor(
              modernLiveStreamsItemBinding.mRoot.getContext(),
              R.color.live_category_item_clicked));
        }
      }
    } else if (!isFocused
        && Intrinsics.areEqual(selectedStreamBinding, modernLiveStreamsItemBinding)
        && Intrinsics.areEqual(selectedStream == null ? null : selectedStream.categoryId,
        selectedCategory == null ? null : selectedCategory.identifier)) {
      // The selected stream of the open category keeps the clicked colour when focus leaves it.
      modernLiveStreamsItemBinding.cardView.setBackgroundColor(
          ContextCompat.getColor(modernLiveStreamsItemBinding.mRoot.getContext(),
              R.color.live_category_item_clicked));
      if (!(Intrinsics.areEqual(selectedStreamBinding, focusedStreamBinding)
          && Intrinsics.areEqual(selectedCategory == null ? null : selectedCategory.identifier,
          selectedStream == null ? null : selectedStream.categoryId))
          && (selectedCategory == null || selectedCategory.identifier != -1L)
          && !searchActive) {
        if (focusedStreamBinding != null && focusedStreamBinding.imageView != null) {
          focusedStreamBinding.imageView.setVisibility(View.INVISIBLE);
        }
      } else {
        if (selectedStreamBinding != null && selectedStreamBinding.imageView != null) {
          selectedStreamBinding.imageView.setVisibility(View.VISIBLE);
        }
        if (selectedStreamBinding != null && selectedStreamBinding.cardView != null) {
          selectedStreamBinding.cardView.setBackgroundColor(ContextCompat.getColor(
              modernLiveStreamsItemBinding.mRoot.getContext(),
              R.color.live_category_item_clicked));
        }
      }
    }
  }

  @Override public void filterStreams(String newText) {
    List<LocalLiveStream> filteredList = new ArrayList<>();
    // Searches every stream, whatever category is open, as a case-insensitive substring match on
    // name in the default locale: "new" matches "News 24", and an empty query keeps every stream.
    for (LocalLiveStream stream : allStreams) {
      String name = stream.name.toLowerCase(Locale.getDefault());
      String query = newText.toLowerCase(Locale.getDefault());
      if (StringsKt.contains(name, query, false)) {
        filteredList.add(stream);
      }
    }
    // Update the list on the UI thread
    runOnUiThread(() -> updateStreamList(filteredList));
  }

  @Override public void showSortDialog() {
    SortDialogFragment dialog = SortDialogFragment.newInstance(false, true, false);
    dialog.sortListener = new SortSelectionListener() {
      @Override public void onSortSelected(SortOrder sortOrder) {
        LivesPresenter presenter = viewModel;
        if (presenter != null) {
          // The chosen order is stored on the presenter, where updateStreamList reads it, and is
          // also saved through the repository.
          presenter.settings = sortOrder;
          presenter.repository.setLivesSortParameter(sortOrder);
        }
        // The open category's list is rebuilt with the same -1, -2 and id rules as
        // onCategorySelected, so the new order shows at once.
        Long id = selectedCategory == null ? null : selectedCategory.identifier;

        if (id == null || id != -1L) {
          if (id != null && id == -2L) {
            // Favourites only
            List<LocalLiveStream> finalStreamList = new ArrayList<>();
            for (LocalLiveStream stream : allStreams) {
              if (stream.isFavourite) {
                finalStreamList.add(stream);
              }
            }
            updateStreamList(finalStreamList);
          } else {
            List<LocalLiveStream> finalStreamList = new ArrayList<>();
            for (LocalLiveStream stream : allStreams) {
              if (selectedCategory != null && stream.categoryId == selectedCategory.identifier) {
                finalStreamList.add(stream);
              }
            }
            updateStreamList(finalStreamList);
          }
        } else {
          //To show all we reset the streams available
          streamListAdapter.setItems(allStreams);
          updateStreamList(allStreams);
        }
      }
    };
    dialog.show(getSupportFragmentManager(), "SeriesSortDialog");
  }

  @Override public Context getContext() {
    return this;
  }

  @Override public void onItemLongClick(LocalLiveStream localLiveStream,
                                          ImageCardBinding liveStreamItemBinding, int position) {
    PopupMenu popupMenu = new PopupMenu(this,
        liveStreamItemBinding.mRoot);
    // Favourite streams get the live_stream_item_long_click_menu_rm menu and others the plain one;
    // the click listener receives the stream and its adapter position.
    if (localLiveStream.isFavourite) {
      popupMenu.getMenuInflater().inflate(R.menu.live_stream_item_long_click_menu_rm, popupMenu.getMenu());
    } else {
      popupMenu.getMenuInflater().inflate(R.menu.live_stream_item_long_click_menu, popupMenu.getMenu());
    }

    popupMenu.setOnMenuItemClickListener(new StreamMenuItemListener(this, localLiveStream, position));
    popupMenu.show();
  }

  /**
   * Changes isFavourite on the stream object the adapter holds at adapterPosition; List.get throws
   * if the position is outside the list.
   */
  @Override public void updateItem(int adapterPosition, boolean favourite) {
    LocalLiveStream item = streamListAdapter.items.get(adapterPosition);
    item.isFavourite = favourite;
  }

  @Override public void onBackPressed() {
    // Only the first press within 700 ms is handled, and the posted runnable clears keyDebounce
    // afterwards. When DateTimeUtils.isTelevision returns true, this method returns without
    // acting, leaving back keys to dispatchKeyEvent.
    if (!keyDebounce) {
      if (!DateTimeUtils.isTelevision(this)) {
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            keyDebounce = false;
          }
        }, 700);
        keyDebounce = true;
      } else {
        return;
      }
    } else {
      return;
    }
    // The first step closes search: the adapter gets allStreams back, and clearing the text makes
    // the watcher call filterStreams(""), which sorts all streams again before the sidebar views
    // return.
    if (searchActive && getBinding().searchField.getVisibility()
        == View.VISIBLE) {
      searchActive = false;
      streamListAdapter.setItems(allStreams);
      // focusRequested follows searchActive, which is now false.
      streamListAdapter.focusRequested = searchActive;
      hideKeyboardFromFocus();
      Editable text = getBinding().searchField.getText();
      if (text != null) {
        text.clear();
      }
      getBinding().searchField.setVisibility(View.GONE);
      showSidebarViews();
    } else if (sidebarVisible && toolbarVisible && !searchActive) {
      // The second step hides both lists, the back button and the sidebar views, then saves the
      // scroll state of both lists.
      getBinding().episodesRecycler.setVisibility(View.INVISIBLE);
      getBinding().tracksRecycler.setVisibility(View.INVISIBLE);
      getBinding().backButton.setVisibility(View.INVISIBLE);
      hideSidebarViews();
      hideKeyboardFromFocus();
      sidebarVisible = false;
      toolbarVisible = false;
      primaryListState = getBinding().tracksRecycler.getLayoutManager() == null ? null : getBinding().tracksRecycler.getLayoutManager().onSaveInstanceState();
      secondaryListState = getBinding().episodesRecycler.getLayoutManager() == null ? null : getBinding().episodesRecycler.getLayoutManager().onSaveInstanceState();
    } else if (!sidebarVisible && !toolbarVisible) {
      // The third step, with the panels hidden, hands the press to the dispatcher for the normal
      // back action.
      getOnBackPressedDispatcher().onBackPressed();
    }
  }

  /**
   * Handles enter to restore hidden panels, and handles back keys with the same debounce and steps
   * as onBackPressed.
   */
  @SuppressLint("NotifyDataSetChanged") @Override public boolean dispatchKeyEvent(KeyEvent event) {
    if (event == null || event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
      // A null event is treated as a key that is neither back nor enter.
      boolean enterPressed = (
          event != null && (
              event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER
                  || event.getKeyCode() == KeyEvent.KEYCODE_ENTER
          ));
      // Enter or DPAD center while the panels are hidden shows them again, including filterLayout,
      // moves focus to the selected category card and fully refreshes the stream adapter.
      if (enterPressed && !sidebarVisible && !toolbarVisible) {
        getBinding().episodesRecycler.setVisibility(View.VISIBLE);
        getBinding().tracksRecycler.setVisibility(View.VISIBLE);
        getBinding().filterLayout.setVisibility(View.VISIBLE);
        getBinding().backButton.setVisibility(View.VISIBLE);
        showSidebarViews();
        sidebarVisible = true;
        toolbarVisible = true;
        if (selectedCategoryBinding != null && selectedCategoryBinding.cardView != null) {
          selectedCategoryBinding.cardView.requestFocus();
        }
        streamListAdapter.notifyDataSetChanged();
        return super.dispatchKeyEvent(event);
      }
    } else {
      // Back keys share the 700 ms window with onBackPressed; a repeat within it is passed on
      // without being handled here.
      if (!keyDebounce) {
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            keyDebounce = false;
          }
        }, 700);
        keyDebounce = true;
      } else {
        return super.dispatchKeyEvent(event);
      }
      // Same steps as onBackPressed, except that closing search also moves focus back to the last
      // focused category card and the last step calls finish directly.
      if (searchActive
          && getBinding().searchField.getVisibility() == View.VISIBLE) {
        searchActive = false;
        streamListAdapter.setItems(allStreams);
        streamListAdapter.focusRequested = searchActive;
        hideKeyboardFromFocus();
        Editable text = getBinding().searchField.getText();
        if (text != null) {
          text.clear();
        }
        getBinding().searchField.setVisibility(View.GONE);
        showSidebarViews();
        View currentFocus = getCurrentFocus();
        if (currentFocus != null)
          currentFocus.clearFocus();
        if (focusedCategoryBinding != null && focusedCategoryBinding.cardView != null) {
          focusedCategoryBinding.cardView.requestFocus();
        }
      } else if (sidebarVisible && toolbarVisible && !searchActive) {
        getBinding().episodesRecycler.setVisibility(View.INVISIBLE);
        getBinding().tracksRecycler.setVisibility(View.INVISIBLE);
        getBinding().backButton.setVisibility(View.INVISIBLE);
        hideSidebarViews();
        hideKeyboardFromFocus();
        sidebarVisible = false;
        toolbarVisible = false;
        primaryListState = getBinding().tracksRecycler.getLayoutManager() == null ? null : getBinding().tracksRecycler.getLayoutManager().onSaveInstanceState();
        secondaryListState = getBinding().episodesRecycler.getLayoutManager() == null ? null : getBinding().episodesRecycler.getLayoutManager().onSaveInstanceState();
      } else if (!sidebarVisible && !toolbarVisible) {
        finish();
      }
    }
    // Each path ends by passing the event to the superclass, so default key handling still runs.
    return super.dispatchKeyEvent(event);
  }

  /**
   * MEDIA PLAYER
   */
  @Override
  public void onStart() {
    super.onStart();
    // Native libraries are loaded before any player is used; the profiling begun here is ended in
    // onStop.
    IjkMediaPlayer.loadLibrariesOnce(null);
    IjkMediaPlayer.native_profileBegin("libijkplayer.so");
    // Listeners are attached on each start, since onStop may release the player.
    getBinding().videoView.setCustomPlayerState(playerStateListener);
    getBinding().videoView.setOnErrorListener(errorListener);
    getBinding().videoView.setOnBufferingUpdateListener(bufferingListener);
    getBinding().videoView.setOnPreparedListener(preparedListener);
    getBinding().videoView.setOnInfoListener(infoListener);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Pauses only while playing, so an idle player is left untouched.
    if (getBinding().videoView.isPlaying()) {
      getBinding().videoView.pause();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    // Unless background play is enabled, the player is stopped and released, and
    // removeCallbacksAndMessages(null) drops every pending callback and message on the presenter's
    // handler.
    if (!getBinding().videoView.backgroundPlayEnabled) {
      getBinding().videoView.stopPlayback();
      getBinding().videoView.release(true);
      getBinding().videoView.stopBackgroundPlay();
      if (viewModel != null) {
        viewModel.mainHandler.removeCallbacksAndMessages(null);
      }
    }
    // Profiling ends on every stop, matching native_profileBegin in onStart.
    IjkMediaPlayer.native_profileEnd();
  }

  @Override
  public String resolveString(int resId) {
    return getResources().getString(resId);
  }

  @Override
  public void playStream(String mediaUrl) {
    Map<String, String> headers = new HashMap<>();
    // Each request sends a user-agent made of the app name string followed by a fixed version
    // suffix.
    headers.put("user-agent", Intrinsics.stringPlus(getString(R.string.player_app_name), " v1.0.5"));
    getBinding().videoView.setVideoURI(Uri.parse(mediaUrl), headers);
    getBinding().videoView.start();
  }

  @Override
  public void closeScreen() {
    finish();
  }

  /**
   * Hides the poster and the more and share buttons; showSidebarViews makes the same three views
   * visible.
   */
  public final void hideSidebarViews() {
    getBinding().posterImage.setVisibility(View.GONE);
    getBinding().moreButton.setVisibility(View.GONE);
    getBinding().shareButton.setVisibility(View.GONE);
  }

  public final void showSidebarViews() {
    getBinding().posterImage.setVisibility(View.VISIBLE);
    getBinding().moreButton.setVisibility(View.VISIBLE);
    getBinding().shareButton.setVisibility(View.VISIBLE);
  }

  @Override
  public void enterSearchMode() {
    // Repeat calls while search is open do nothing, so toggleKeyboard is not called a second time.
    if (searchActive) return;
    searchActive = true;
    hideSidebarViews();
    getBinding().moreButton.setVisibility(View.GONE);
    getBinding().searchField.setVisibility(View.VISIBLE);
    getBinding().searchField.requestFocus();
    toggleKeyboard();
  }
}
