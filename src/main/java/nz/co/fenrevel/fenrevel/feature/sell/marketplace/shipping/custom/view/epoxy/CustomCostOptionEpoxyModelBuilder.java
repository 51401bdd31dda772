/*
 * Chaining setters for one custom shipping cost option row: the option data, four display flags,
 * and Kotlin callbacks for cost text, description text and delete clicks.
 * CustomCostOptionEpoxyModel_ implements each one and returns itself.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.view.epoxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.model.CustomShippingOption;

/**
 * Builder for CustomCostOptionEpoxyModel.
 */
@SuppressWarnings("unchecked")
public interface CustomCostOptionEpoxyModelBuilder {

  /**
   * Several numbers combine into one id, so a row can be keyed by more than one value.
   */
  CustomCostOptionEpoxyModelBuilder id(Number... ids);

  CustomCostOptionEpoxyModelBuilder option(CustomShippingOption option);

  CustomCostOptionEpoxyModelBuilder isCostTextError(boolean isCostTextError);

  CustomCostOptionEpoxyModelBuilder isDescriptionTextError(boolean isDescriptionTextError);

  CustomCostOptionEpoxyModelBuilder isDeleteButtonShown(boolean isDeleteButtonShown);

  CustomCostOptionEpoxyModelBuilder isInputFocusRequired(boolean isInputFocusRequired);

  /**
   * These are Kotlin function types returning Unit, so a Kotlin lambda taking an Integer and a
   * String can be passed directly.
   */
  CustomCostOptionEpoxyModelBuilder afterCostChangeListener(
      Function2<? super Integer, ? super String, Unit> afterCostChangeListener);

  CustomCostOptionEpoxyModelBuilder afterDescriptionChangeListener(
      Function2<? super Integer, ? super String, Unit> afterDescriptionChangeListener);

  CustomCostOptionEpoxyModelBuilder deleteButtonClickListener(
      Function1<? super Integer, Unit> deleteButtonClickListener);
}
