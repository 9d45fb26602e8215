/*
 * Abstract binding base for a details screen that keeps nine text views as public fields for
 * subclasses and callers: name, year, cast, director, writer, genre, rating, duration and summary.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class DetailsBaseBinding extends ViewDataBinding {

    public final AppCompatTextView castText;
    public final AppCompatTextView directorText;
    public final AppCompatTextView durationText;
    public final AppCompatTextView genreText;

    public final AppCompatTextView nameText;
    public final AppCompatTextView ratingText;
    public final AppCompatTextView summaryText;
    public final AppCompatTextView writerText;
    public final AppCompatTextView yearText;

    public DetailsBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView nameText, AppCompatTextView yearText, AppCompatTextView castText, AppCompatTextView headerGenre, AppCompatTextView headerName, AppCompatTextView headerYear, AppCompatTextView rating, AppCompatTextView summary, AppCompatTextView writer, AppCompatTextView director, AppCompatTextView genreText, AppCompatTextView ratingText, AppCompatTextView durationText, Guideline guideline, AppCompatTextView summaryText, LinearLayout bodyLayout, LinearLayout linearLayout, LinearLayout headerLayout, AppCompatTextView castText2, AppCompatTextView directorText, AppCompatTextView writerText) {
        super(bindingComponent, root, localFieldCount);

        // castText takes the castText2 argument, not the parameter named castText, so callers must
        // pass the cast view in that later position.
        this.castText = castText2;

        // Like castText, directorText and writerText come from the trailing parameters rather than
        // the earlier director and writer ones.
        this.directorText = directorText;
        this.durationText = durationText;
        this.genreText = genreText;
        this.nameText = nameText;

        this.ratingText = ratingText;
        this.summaryText = summaryText;

        this.writerText = writerText;
        this.yearText = yearText;
    }
}
