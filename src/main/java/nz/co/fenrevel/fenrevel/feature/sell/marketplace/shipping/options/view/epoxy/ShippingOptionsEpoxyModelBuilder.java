/*
 * Declares the chainable setters for a shipping options row with a toggle switch and a group of
 * radio options. Each method returns the builder, so the title, its colour, the toggled state, the
 * RadioOption list, the RadioOptionsEpoxyController that shows them, the border colour and stroke
 * width, and the toggle callback can be set in one expression.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.epoxy;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.epoxy.optionsgroup.RadioOption;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.epoxy.optionsgroup.RadioOptionsEpoxyController;

public interface ShippingOptionsEpoxyModelBuilder {

  ShippingOptionsEpoxyModelBuilder id(CharSequence id);

  ShippingOptionsEpoxyModelBuilder title(String title);

  ShippingOptionsEpoxyModelBuilder titleTextColor(int titleTextColor);

  ShippingOptionsEpoxyModelBuilder isSwitchToggled(boolean isSwitchToggled);

  ShippingOptionsEpoxyModelBuilder radioOptions(List<RadioOption> radioOptions);

  ShippingOptionsEpoxyModelBuilder controller(RadioOptionsEpoxyController controller);

  ShippingOptionsEpoxyModelBuilder borderColour(int borderColour);

  ShippingOptionsEpoxyModelBuilder strokeWidth(int strokeWidth);

  ShippingOptionsEpoxyModelBuilder onSwitchToggled(Function1<? super Boolean, Unit> onSwitchToggled);
}
