/*
 * Describes category metadata: an integer id, an optional string id, a label and an optional
 * secondary label.
 */
package nz.co.fenrevel.koru.sdui.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface CategoryMetadata {
    val tmCategoryId: Int
    val koruCategoryId: String?
    val label: String
    val secondaryLabel: String?
}
