/*
 * Describes one notice for display: nullable texts and link, plus a required icon type.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.IconType

@Instrumented
data class NoticeUiData(
    val title: String?,
    val subTitle: String?,
    val message: String?,
    val linkText: String?,
    val linkUrl: String?,
    val iconType: IconType
)
