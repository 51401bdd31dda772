/*
 * Fluent builder contract for the sell-property call-to-action model. Callers set the
 * Section.SellPropertyCta view state, a click callback receiving a
 * PropertySellCTAData.PropertySellCTAType and a string id, and each setter returns the builder for
 * chaining.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation.ui.epoxy.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section;

public interface SellPropertyEpoxyModelBuilder {
  SellPropertyEpoxyModelBuilder viewState(Section.SellPropertyCta viewState);

  SellPropertyEpoxyModelBuilder onSellPropertyClick(
      Function1<? super PropertySellCTAData.PropertySellCTAType, Unit> onSellPropertyClick);

  SellPropertyEpoxyModelBuilder id(CharSequence key);
}
