package nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.view.epoxy.model;

/**
 * A builder interface to ease constructing models or binding properties in a single statement
 * @see nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.view.epoxy.model.DividerEpoxyModel_
 */
public interface DividerEpoxyModelBuilder {
  DividerEpoxyModelBuilder id(CharSequence p0);
}
