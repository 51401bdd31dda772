/*
 * Fluent setters for an ad row in the motors home list. Each returns the builder, so the ad
 * section, string id and no-argument error callback can be chained in any order.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.epoxy.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section;

public interface AdEpoxyModelBuilder {
    AdEpoxyModelBuilder data(Section.Ad ad);

    AdEpoxyModelBuilder id(CharSequence charSequence);

    AdEpoxyModelBuilder onError(Function0<Unit> function0);
}
