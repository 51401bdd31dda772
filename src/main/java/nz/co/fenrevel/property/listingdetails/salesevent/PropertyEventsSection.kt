/*
 * Shows property sales events as a horizontally scrolling timeline under a heading, with a dialog
 * for an event's full text. Each event becomes a 250dp TimeLineItem. Its read-more callback stores
 * the text and sets the open flag, and the recomposition that follows shows the dialog. Close
 * clears the flag again. Agent taps and the card modifier are passed straight through from the
 * caller to every item.
 */
package nz.co.fenrevel.property.listingdetails.salesevent

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.listingdetails.insights.model.PropertySalesEvent
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.util.modifyIf

@Composable
fun PropertyEventsSection(
    propertySalesEvents: List<PropertySalesEvent>,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 16.dp,
    spacing: Dp = 16.dp,
    onAgentClick: ((PropertySalesEvent.Agent) -> Unit)? = null,
    cardModifier: Modifier? = null,
) {
    // The open flag and the text survive recreation through rememberSaveable, so after a rotation
    // the dialog reopens with the tapped event's text.
    val showAlert = rememberSaveable { mutableStateOf(false) }
    val title = remember { mutableStateOf("Consent issued") }
    val textContent = rememberSaveable { mutableStateOf("content") }

    // The dialog is only composed while the flag is true, so clearing it in Close removes the
    // dialog on the next recomposition.
    if (showAlert.value) {
        TGDialogBox(
            heading = title.value,
            footer = {
                TGDialogAction(
                    null,
                    {},
                    negativeText = "Close",
                    onNegativeClick = { showAlert.value = false },
                )
            },
            color = if (TangramTheme.colors.isDark) {
                // In dark theme the dialog uses the fill colour; otherwise it uses the surface
                // colour.
                TangramTheme.colors.TGFill
            } else {
                TangramTheme.colors.TGSurface
            },
            content = {
                Text(text = textContent.value, modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp))
            }
        )
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caller's modifier is applied to this heading only, not to the Column or the row.
        TGHeader3(
            text = "Past sales & timeline",
            modifier = modifier,
            color = TangramTheme.colors.TGtextPrimarySolid,
        )
        // animateContentSize animates the row's height when the items' content changes size.
        LazyRow(
            modifier = Modifier.testTag("PropertyEventsSectionList").animateContentSize(),
            horizontalArrangement = Arrangement.spacedBy(spacing),
        ) {
            // The lambda never runs for an empty list, so first() and last() below never throw.
            items(propertySalesEvents) { event ->
                val firstItemPadding = propertySalesEvents.first() == event
                // Edges are found by equality with the first and last elements, not by index; a
                // one-event list gets padding on both sides.
                val lastItemPadding = propertySalesEvents.last() == event

                // Padding comes before width, so the card stays 250dp wide and the slot grows; a
                // first item takes 16 + 250 = 266dp with default padding.
                val horizontalPaddingModifier = Modifier
                    .modifyIf(firstItemPadding) { padding(start = horizontalPadding) }
                    .modifyIf(lastItemPadding) { padding(end = horizontalPadding) }
                    .width(250.dp)

                TimeLineItem(
                    title = event.date,
                    type = event.type,
                    modifier = horizontalPaddingModifier,
                    header = event.title,
                    description = event.subtitle,
                    agents = event.agents,
                    agency = event.agency,
                    // Shows the dialog with the given text
                    readMoreInteraction = { content ->
                        textContent.value = content
                        showAlert.value = true
                    },
                    agentInteraction = onAgentClick,
                    backgroundOverride = cardModifier,
                )
            }
        }
    }
}
