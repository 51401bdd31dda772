/*
 * Draws one selectable payment option as a bordered card that gets both its look and its click
 * behaviour from the caller. A header row holds a radio label with an optional slot beside it, and
 * a second slot animates into view below a divider only while the option is selected. No selection
 * state is kept here: the caller must change isSelected inside onClick for the border, radio and
 * expanded section to update.
 */
package nz.co.fenrevel.feature.koru.purchase.sharedUI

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

/**
 * extraContent defaults to an empty lambda, so its box still adds its 8dp padding to the header
 * row when nothing is passed.
 */
@Composable
fun PaymentOptionCard(
    modifier: Modifier = Modifier,
    title: TGTitleSubText,
    isSelected: Boolean,
    onClick: () -> Unit,
    extraContent: @Composable BoxScope.() -> Unit = {},
    expandedContent: @Composable BoxScope.() -> Unit
) {
    // With zero elevation, the 1dp border is the card's only outline, switching to the primary
    // colour when selected and to the outline colour otherwise.
    TGCard(
        modifier = modifier,
        radius = 8.dp,
        elevation = 0.dp,
        border = BorderStroke(
            width = 1.dp,
            color = if (isSelected) TangramTheme.colors.TGPrimary else TangramTheme.colors.TGoutline,
        ),
        content = {
            Column(
                modifier = Modifier
                    .clickable(onClick = onClick)
                    .padding(10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The column applies clickable before padding, so its 10dp padding is part of the
                // area that can be tapped.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1f gives the label the row width left over after the trailing box,
                    // keeping extraContent at the end.
                    TGRadioButtonWithLabel(
                        modifier = Modifier.weight(1f),
                        text = title,
                        selected = isSelected,
                        onClick = onClick
                    )
                    Box(
                        modifier = Modifier.padding(8.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        extraContent()
                    }
                }
                // The expanded section is only shown while this option is selected
                AnimatedVisibility(
                    visible = isSelected
                ) {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The spacer and divider separate the header from the expanded slot.
                        Spacer(modifier = Modifier.size(8.dp))
                        TGDivider()
                        Box(
                            modifier = Modifier.padding(8.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // When isSelected turns false, expandedContent stays on screen during
                            // the exit animation.
                            expandedContent()
                        }
                    }

                }
            }
        }
    )
}
