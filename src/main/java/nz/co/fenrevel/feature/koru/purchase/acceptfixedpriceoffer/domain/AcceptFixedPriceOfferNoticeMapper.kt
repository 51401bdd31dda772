/*
 * Maps the query's notice entries into shared Notice models, copying the text and style fields and
 * turning link and icon URIs into strings.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.koru.purchase.model.Notice
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery
import nz.co.fenrevel.koru.common.models.Icon

@Instrumented
class AcceptFixedPriceOfferNoticeMapper {

    fun List<GetListingAcceptFixedPriceQuery.Notice>.noticeComponent(): List<Notice>? {
        // An empty list yields null, not an empty list; otherwise there is one Notice per entry,
        // in the same order.
        return this.takeIf { it.isNotEmpty() }?.let { notice ->
            notice.map { data ->
                val notice = data.noticeFragment
                Notice(
                    title = notice.title,
                    subTitle = notice.subTitle,
                    message = notice.message,
                    linkText = notice.linkText,
                    linkUrl = notice.linkUrl?.toString(),
                    icon = notice.icon?.let {
                        Icon(
                            iconUrl = it.iconUri?.toString(),
                            iconType = it.iconType
                        )
                    },
                    style = notice.style
                )
            }
        }
    }
}
