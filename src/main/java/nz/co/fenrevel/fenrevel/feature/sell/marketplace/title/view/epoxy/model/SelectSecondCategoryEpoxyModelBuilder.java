package nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.view.epoxy.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to be implemented by GeneratedModels that can be used to easily chain calls
 * when constructing a model. This would be implemented by the model that is generated instead of
 * accessing the model class directly.
 */
public interface SelectSecondCategoryEpoxyModelBuilder {
  /**
   * Returns the builder type so calls can be chained.
   */
  SelectSecondCategoryEpoxyModelBuilder onClick(Function0<Unit> onClick);

  SelectSecondCategoryEpoxyModelBuilder id(CharSequence key);
}
