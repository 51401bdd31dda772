/*
 * Chainable setters for a fee summary row: fees, a nullable balance, a loading flag, price-message
 * visibility and a string id.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation;

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.Fees;

public interface FeeSummaryEpoxyModelBuilder {

  FeeSummaryEpoxyModelBuilder fees(Fees fees);

  FeeSummaryEpoxyModelBuilder balance(Double balance);

  FeeSummaryEpoxyModelBuilder loading(boolean isLoading);

  FeeSummaryEpoxyModelBuilder priceMessageVisible(boolean visible);

  FeeSummaryEpoxyModelBuilder id(CharSequence key);
}
