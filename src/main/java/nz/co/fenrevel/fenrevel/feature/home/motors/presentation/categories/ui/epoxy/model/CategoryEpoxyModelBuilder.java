/*
 * Declares the chained setters for a category row model; each call sets one value and returns the
 * builder, so a row can be configured in one expression.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.ui.epoxy.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel.data.Category;

public interface CategoryEpoxyModelBuilder {
  CategoryEpoxyModelBuilder id(CharSequence key);

  CategoryEpoxyModelBuilder category(Category category);

  CategoryEpoxyModelBuilder onCategoryClick(
      Function1<? super Category, Unit> onCategoryClick);
}
