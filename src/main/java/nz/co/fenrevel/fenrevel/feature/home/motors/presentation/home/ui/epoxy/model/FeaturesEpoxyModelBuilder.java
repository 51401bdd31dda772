/*
 * Declares chained setters for a features model: an id key, the FeaturedArticles section data, and
 * a callback that receives the clicked Feature. Each setter returns the builder for chaining.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.epoxy.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Feature;
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section;

/**
 * A builder interface to generate {@link FeaturesEpoxyModel} instances.
 */
public interface FeaturesEpoxyModelBuilder {
  FeaturesEpoxyModelBuilder id(CharSequence key);

  FeaturesEpoxyModelBuilder featuredArticles(Section.FeaturedArticles featuredArticles);

  FeaturesEpoxyModelBuilder onFeatureClick(Function1<? super Feature, Unit> onFeatureClick);
}
