package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.epoxy.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section;

/**
 * Fluent builder for the sell-your-vehicle row: id, call-to-action data and click callback.
 */
public interface SellVehicleEpoxyModelBuilder {
    SellVehicleEpoxyModelBuilder id(CharSequence charSequence);

    SellVehicleEpoxyModelBuilder sellVehicleCta(Section.SellVehicleCta sellVehicleCta);

    SellVehicleEpoxyModelBuilder onSellVehicleClick(Function0<Unit> onSellVehicleClick);
}
