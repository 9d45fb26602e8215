/*
 * One click handler shared by two callers, chosen by type. Types 0 and 1 come from the movie
 * constructor and pass the clicked movie and the holder's binding to onMovieClick. Type 2 comes
 * from the sort constructor: it stores and reports the sort order picked in the dialog, shows a
 * confirmation and closes the dialog. The three arguments are stored untyped and cast in onClick,
 * so their classes must match the constructor that set the type.
 */
package app.movies;

import android.view.View;

import com.onepl.onplayer.R;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.model.SettingsViewModel;
import app.local.LocalMovie;
import app.sort.SortDialogFragment;
import app.sort.SortSelectionListener;
import com.on.player.utils.SortOrder;

public final class ClickListener implements View.OnClickListener {
	/**
	 * 0 or 1 for movie items, 2 for the sort dialog.
	 */
	public final int type;
	public final Object firstArg;
	public final Object secondArg;
	public final Object thirdArg;

	@Override
	public final void onClick(View item) {
		// Types 0 and 1 act the same way. MovieStreamAdapter uses 0 on the item root and 1 on
		// itemLayout.
		switch (type) {
			case 0: {
				MovieListener listener = (MovieListener) this.firstArg;
				LocalMovie movie = (LocalMovie) this.secondArg;
				MovieStreamAdapter.MovieViewHolder holder = (MovieStreamAdapter.MovieViewHolder) this.thirdArg;
				// Throws NullPointerException if any captured argument is null.
				Intrinsics.checkNotNullParameter(listener, "$listener");
				Intrinsics.checkNotNullParameter(movie, "$localMovie");
				Intrinsics.checkNotNullParameter(holder, "this$0");
				listener.onMovieClick(movie, holder.binding);
				break;
			}
			case 1: {
				MovieListener listener = (MovieListener) this.firstArg;
				LocalMovie movie = (LocalMovie) this.secondArg;
				MovieStreamAdapter.MovieViewHolder holder = (MovieStreamAdapter.MovieViewHolder) this.thirdArg;
				Intrinsics.checkNotNullParameter(listener, "$listener");
				Intrinsics.checkNotNullParameter(movie, "$localMovie");
				Intrinsics.checkNotNullParameter(holder, "this$0");
				listener.onMovieClick(movie, holder.binding);
				break;
			}
			// Reached by type 2. The movie constructor accepts any int, so it must be given 0 or 1
			// to avoid landing here.
			default: {
				Boolean isLanguageSelected = (Boolean) this.firstArg;
				SortDialogFragment tf = (SortDialogFragment) this.secondArg;
				Boolean isUpdateSelected = (Boolean) this.thirdArg;
				int noSort = SortDialogFragment.NO_SORT;
				Intrinsics.checkNotNullParameter(tf, "this$0");
				// areEqual tolerates null. The language flag wins over the update flag, and if
				// both are false or null the lives branch runs. For example, (null, fragment,
				// true) sets the series sort.
				if (Intrinsics.areEqual(isLanguageSelected, Boolean.TRUE)) {
					SettingsViewModel viewModel = tf.viewModel;
					if (viewModel != null) {
						// The choice is saved to the repository before the listener is told.
						viewModel.repository.setMoviesSortParameter(viewModel.languageStore);
					}
					SortSelectionListener listener = tf.sortListener;
					if (listener != null) {
						SortOrder sortOrder = null;
						SettingsViewModel current = tf.viewModel;
						if (current != null) {
							sortOrder = current.languageStore;
						}
						// If viewModel is null, sortOrder stays null and this throws before the
						// listener is called.
						Intrinsics.checkNotNull(sortOrder);
						listener.onSortSelected(sortOrder);
					}
				} else if (Intrinsics.areEqual(isUpdateSelected, Boolean.TRUE)) {
					SettingsViewModel viewModel = tf.viewModel;
					if (viewModel != null) {
						viewModel.repository.setSeriesSortParameter(viewModel.updateStore);
					}
					SortSelectionListener listener = tf.sortListener;
					if (listener != null) {
						SortOrder sortOrder = null;
						SettingsViewModel current = tf.viewModel;
						if (current != null) {
							sortOrder = current.updateStore;
						}
						Intrinsics.checkNotNull(sortOrder);
						listener.onSortSelected(sortOrder);
					}
				} else {
					SettingsViewModel viewModel = tf.viewModel;
					if (viewModel != null) {
						viewModel.repository.setLivesSortParameter(viewModel.backupStore);
					}
					SortSelectionListener listener = tf.sortListener;
					if (listener != null) {
						SortOrder sortOrder = null;
						SettingsViewModel current = tf.viewModel;
						if (current != null) {
							sortOrder = current.backupStore;
						}
						Intrinsics.checkNotNull(sortOrder);
						listener.onSortSelected(sortOrder);
					}
				}
				// Runs after any of the three branches.
				tf.getBaseActivity().showMessageResource(R.string.settings_saved_successfully);
				tf.dismiss();
				break;
			}
		}
	}

	public ClickListener(Boolean isLanguageSelected, SortDialogFragment fragment, Boolean isUpdateSelected) {
		// The sort dialog always uses type 2.
		this.type = 2;
		this.firstArg = isLanguageSelected;
		this.secondArg = fragment;
		this.thirdArg = isUpdateSelected;
	}

	public ClickListener(MovieListener listener, LocalMovie movie, MovieStreamAdapter.MovieViewHolder holder, int type) {
		this.type = type;
		this.firstArg = listener;
		this.secondArg = movie;
		this.thirdArg = holder;
	}
}
