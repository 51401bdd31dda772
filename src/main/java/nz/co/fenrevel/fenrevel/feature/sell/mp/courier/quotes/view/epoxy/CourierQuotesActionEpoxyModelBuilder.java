/*
 * Declares the chainable setters for the quotes action row, covering two no-argument click
 * callbacks, the recalculate-enabled flag and the id, each returning the builder.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.view.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Instrumented
public interface CourierQuotesActionEpoxyModelBuilder {
  CourierQuotesActionEpoxyModelBuilder onResultClicked(
      Function0<Unit> onResultClicked);

  CourierQuotesActionEpoxyModelBuilder onReCalculateClick(
      Function0<Unit> onReCalculateClick);

  CourierQuotesActionEpoxyModelBuilder isRecalculateEnabled(boolean isRecalculateEnabled);

  CourierQuotesActionEpoxyModelBuilder id(CharSequence key);
}
