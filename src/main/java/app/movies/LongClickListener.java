/*
 * Long-press handler that passes the movie and the holder's binding to onMovieLongClick. Both type
 * branches do the same thing; the type only mirrors which view the adapter attached it to.
 */
package app.movies;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.local.LocalMovie;

public final class LongClickListener implements View.OnLongClickListener {

	public final int type;
	public final MovieListener listener;
	public final LocalMovie localMovie;
	public final MovieStreamAdapter.MovieViewHolder holder;

	@Override
	public final boolean onLongClick(View item) {
		// 0 is used on the item root and 1 on itemLayout.
		switch (type) {
			case 0: {
				MovieListener listener = this.listener;
				LocalMovie movie = this.localMovie;
				MovieStreamAdapter.MovieViewHolder holder = this.holder;
				// Throws NullPointerException if a captured value is null.
				Intrinsics.checkNotNullParameter(listener, "$listener");
				Intrinsics.checkNotNullParameter(movie, "$localMovie");
				Intrinsics.checkNotNullParameter(holder, "this$0");
				listener.onMovieLongClick(movie, holder.binding);
				break;
			}
			default: {
				MovieListener listener = this.listener;
				LocalMovie movie = this.localMovie;
				MovieStreamAdapter.MovieViewHolder holder = this.holder;
				Intrinsics.checkNotNullParameter(listener, "$listener");
				Intrinsics.checkNotNullParameter(movie, "$localMovie");
				Intrinsics.checkNotNullParameter(holder, "this$0");
				listener.onMovieLongClick(movie, holder.binding);
				break;
			}
		}
		// Returning true consumes the long press, so no normal click is delivered for the same
		// press.
		return true;
	}

	public LongClickListener(MovieListener listener, LocalMovie movie, MovieStreamAdapter.MovieViewHolder holder, int type) {
		this.type = type;
		this.listener = listener;
		this.localMovie = movie;
		this.holder = holder;
	}
}
