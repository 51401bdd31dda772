/*
 * Declares the chainable setters used to configure a pickup-region row: a string id, a click
 * callback that takes no arguments, and three strings for the region, the main text and the error
 * text.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Instrumented
public interface PickUpRegionEpoxyModelBuilder {
  PickUpRegionEpoxyModelBuilder id(CharSequence key);

  PickUpRegionEpoxyModelBuilder onSelectClicked(Function0<Unit> onSelectClicked);

  PickUpRegionEpoxyModelBuilder region(String region);

  PickUpRegionEpoxyModelBuilder mainText(String mainText);

  PickUpRegionEpoxyModelBuilder errorTextValue(String errorTextValue);
}
