/*
 * Builder contract for a payment method row: a numeric id, a selection callback taking an Integer
 * and the method's view state, with each call returning the builder for chaining.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.view.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.presentation.PaymentMethodViewState;

@Instrumented
public interface PaymentMethodEpoxyModelBuilder {
  PaymentMethodEpoxyModelBuilder id(Number... ids);

  PaymentMethodEpoxyModelBuilder onOptionSelected(
      Function1<? super Integer, Unit> onOptionSelected);

  PaymentMethodEpoxyModelBuilder methodViewState(PaymentMethodViewState methodViewState);
}
