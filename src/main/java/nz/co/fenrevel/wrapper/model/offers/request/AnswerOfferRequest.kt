package nz.co.fenrevel.wrapper.model.offers.request

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Accepts or declines an offer.
 */
@Instrumented
data class AnswerOfferRequest(
    val offerId: Int? = null,
    val accept: Boolean = false
)
