/*
 * Chainable setters for a disclaimer row's icon and text, plus a string id overload and a numeric
 * one.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation;

public interface DisclaimerEpoxyModelBuilder {

  DisclaimerEpoxyModelBuilder icon(Integer icon);

  DisclaimerEpoxyModelBuilder text(Integer text);

  DisclaimerEpoxyModelBuilder id(CharSequence key);

  DisclaimerEpoxyModelBuilder id(Number... keys);
}
