package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.epoxy.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section;

/**
 * Fluent builder for a small feature card: id, section data and click callback.
 */
public interface SmallFeatureCardEpoxyModelBuilder {
    SmallFeatureCardEpoxyModelBuilder id(CharSequence charSequence);

    SmallFeatureCardEpoxyModelBuilder smallFeatureSection(Section.SmallFeature smallFeatureSection);

    SmallFeatureCardEpoxyModelBuilder onSmallFeatureClicked(Function1<? super Section.SmallFeature, Unit> onSmallFeatureClicked);
}
