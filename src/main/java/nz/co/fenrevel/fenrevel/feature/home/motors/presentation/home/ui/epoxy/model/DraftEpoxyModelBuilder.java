/*
 * Fluent setters for a draft row: a string id, a no-argument click callback and the sell-vehicle
 * call-to-action section, each returning the builder for chaining.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.epoxy.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section;

public interface DraftEpoxyModelBuilder {
    DraftEpoxyModelBuilder id(CharSequence charSequence);

    DraftEpoxyModelBuilder onDraftClick(Function0<Unit> function0);

    DraftEpoxyModelBuilder sellVehicleCta(Section.DraftCta draftCta);
}
