/*
 * Declares the chainable setters for an exchange entry list model: each returns the builder, so an
 * id, the entry group state and the accept, decline and counter offer callbacks can be set in one
 * expression.
 */
package nz.co.fenrevel.fenrevel.feature.offers.exchange.view.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation.EntryGroupViewState;
import nz.co.fenrevel.wrapper.model.offers.BackgroundRecheckEligibilityType;

@Instrumented
public interface ExchangeEntryEpoxyModelBuilder {
  ExchangeEntryEpoxyModelBuilder id(Number... value);

  ExchangeEntryEpoxyModelBuilder entryGroup(EntryGroupViewState value);

  /**
   * The accept callback receives two strings around a BackgroundRecheckEligibilityType, decline
   * receives one string, and counter offer receives nothing.
   */
  ExchangeEntryEpoxyModelBuilder onAcceptOffer(
      Function3<? super String, ? super BackgroundRecheckEligibilityType, ? super String, Unit> value);

  ExchangeEntryEpoxyModelBuilder onDeclineOffer(Function1<? super String, Unit> value);

  ExchangeEntryEpoxyModelBuilder onCounterOffer(Function0<Unit> value);
}
