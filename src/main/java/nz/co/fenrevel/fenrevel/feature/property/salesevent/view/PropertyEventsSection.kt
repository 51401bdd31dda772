/*
 * Shows a property's past sales and timeline events as a horizontally scrolling row of fixed-width
 * cards under a divider and heading, and opens a dialog when a card reports a tap. Each card hands
 * a string back through its callback, which becomes the dialog's body text before the dialog flag
 * is raised. The dialog and the list share the local state, and the dialog's Close action clears
 * the flag again.
 */
package nz.co.fenrevel.fenrevel.feature.property.salesevent.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.feature.property.salesevent.model.PropertyEvent
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun PropertyEventsSection(
    propertyEvents: List<PropertyEvent>,
    modifier: Modifier = Modifier
) {
    // Saved across configuration changes, as is textContent, so after a rotation the
    // dialog reopens showing the tapped event's text.
    var showAlert by rememberSaveable { mutableStateOf(false) }
    var title by remember { mutableStateOf("Consent issued") }
    var textContent by rememberSaveable { mutableStateOf("content") }
    // The dialog is composed only while the flag is true, so clearing it in the Close handler
    // removes it on the next recomposition.
    if (showAlert) {
        // In a dark theme the card fill colour is used; otherwise the surface colour is used.
        val bgColor =
            if (TangramTheme.colors.isDark) TangramTheme.colors.TGCardFill else TangramTheme.colors.TGSurface
        TGDialogBox(
            title = title,
            confirm = {
                TGDialogAction(
                    null,
                    textColor = {},
                    onClick = { showAlert = false },
                    text = "Close"
                )
            },
            content = {
                Text(text = textContent, modifier = Modifier.padding(horizontal = 16.dp))
            },
            backgroundColor = bgColor
        )
    }
    Column(modifier = modifier) {
        TGDivider()
        Spacer(Modifier.size(16.dp))
        TGHeader3(
            text = "Past sales & timeline",
            modifier = Modifier.padding(horizontal = 16.dp),
            color = TangramTheme.colors.TGtextPrimarySolid
        )
        // The test tag lets UI tests find this row; items are composed lazily as they scroll into
        // view.
        LazyRow(
            modifier = Modifier.testTag("PropertyEventsSectionList"),
        ) {
            // Events appear in list order, and no key is supplied, so each item is identified by
            // its position.
            items(propertyEvents) { event ->
                TimeLineItem(
                    event.date,
                    event.type,
                    Modifier.width(250.dp),
                    event.title,
                    event.subtitle
                ) {
                    // The string the card passes back is stored first, so the dialog opened by the
                    // next line shows it.
                    textContent = it
                    showAlert = true
                }
            }
        }
    }
}
