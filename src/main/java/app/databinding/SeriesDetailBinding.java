/*
 * Abstract binding base that keeps final references to the views of a detail layout, plus a
 * mutable presenter variable. A subclass passes every view to the constructor by position, and the
 * constructor keeps sixteen of them as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.seriesdetails.ui.SeriesDetailsPresenter;

public abstract class SeriesDetailBinding extends ViewDataBinding {
  public final AppCompatRatingBar ratingBar;

  public final ImageView image;

  public final AppCompatTextView title;

  public final AppCompatTextView directorText;

  public final AppCompatTextView genreText;

  public final AppCompatImageView icon;

  public final LinearLayout container;

  public final LinearLayout rowContainer;

  public final AppCompatTextView plotText;

  public final AppCompatTextView value;

  public final RecyclerView list;

  public final AppCompatTextView releaseDateText;

  public final AppCompatImageView badge;

  public final TabLayout tabLayout;

  public final AppCompatButton positiveButton;

  public final AppCompatButton negativeButton;

  /**
   * Not final, unlike the view fields, so it can be set after construction.
   */
  public SeriesDetailsPresenter presenter;

  public SeriesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRatingBar ratingBar, AppCompatTextView textView1, AppCompatTextView textView2,
      AppCompatTextView textView3, AppCompatTextView textView4, ImageView image, LinearLayout layout,
      AppCompatTextView title, AppCompatTextView subtitle, AppCompatTextView description,
      AppCompatImageView icon, LinearLayout container, LinearLayout rowContainer,
      LinearLayout extraLayout, AppCompatTextView label, AppCompatTextView value, RecyclerView list,
      AppCompatTextView status, AppCompatImageView badge, TabLayout tabLayout,
      AppCompatButton positiveButton, AppCompatButton negativeButton) {
    // Parameters are matched by position, and four fields take a parameter with another name:
    // subtitle becomes directorText, description becomes genreText, label becomes plotText and
    // status becomes releaseDateText. A caller must pass views in parameter order, not by field
    // name.
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.image = image;
    this.title = title;
    this.directorText = subtitle;
    this.genreText = description;
    this.icon = icon;
    this.container = container;
    this.rowContainer = rowContainer;
    this.plotText = label;
    this.value = value;
    this.list = list;
    this.releaseDateText = status;
    this.badge = badge;
    this.tabLayout = tabLayout;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }
}
