/*
 * Holds the agents section's shared composable lambdas. The two internal ones are slot contents
 * passed to other composables. The button label runs in a RowScope, and the logo fallback runs in
 * a SubcomposeAsyncImageScope when its painter reports an Error state. The three private ones
 * render AgentsSection with fixed sample data and five no-op callbacks. They differ only in the
 * first three AgentsSectionUiData values and the last AgentRowData value.
 */
package nz.co.fenrevel.property.listingdetails.agentssection.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import nz.co.fenrevel.property.listingdetails.R
import nz.co.fenrevel.property.listingdetails.agentssection.data.AgentRowData
import nz.co.fenrevel.property.listingdetails.agentssection.data.AgentsSectionUiData
import nz.norbenex.compose.TGBodyBold

/**
 * Because this is an object, each field is initialised once, and every caller receives the same
 * lambda instance.
 */
internal object ComposableSingletonsAgentsSectionKt {
  // Centered "make an enquiry" label shown inside the enquiry button.
  internal val makeAnEnquiryButtonContent:
      @Composable
      RowScope.() -> Unit =
      {
        Box(
            contentAlignment = Alignment.Center,
        ) {
          // TextOverflow.Clip cuts the label at the box edge rather than ending it with an
          // ellipsis when the button is too narrow.
          TGBodyBold(
              stringResource(R.string.make_an_enquiry),
              overflow = TextOverflow.Clip,
          )
        }
      }

  // Placeholder logo shown when the company logo fails to load.
  internal val emptyCompanyLogo:
      @Composable
      SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit =
      {
        Image(
            painterResource(R.drawable.ic_empty_company_logo),
            contentDescription = "",
        )
      }

  // Sample content for previewing the agents section.
  private val agentsSectionPreview: @Composable () -> Unit = {
    AgentsSection(
        AgentsSectionUiData(
            false,
            false,
            "",
            Color.Red,
            listOf(AgentRowData(null, "Jane Sample", "", 0, 23)),
            "Sample Property Group (Example Holdings Limited)(Licensed: REAA 2008)",
        ),
        {},
        {},
        {},
        {},
        {},
    )
  }

  /**
   * Both flags are true, the third value is null and the row's last value is 0, so AgentsSection
   * can be viewed with a zero count.
   */
  private val agentsSectionZeroCountPreview: @Composable () -> Unit = {
    AgentsSection(
        AgentsSectionUiData(
            true,
            true,
            null,
            Color.Red,
            listOf(AgentRowData(null, "Jane Sample", "", 0, 0)),
            "Sample Property Group (Example Holdings Limited)(Licensed: REAA 2008)",
        ),
        {},
        {},
        {},
        {},
        {},
    )
  }

  /**
   * This differs from the zero-count preview only in a non-null third value and a null last row
   * value, covering a count that is absent.
   */
  private val agentsSectionNullCountPreview: @Composable () -> Unit = {
    AgentsSection(
        AgentsSectionUiData(
            true,
            true,
            "notnull",
            Color.Red,
            listOf(AgentRowData(null, "Jane Sample", "", 0, null)),
            "Sample Property Group (Example Holdings Limited)(Licensed: REAA 2008)",
        ),
        {},
        {},
        {},
        {},
        {},
    )
  }
}
