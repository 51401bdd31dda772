/*
 * Renders one selectable payment choice as an outlined card: a radio-button header with optional
 * trailing content, and a body that animates in only while the option is selected. The card holds
 * no selection state. The caller passes `selected` and must update it from `onClick`, which both
 * the whole content column and the radio button call.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.choices.TGRadioButtonWithLabel
import nz.norbenex.compose.model.TGTitleSubText
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun PaymentOptionCard(
    modifier: Modifier = Modifier,
    title: TGTitleSubText,
    selected: Boolean,
    onClick: () -> Unit,
    trailingContent: @Composable BoxScope.() -> Unit = {},
    expandedContent: @Composable BoxScope.() -> Unit
) {
    // The border colour is one of three selection cues. The other two are the radio's checked
    // state and the expanded body. It switches from the outline colour to primary when `selected`
    // is true.
    TGCard(
        modifier = modifier,
        cornerRadius = 8.dp,
        elevation = 0.dp,
        border = BorderStroke(
            width = 1.dp,
            color = if (selected) TangramTheme.colors.TGPrimary else TangramTheme.colors.TGoutline
        ),
    ) {
        // The click handler is on the inner column, so a tap anywhere in the padded content calls
        // `onClick`. This includes taps on the expanded body, unless a child there consumes the
        // click itself.
        Column(
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TGRadioButtonWithLabel(
                    title = title,
                    modifier = Modifier.weight(1f),
                    checked = selected,
                    onClick = onClick,
                )
                Box(
                    modifier = Modifier.padding(8.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    trailingContent()
                }
            }

            // `expandedContent` is only composed while `selected` is true, and during its exit
            // animation.
            AnimatedVisibility(
                visible = selected
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The spacer and divider visually separate the header row from the expanded
                    // body.
                    Spacer(Modifier.size(8.dp))

                    TGDivider()

                    Box(
                        modifier = Modifier.padding(8.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        expandedContent()
                    }
                }
            }
        }
    }
}
