/*
 * Serializable settings for a card stripe: title, maximum card count and page index.
 */
package nz.co.fenrevel.braze.config

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.Serializable

@Instrumented
@Serializable
data class ForYouConfig(
    val stripeTitle: String,
    val maxNumberOfCardsInStripe: Int,
    val stripePageIndex: Int
)
