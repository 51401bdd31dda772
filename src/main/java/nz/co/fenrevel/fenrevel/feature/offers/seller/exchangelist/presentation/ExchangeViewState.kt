/*
 * Holds one offer row as display-ready values, built by ExchangeStateMapper.map; because it is a
 * data class, equality compares every field, the private feedback percentage included.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.offers.OfferStatus

@Instrumented
data class ExchangeViewState(val offerId: String,
                            val offerStatus: OfferStatus,
                            val formattedPrice: String,
                            val expireDate: Date,
                            val isExpiringSoon: Boolean,
                            val username: String?,
                            private val positiveFeedbackPercentage: Double,
                            val buyer: Member,
                            val isCounterOffer: Boolean)
