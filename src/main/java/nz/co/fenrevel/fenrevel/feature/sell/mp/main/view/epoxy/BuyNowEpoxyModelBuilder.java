/*
 * Chainable setter contract for a buy-now row model: each method stores one property and returns
 * the builder, so calls join into one expression. BuyNowEpoxyModel_ implements it and narrows each
 * return type to itself.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.PricesViewState;

@Instrumented
public interface BuyNowEpoxyModelBuilder {
  BuyNowEpoxyModelBuilder pricesViewState(PricesViewState pricesViewState);

  BuyNowEpoxyModelBuilder onBuyNowActionChecked(Function1<? super Boolean, Unit> onBuyNowActionChecked);

  BuyNowEpoxyModelBuilder onBuyNowPriceChanged(Function1<? super String, Unit> onBuyNowPriceChanged);

  BuyNowEpoxyModelBuilder isBuyNowEditable(boolean isBuyNowEditable);

  BuyNowEpoxyModelBuilder id(CharSequence key);
}
