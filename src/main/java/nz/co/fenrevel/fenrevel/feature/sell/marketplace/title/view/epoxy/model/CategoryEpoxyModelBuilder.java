package nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.view.epoxy.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to ease constructing models or binding properties in a single statement
 * @see nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.view.epoxy.model.CategoryEpoxyModel_
 */
public interface CategoryEpoxyModelBuilder {
  /**
   * Each setter returns the builder so calls can be chained in one statement.
   */
  CategoryEpoxyModelBuilder id(CharSequence p0);
  CategoryEpoxyModelBuilder name(String p0);
  CategoryEpoxyModelBuilder path(String p0);
  /**
   * The click handler takes no arguments and returns Unit.
   */
  CategoryEpoxyModelBuilder onClick(Function0<Unit> p0);
}
