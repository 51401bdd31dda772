/*
 * Chainable setters for an exchange list row, each returning the builder: the row key, offer and
 * expiry text, the expiring-soon flag, buyer details, and a click handler that receives a Member.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.view.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.wrapper.model.Member;

@Instrumented
public interface ExchangeItemEpoxyModelBuilder {
  ExchangeItemEpoxyModelBuilder id(CharSequence id);

  ExchangeItemEpoxyModelBuilder offerText(String offerText);

  ExchangeItemEpoxyModelBuilder expiresText(String expiresText);

  ExchangeItemEpoxyModelBuilder isExpiringSoon(boolean isExpiringSoon);

  ExchangeItemEpoxyModelBuilder buyerUsername(String buyerUsername);

  ExchangeItemEpoxyModelBuilder buyer(Member buyer);

  ExchangeItemEpoxyModelBuilder onClick(Function1<? super Member, Unit> onClick);
}
