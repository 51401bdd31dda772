/*
 * Stateless view event; as an object, every emission is the same instance.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object DismissCharityBottomSheet : PromotionViewEvent()
