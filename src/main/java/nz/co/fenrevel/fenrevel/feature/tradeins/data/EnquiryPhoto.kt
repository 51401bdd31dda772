/*
 * Holds a photo's id and uri; submission sends only the id.
 */
package nz.co.fenrevel.fenrevel.feature.tradeins.data

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class EnquiryPhoto(
    val id: Long,
    val uri: String
)
