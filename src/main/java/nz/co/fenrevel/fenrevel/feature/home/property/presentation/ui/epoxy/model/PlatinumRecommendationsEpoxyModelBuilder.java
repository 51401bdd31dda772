/*
 * Fluent builder contract for the platinum recommendations model. It takes the
 * Section.PlatinumRecommendations data, a click callback receiving the
 * RecommendationsStripeContent item tapped, and a string id. Each setter returns the builder so
 * calls can be chained.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation.ui.epoxy.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section;
import nz.co.fenrevel.fenrevel.feature.home.property.data.RecommendationsStripeContent;

public interface PlatinumRecommendationsEpoxyModelBuilder {
  PlatinumRecommendationsEpoxyModelBuilder platinumRecommendationsSection(
      Section.PlatinumRecommendations platinumRecommendationsSection);

  PlatinumRecommendationsEpoxyModelBuilder onListingClick(
      Function1<? super RecommendationsStripeContent, Unit> onListingClick);

  PlatinumRecommendationsEpoxyModelBuilder id(CharSequence key);
}
