/*
 * Handles a click on a movie card in ModernMoviesActivity. Value 0 only runs the same movie and
 * binding on the UI thread as value 1, which does the work. When the selected category's
 * identifier is -3, the click zeroes updatedAt, shows a message and saves the movie through an
 * RxJava Single kept in the view model's CompositeDisposable. Otherwise it toggles the favourite
 * flag and the card's indicator.
 */
package app.movies.rx;

import android.widget.ImageView;

import app.databinding.ModernMovieStreamItemBinding;
import app.local.LocalMovie;
import app.local.LocalMovieCategory;

import com.on.player.OneApp;
import com.on.player.ui.rra.modern.ModernMoviesActivity;
import com.onepl.onplayer.R;

import app.store.CaseDispatcher;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import java.util.Objects;

public final class MovieClickTask implements Runnable {
    public final int $r8$classId;
    public final ModernMoviesActivity f$0;
    public final LocalMovie f$1;
    public final ModernMovieStreamItemBinding f$2;

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0: {
                ModernMoviesActivity activity = this.f$0;
                LocalMovie localMovie = this.f$1;
                ModernMovieStreamItemBinding binding = this.f$2;
                activity.runOnUiThread(new MovieClickTask(activity, localMovie, binding, 1));
                return;
            }
            default: {
                ModernMoviesActivity activity = this.f$0;
                LocalMovie localMovie = this.f$1;
                ModernMovieStreamItemBinding binding = this.f$2;
                LocalMovieCategory category = activity.selectedCategory;
                // -3 is the id of the history category
                if (category != null && category.identifier == -3L) {
                    // The field is cleared on the in-memory object first; the save below runs only
                    // when viewModel is set.
                    localMovie.updatedAt = 0L;
                    activity.showMessageResource(R.string.movie_deleted_from_history);
                    MoviesViewModel viewModel = activity.viewModel;
                    if (viewModel != null) {
                        CompositeDisposable disposables = viewModel.disposables;
                        // This Single is subscribed to by hand below. Its result goes to
                        // MovieCategoriesCallback with value 15 and its errors to
                        // CaseDispatcher.VARIANT_24, and the work is started with scheduleDirect
                        // on the io scheduler.
                        Single update = OneApp.Companion.getAppComponent().updateMovie(localMovie);
                        Scheduler subscribeScheduler = OneApp.Companion.getSchedulerProvider().io();
                        Objects.requireNonNull(update);
                        Scheduler observeScheduler = OneApp.Companion.getSchedulerProvider().ui();
                        MovieCategoriesCallback callback = new MovieCategoriesCallback(viewModel, 15);
                        CaseDispatcher errorHandler = CaseDispatcher.VARIANT_24;
                        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(callback, errorHandler);
                        Objects.requireNonNull(observer, "observer is null");
                        try {
                            SingleObserver observeOnObserver = new y9.d_2.a_2<>(observer, observeScheduler);
                            Objects.requireNonNull(observeOnObserver, "observer is null");
                            try {
                                y9.e_2.a_2 subscribeOnObserver = new y9.e_2.a_2<>(observeOnObserver, update);
                                // onSubscribe is called before the task is scheduled, so the
                                // observer holds its subscription before anything runs on the io
                                // scheduler.
                                observeOnObserver.onSubscribe(subscribeOnObserver);
                                Disposable task = subscribeScheduler.scheduleDirect(subscribeOnObserver);
                                DisposableHelper.replace(subscribeOnObserver.n, task);
                            } catch (NullPointerException e1) {
                                throw e1;
                            } catch (Throwable e1) {
                                Exceptions.throwIfFatal(e1);
                                NullPointerException e2 = new NullPointerException("subscribeActual failed");
                                e2.initCause(e1);
                                throw e2;
                            }
                        } catch (NullPointerException e1) {
                            throw e1;
                        } catch (Throwable e1) {
                            Exceptions.throwIfFatal(e1);
                            NullPointerException e2 = new NullPointerException("subscribeActual failed");
                            e2.initCause(e1);
                            throw e2;
                        }
                        // Because the observer is in the view model's CompositeDisposable,
                        // disposing or clearing that composite also disposes this save.
                        disposables.add(observer);
                    }
                } else {
                    boolean favorite = localMovie.isFavourite;
                    ImageView view = binding.favouriteIndicator;
                    // Visibility follows the old flag: 8 is View.GONE and 0 is View.VISIBLE, so a
                    // favourite loses its indicator and a non-favourite gains it.
                    if (favorite) {
                        view.setVisibility(8);
                    } else {
                        view.setVisibility(0);
                    }
                    // The flag is flipped inside the expression, and its new value picks the
                    // timestamp: false becomes true with the current time in milliseconds, and
                    // true becomes false with -1.
                    localMovie.isFavouriteAt = (localMovie.isFavourite ^= true) ? System.currentTimeMillis() : -1L;
                    // The changed movie goes to OneApp.Companion.subscribeTo only when a view
                    // model exists.
                    if (activity.viewModel != null) {
                        OneApp.Companion.subscribeTo(localMovie);
                    }
                }
                return;
            }
        }
    }

    public MovieClickTask(ModernMoviesActivity modernMoviesActivity, LocalMovie localMovie, ModernMovieStreamItemBinding modernMovieStreamItemBinding, int i) {
        this.$r8$classId = i;
        this.f$0 = modernMoviesActivity;
        this.f$1 = localMovie;
        this.f$2 = modernMovieStreamItemBinding;
    }
}
