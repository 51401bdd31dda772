/*
 * Chaining setters for the add-option action row: an id from a CharSequence, the add-options click
 * listener and the button's enabled flag. CustomCostActionEpoxyModel_ implements each one and
 * returns itself.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.view.epoxy;

import android.view.View;

/**
 * Builder for CustomCostActionEpoxyModel.
 */
@SuppressWarnings("unchecked")
public interface CustomCostActionEpoxyModelBuilder {

  CustomCostActionEpoxyModelBuilder id(CharSequence key);

  CustomCostActionEpoxyModelBuilder onAddOptionsClicked(View.OnClickListener onAddOptionsClicked);

  CustomCostActionEpoxyModelBuilder isAddNewButtonEnabled(boolean isAddNewButtonEnabled);
}
