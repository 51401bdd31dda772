/*
 * Converts each notice from the listing query into a NoticeUiData for the notice section, one
 * element per notice in input order, so an empty input gives an empty list.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.listingdetails.sections.delegate.NoticeUiData
import nz.co.fenrevel.koru.type.IconType

@Instrumented
public class NoticeSectionStateMapper {
    public fun List<GetListingQuery.Notice>.toNoticesUiData(): List<NoticeUiData> =
        buildList {
            this@toNoticesUiData.forEach { notice ->
                with(notice.noticeFragment) {
                    add(
                        element = NoticeUiData(
                            title = title,
                            subTitle = subTitle,
                            message = message,
                            linkText = linkText,
                            linkUrl = linkUrl.toString(),
                            iconType = icon?.iconType ?: IconType.BUYER_PROTECTION,
                        )
                    )
                }
            }
        }
}
