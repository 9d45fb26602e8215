/*
 * Callback contract through which a category card reports the LocalSeriesCategory the user
 * clicked.
 */
package app.series;

import app.local.LocalSeriesCategory;

public interface CategoryClickListener {
  void onCategoryClick(LocalSeriesCategory localSeriesCategory);
}
