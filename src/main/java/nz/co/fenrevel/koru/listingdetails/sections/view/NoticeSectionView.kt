/*
 * Renders a listing's notices as a stack of info boxes, one per notice in the section state, and
 * sends link taps to the section delegate. Render fetches the delegate and collects the notices
 * list from ListingViewModel as lifecycle-aware state, so a changed list recomposes the boxes. The
 * top-level preview shows a single hard-coded buyer protection box.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.koru.common.ui.components.infobox.ListingNoticeInfoBox
import nz.co.fenrevel.koru.type.IconType
import nz.norbenex.compose.TGSurface
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.SectionRenderer
import nz.co.fenrevel.koru.listingdetails.sections.delegate.NoticeSectionDelegate
import nz.co.fenrevel.koru.listingdetails.sections.delegate.NoticeSectionState
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel
import nz.norbenex.compose.theme.TangramTheme

@Preview(showBackground = true)
@Composable
fun NoticeSectionPreview() {
    TGSurface {
        ListingNoticeInfoBox(
            modifier = Modifier.padding(16.dp),
            type = IconType.BUYER_PROTECTION,
            title = "Buyer protection fee",
            boldText = "allows you to sell for free while keeping your purchases secure. ",
            body = "Buyer Protection is included with this purchase, covering you up to $2,500 if you item doesn't arrive or isn't as described.",
            linkText = "Learn more",
            onLinkClick = {}
        )
    }
}

@Instrumented
class NoticeSectionView : SectionRenderer() {

    @Composable
    override fun Render(modifier: Modifier) {
        // This is the shared ListingViewModel for the current owner. The cast below fails at
        // runtime if the registered delegate is another type.
        val viewModel: ListingViewModel = viewModel()
        val delegate =
            viewModel.getSectionDelegate(Section.NoticeSection) as NoticeSectionDelegate

        // Delegated with by, so notices reads the state's current value. A null list renders
        // nothing.
        val notices by
            viewModel.collectSectionAsStateWithLifecycle(
                Section.NoticeSection, NoticeSectionState::notices,
            )

        // Each notice is padded from a fresh Modifier; the passed-in modifier is not applied
        notices?.map {
            ListingNoticeInfoBox(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                title = it.title,
                boldText = it.subTitle,
                body = it.message,
                linkText = it.linkText,
                type = it.iconType,
                onLinkClick = remember(delegate, it) { { delegate.onBuyerProtectionClick(it.linkUrl) } },
            )
        }
    }

    @Composable
    @Preview
    fun PreviewRenderSection() {
        TangramTheme { }
    }
}
