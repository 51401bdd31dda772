/*
 * Converts the notices from the Buy Now query into the shared Notice model, copying each notice
 * fragment's fields and turning its link and icon URIs into strings.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.domain

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.koru.purchase.model.Notice
import nz.co.fenrevel.koru.GetListingBuyNowQuery
import nz.co.fenrevel.koru.common.models.Icon

@Instrumented
internal class BuyNowNoticeMapper {

    /** map connectors notice to internal Notice type
     *
     */
    fun List<GetListingBuyNowQuery.Notice>.noticeComponent(): List<Notice>? {
        // takeIf makes an empty list return null rather than an empty list, so a caller can treat
        // no notices as absent; a null link, icon or icon URI stays null.
        return takeIf { it.isNotEmpty() }?.map {
            Notice(
                title = it.noticeFragment.title,
                subTitle = it.noticeFragment.subTitle,
                message = it.noticeFragment.message,
                linkText = it.noticeFragment.linkText,
                linkUrl = it.noticeFragment.linkUrl?.toString(),
                icon = it.noticeFragment.icon?.let { icon ->
                    Icon(
                        iconUrl = icon.iconUri?.toString(),
                        iconType = icon.iconType
                    )
                },
                style = it.noticeFragment.style
            )
        }
    }
}
