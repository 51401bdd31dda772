/*
 * Empty sealed base type; all its subclasses must share this package.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class PromotionEvent
