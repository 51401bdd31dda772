/*
 * Declares the chainable setters for the courier filter row, each returning the builder so the
 * filter list, a selection callback taking a Long and the id can be set in one expression.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.view.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.presentation.FilterViewState;

@Instrumented
public interface CourierFilterEpoxyModelBuilder {
  CourierFilterEpoxyModelBuilder onFilterSelect(
      Function1<? super Long, Unit> onFilterSelect);

  CourierFilterEpoxyModelBuilder filters(List<FilterViewState> filters);

  CourierFilterEpoxyModelBuilder id(CharSequence key);
}
