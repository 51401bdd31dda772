/*
 * Declares the chainable setters for the pickup switch row. Each method returns the builder, so a
 * title, a subtitle, optional extra text in normal and bold style, text and border colours, a
 * border width, a toggled flag and a toggle callback can be set in one expression.
 * PickupEpoxyModel_ implements these setters.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.epoxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface PickupEpoxyModelBuilder {

  PickupEpoxyModelBuilder id(CharSequence id);

  PickupEpoxyModelBuilder title(String title);

  PickupEpoxyModelBuilder subtitle(String subtitle);

  PickupEpoxyModelBuilder isLocationShown(boolean isLocationShown);

  PickupEpoxyModelBuilder extraInfoInBold(String extraInfoInBold);

  PickupEpoxyModelBuilder extraInfo(String extraInfo);

  PickupEpoxyModelBuilder titleTextColor(int titleTextColor);

  PickupEpoxyModelBuilder subtitleTextColor(int subtitleTextColor);

  PickupEpoxyModelBuilder isSwitchToggled(boolean isSwitchToggled);

  PickupEpoxyModelBuilder borderStrokeWidth(int borderStrokeWidth);

  PickupEpoxyModelBuilder borderColour(int borderColour);

  PickupEpoxyModelBuilder onSwitchToggled(Function1<? super Boolean, Unit> onSwitchToggled);
}
