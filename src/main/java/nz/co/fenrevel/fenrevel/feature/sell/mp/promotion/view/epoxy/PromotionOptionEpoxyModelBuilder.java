/*
 * Lists the setters that the Kotlin promotionOptionEpoxy builder lambda can call on a promotion
 * option model: an id, the view state and two selection callbacks. onSelection takes an Int;
 * onGoodFor2RelistsSelection takes an Int and a Boolean. Every setter returns the builder, so
 * calls chain.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.view.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation.PromotionOptionViewState;

/**
 * A Java interface that matches the signature of {@link PromotionOptionEpoxyModel_}.
 */
@Instrumented
public interface PromotionOptionEpoxyModelBuilder {

  PromotionOptionEpoxyModelBuilder id(long id);

  PromotionOptionEpoxyModelBuilder id(Number... ids);

  PromotionOptionEpoxyModelBuilder viewState(PromotionOptionViewState viewState);

  PromotionOptionEpoxyModelBuilder onSelection(Function1<? super Integer, Unit> onSelection);

  PromotionOptionEpoxyModelBuilder onGoodFor2RelistsSelection(
      Function2<? super Integer, ? super Boolean, Unit> onGoodFor2RelistsSelection);
}
