package nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.view.epoxy.model;

/**
 * A builder interface to ease constructing models or binding properties in a single statement
 * @see nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.view.epoxy.model.SecondCategoryLabelEpoxyModel_
 */
public interface SecondCategoryLabelEpoxyModelBuilder {
  SecondCategoryLabelEpoxyModelBuilder id(CharSequence p0);
}
