/*
 * Renders the title section of a listing and keeps its countdown running while the section is
 * shown. Render collects the title data from ListingViewModel. For non-null data it draws
 * TitleSection and, inside a LaunchedEffect, collects the delegate's countdown flow for the
 * listing's end date. The flow is collected with no action, so whatever it does happens inside the
 * flow itself. Two previews draw TitleSection directly with fixed sample data.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import java.time.Instant
import nz.co.fenrevel.title.generic.data.TitleSectionUiData
import nz.co.fenrevel.title.generic.ui.TitleSection
import nz.norbenex.compose.TGSurface
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.collect
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.SectionRenderer
import nz.co.fenrevel.koru.listingdetails.sections.delegate.TitleSectionDelegate
import nz.co.fenrevel.koru.listingdetails.sections.delegate.TitleSectionState
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel
import nz.norbenex.compose.theme.TangramTheme
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours

@Preview(showBackground = true)
@Composable
fun TitleSectionPreview() {
    TGSurface {
        TitleSection(
            modifier = Modifier,
            data = TitleSectionUiData(
                title = "This is a title",
                subtitle = "This is subtitle",
                countdownSeconds = 0,
            ),
        )
    }
}

/**
 * [TitleSectionView] is responsible for rendering of a Section of type [Section.TitleSection].
 * See: [TitleSectionDelegate] responsible for visibility and data retrieval.
 */

@Instrumented
class TitleSectionView : SectionRenderer() {

    @Composable
    override fun Render(modifier: Modifier) {
        val viewModel = viewModel<ListingViewModel>()
        val section = Section.TitleSection
        // No cast here: the expected type TitleSectionDelegate comes from the variable's
        // declaration.
        val delegate: TitleSectionDelegate = viewModel.getSectionDelegate(section)
        val title by viewModel.collectSectionAsStateWithLifecycle(section, TitleSectionState::data)
        title?.let { titleData ->
            // Restart the countdown whenever the listing's end date changes
            LaunchedEffect(titleData.endDate) {
                // With a null end date, or a null flow from countdownFlow, the effect finishes at
                // once. Otherwise collect() suspends until the flow completes or the effect is
                // cancelled. Cancellation also happens when title turns null and this block leaves
                // composition.
                titleData.endDate?.let {
                    delegate.countdownFlow(it)?.collect()
                }
            }
            TitleSection(
                modifier = modifier,
                data = titleData,
            )
        }
    }

    @Preview
    @Composable
    fun PreviewTitleSection() {
        TangramTheme {
            Column {
                TitleSection(
                    data = TitleSectionUiData(
                        title = "Concert tickets: summer album tour",
                        subtitle = "Nintendo DS",
                        countdownSeconds = (1.days * 4).inWholeSeconds.toInt(),
                        endDate = Instant.now().plusSeconds((1.days * 4).inWholeSeconds),
                        watchersCount = 8,
                    )
                )
            }
        }
    }
}
