/*
 * Lists two content block kinds, each with a description string: "paragraph" or "bulletList".
 */
package nz.co.fenrevel.feature.buyer.fee.ui

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class ContentBlockEnum(val description: String) {
    PARAGRAPH("paragraph"),
    BULLETLIST("bulletList")
}
