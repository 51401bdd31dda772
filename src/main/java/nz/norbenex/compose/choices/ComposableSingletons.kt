/*
 * Keeps composable lambdas in one object: slot contents for radio button groups and a preview of
 * sample radio buttons. The two default item slots ignore the index and wrap the given content in
 * a Box. The card item places the content in a full-width card row followed by the index as text.
 * radioButtonsPreview hands radioButtonsPreviewContent to TGSurface. That content lays out the
 * samples in a padded column and passes the card item to TGRadioButtonGroup as its itemContent.
 */
package nz.norbenex.compose.choices

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.model.TGTitleSubText

/**
 * Each lambda sits in a val of this object, so it is built once when the object initializes and
 * the same instance is passed on every call.
 */
@Instrumented
object `ComposableSingletons$TGRadioButtonKt` {
    /** Default item content: shows the item inside a plain box */
    internal val expandableGroupDefaultItem: @Composable ColumnScope.(Int, @Composable () -> Unit) -> Unit =
        { _, content ->
            Box {
                // The Int index is discarded, so every item renders the same whatever its
                // position.
                content()
            }
        }

    /** Default item content: shows the item inside a plain box */
    internal val groupDefaultItem: @Composable ColumnScope.(Int, @Composable () -> Unit) -> Unit =
        { _, content ->
            Box {
                // Same body as expandableGroupDefaultItem, but a separate lambda, so changing one
                // leaves the other untouched.
                content()
            }
        }

    /** Group item shown as a full width card with the radio button followed by its index */
    private val radioButtonGroupItem: @Composable ColumnScope.(Int, @Composable () -> Unit) -> Unit =
        { index, content ->
            TGCard(modifier = Modifier.fillMaxWidth()) {
                // Start arrangement with vertical centering packs the radio and its index to the
                // left and keeps them level.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    content()
                    // A Spacer with no size takes only its padding, so 2.dp on each side leaves
                    // about 4.dp between the button and the index.
                    Spacer(Modifier.padding(2.dp))
                    // The index is printed as it is received; index 2 shows the text 2.
                    TGBody(index.toString())
                }
            }
        }

    /** Sample radio buttons in their different states */
    private val radioButtonsPreviewContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // spacedBy(16.dp) on the column puts 16.dp between each sample below.
            TGRadioButton(text = "Radio with label")
            TGRadioButtonWithLabel(
                text = TGTitleSubText("Selected Radio button"),
                selected = false
            )
            TGRadioButtonWithLabel(
                text = TGTitleSubText("Unselected Radio button"),
                selected = true
            )
            TGRadioButtonWithLabel(
                text = TGTitleSubText("Disable Selected Label"),
                selected = false,
                enabled = false
            )
            TGRadioButtonWithLabel(
                text = TGTitleSubText("Disable Unselected Label"),
                selected = true,
                enabled = false
            )
            TGRadioButtonWithLabel(
                text = TGTitleSubText("Main Text", "Subtitle text")
            )
            // This sample has no label, only an empty click handler.
            TGRadioButton(onClick = {})
            TGDivider()
            // The three titles are identical, so only the index text in each card tells the items
            // apart.
            TGRadioButtonGroup(
                titleSubTexts = listOf(
                    TGTitleSubText("item"),
                    TGTitleSubText("item"),
                    TGTitleSubText("item")
                ),
                itemContent = radioButtonGroupItem
            )
        }
    }

    private val radioButtonsPreview: @Composable () -> Unit = {
        TGSurface(content = radioButtonsPreviewContent)
    }
}
