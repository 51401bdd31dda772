package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Promotion events related to the listing duration.
 */
@Instrumented
sealed class ListingDurationEvent : PromotionEvent()
