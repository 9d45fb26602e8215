/*
 * Declares the views shared by every copy of the categories screen binding (the image button, the
 * category list and the header row) and the presenter they call. The constructor passes the
 * component, the root and the count of observed fields to ViewDataBinding, then stores the three
 * views once. Subclasses implement setPresenter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.movies.categories.MovieCategoriesPresenter;

/**
 * Abstract binding of activity_movie_cateogries: the image button at the top, the header row and
 * the list of movie categories. Every directory copy of the layout extends it.
 */
public abstract class MovieCategoriesBinding extends ViewDataBinding {

    /** The presenter set through variable id 1; null until the screen sets it. */
    public MovieCategoriesPresenter presenter;

    public final ImageView firstImageView;
    public final RecyclerView recyclerView;
    public final LinearLayout headerLayout;

    /**
     * The subclass passes in the views already cast, and localFieldCount as the number of slots it
     * observes.
     */
    public MovieCategoriesBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView firstImageView, RecyclerView recyclerView, LinearLayout headerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.firstImageView = firstImageView;
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
    }

    public abstract void setPresenter(MovieCategoriesPresenter presenter);
}
