/*
 * Data holder pairing a list of seller-link strings with a nullable key kept private to the class.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.ui.state

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class DetailsSectionConfig(
    val sellersForLinkDescription: List<String>,
    private val gsmAPIKey: String?
)
