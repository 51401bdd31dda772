/*
 * Fluent builder contract for the insights card model. Callers set the Section.Insights view
 * state, a click callback receiving a PropertyInsightsLocation and a string id, and each setter
 * returns the builder for chaining.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation.ui.epoxy.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section;

public interface InsightsEpoxyModelBuilder {
  InsightsEpoxyModelBuilder viewState(Section.Insights viewState);

  InsightsEpoxyModelBuilder onInsightsCardClick(
      Function1<? super Section.Insights.PropertyInsightsLocation, Unit> onInsightsCardClick);

  InsightsEpoxyModelBuilder id(CharSequence key);
}
