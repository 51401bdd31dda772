/*
 * Declares the chainable id setter for the error message list model.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.epoxy;

public interface ErrorMessageEpoxyModelBuilder {

    ErrorMessageEpoxyModelBuilder id(CharSequence id);
}
