/*
 * Receives lifecycle Observer updates for ModernMoviesActivity, casts each value to List and hands
 * it to a ListUpdateTask run on the UI thread. Value 0 sends it to the category branch (1), and
 * any other value sends it to the all-streams branch (2).
 */
package app.movies.rx;

import androidx.lifecycle.Observer;

import com.on.player.ui.rra.modern.ModernMoviesActivity;

import java.util.List;

public final class MoviesObserver implements Observer {
    public final int $r8$classId;
    public final ModernMoviesActivity f$0;

    @Override
    public final void onChanged(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                ModernMoviesActivity activity = this.f$0;
                List list = (List) obj;
                activity.runOnUiThread(new ListUpdateTask(activity, list, 1));
                return;
            }
            default: {
                ModernMoviesActivity activity = this.f$0;
                List list = (List) obj;
                activity.runOnUiThread(new ListUpdateTask(activity, list, 2));
                return;
            }
        }
    }

    public MoviesObserver(ModernMoviesActivity modernMoviesActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = modernMoviesActivity;
    }
}
