package nz.co.fenrevel.platform.braze.config

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.Serializable

/**
 * This data class is used by Remote Config to configure the "For You" page content cards
 * stripe on Discover
 */
@Serializable
@Instrumented
public data class ForYouConfig(
    val stripeTitle: String,
    val maxNumberOfCardsInStripe: Int,
    val stripePageIndex: Int
)
