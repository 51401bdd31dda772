/*
 * Defines the sealed family of seller hub analytics events, all tagged with line of business
 * "motors" through BusinessLineProvider. MotorsSellerAction and QuestionAndAnswer also implement
 * GA4Event by overriding its action. ScreenView only groups SellerHub under a namespace.
 */
package nz.co.fenrevel.sellerhub.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

@Instrumented
sealed class SellerHubAnalyticsEvent : AnalyticsEvent, BusinessLineProvider {

    override val lineOfBusiness: String = "motors"

    object ScreenView {
        data class SellerHub(val listingId: String) : SellerHubAnalyticsEvent()
    }

    data class SocialAction(val listingId: String, val isSeller: String) : SellerHubAnalyticsEvent()
    data class MotorsSellerAction(val listingId: String, override val action: MotorsSellerActionType) : SellerHubAnalyticsEvent(), GA4Event
    /**
     * eventOrigin is nullable, and a null value is left out of the logged payload.
     */
    data class QuestionAndAnswer(val listingId: String, override val action: QuestionAndAnswerActionType, val eventOrigin: String?) : SellerHubAnalyticsEvent(), GA4Event
}
