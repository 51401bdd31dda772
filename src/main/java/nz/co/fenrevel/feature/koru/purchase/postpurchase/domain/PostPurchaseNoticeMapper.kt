/*
 * Converts the notice list of a post-purchase listing query into the app's Notice models, turning
 * link and icon URIs into strings.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase.domain

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.koru.purchase.model.Notice
import nz.co.fenrevel.koru.GetListingPostPurchaseQuery
import nz.co.fenrevel.koru.common.models.Icon

@Instrumented
internal class PostPurchaseNoticeMapper {

    /**
     * An empty list returns null rather than an empty list. Null link or icon values stay null,
     * and a present icon keeps its type while its URI becomes a string.
     */
    fun List<GetListingPostPurchaseQuery.Notice>.noticeComponent(): List<Notice>? {
        return takeIf {
            it.isNotEmpty()
        }?.map {
            Notice(
                title = it.noticeFragment.title,
                subTitle = it.noticeFragment.subTitle,
                message = it.noticeFragment.message,
                linkText = it.noticeFragment.linkText,
                linkUrl = it.noticeFragment.linkUrl?.toString(),
                icon = it.noticeFragment.icon?.let { icon ->
                    Icon(
                        iconUrl = icon.iconUri?.toString(),
                        iconType = icon.iconType,
                    )
                },
            )
        }
    }
}
