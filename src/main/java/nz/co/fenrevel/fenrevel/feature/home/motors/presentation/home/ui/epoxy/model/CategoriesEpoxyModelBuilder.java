/*
 * Declares the chained setters that configure a categories model: an id key, the TopCategories
 * section data and several click callbacks. Each setter returns the builder, so calls can be
 * chained before the model is added.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.epoxy.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Category;
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section;

/**
 * A builder interface to generate {@link CategoriesEpoxyModel} instances.
 */
public interface CategoriesEpoxyModelBuilder {
  CategoriesEpoxyModelBuilder id(CharSequence key);

  CategoriesEpoxyModelBuilder topCategories(Section.TopCategories topCategories);

  /**
   * Callbacks typed Function1 receive the clicked Category, while the Function0 ones take no
   * argument.
   */
  CategoriesEpoxyModelBuilder onCategoryClick(Function1<? super Category, Unit> onCategoryClick);

  CategoriesEpoxyModelBuilder onSeeAllClick(Function0<Unit> onSeeAllClick);

  CategoriesEpoxyModelBuilder onFindAnAgentClick(
      Function1<? super Category, Unit> onFindAnAgentClick);

  CategoriesEpoxyModelBuilder onSoldPropertiesClick(Function0<Unit> onSoldPropertiesClick);
}
