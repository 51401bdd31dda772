package nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.view.epoxy.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to ease constructing models or binding properties in a single statement
 * @see nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.view.epoxy.model.SelectCategoryEpoxyModel_
 */
public interface SelectCategoryEpoxyModelBuilder {
  /**
   * Returns the builder so id and onClick can be chained.
   */
  SelectCategoryEpoxyModelBuilder id(CharSequence p0);
  /**
   * The handler is a no-argument callback that returns Unit.
   */
  SelectCategoryEpoxyModelBuilder onClick(Function0<Unit> p0);
}
