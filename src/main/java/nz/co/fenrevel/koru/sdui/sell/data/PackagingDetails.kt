/*
 * Holds packaging and delivery choices as an immutable value with a default for every field, so
 * callers set only what they know; ids default to -1 and dimensions to 0.
 */
package nz.co.fenrevel.koru.sdui.sell.data

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class PackagingDetails(
    private val isBoxType: Boolean = false,
    val width: Int = 0,
    val height: Int = 0,
    val length: Int = 0,
    val isSignatureRequired: Boolean = false,
    val pickupLocality: Long = -1,
    val isRuralApproved: Boolean = false,
    val packagingOptionId: Long = -1,
    val weightOptionId: Long = -1,
    val filterOption: Long = -1,
    private val displayText: String = "",
    private val hasAcceptedTerms: Boolean = false
) {
    companion object
}
