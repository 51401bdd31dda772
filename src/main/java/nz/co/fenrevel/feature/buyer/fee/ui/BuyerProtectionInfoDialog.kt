/*
 * Shows a dialog that explains buyer protection from a LearnMore model, and shows nothing when
 * that model is null. Its body is a scrollable column: a title, then content blocks, then a
 * two-column fee table drawn by ServiceFeeTable and ServiceFeeRow. Each block is drawn as a
 * paragraph or a bullet list, chosen by comparing its type string with ContentBlockEnum
 * descriptions. A gradient strip laid over the bottom of the scroll area fades the text into the
 * surface colour. The footer has two equal-width buttons: one calls onLearnMoreClicked and the
 * other calls onDismissRequest.
 */
package nz.co.fenrevel.feature.buyer.fee.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.buyer.fee.api.LearnMore
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.buttons.TGButtonDefault
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.silverfern300

@Composable
fun BuyerProtectionInfoDialog(
    onDismissRequest: () -> Unit,
    learnMoreInfo: LearnMore?,
    onLearnMoreClicked: () -> Unit
) {

    // A null learnMoreInfo makes this composable emit nothing, and onDismissRequest is not called
    // in that case.
    learnMoreInfo?.let { learnMore ->
        TGDialogBox(
            onDismissRequest = onDismissRequest,
            footer = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // A missing label still draws the button, with empty text.
                    TGButtonDefault(
                        text = learnMore.secondaryButtonText ?: "",
                        onClick = onLearnMoreClicked,
                        modifier = Modifier
                            .weight(1f) // Take equal weight for both buttons
                            .padding(end = 8.dp)
                    )

                    // This button reuses onDismissRequest, so it fires the same callback as the
                    // dialog's own dismiss request.
                    TGButtonPrimary(
                        text = learnMore.primaryButtonText ?: "",
                        onClick = onDismissRequest,
                        modifier = Modifier
                            .weight(1f) // Take equal weight for both buttons
                            .padding(start = 8.dp)
                    )
                }
            }
        ) {
            // The scroll state is remembered, so the scroll position survives recomposition.
            val scrollState = rememberScrollState()
            // This height is used both as the column's bottom padding and as the gradient's
            // height. Keeping the two equal lets the last line scroll up clear of the fade.
            val fadeHeight = 30.dp
            val fadeColor = TangramTheme.colors.TGSurface

            // The Box stacks its children, so the gradient box declared after the column is drawn
            // on top of it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 25.dp)
            ) {
                // The padding modifiers come after verticalScroll, so the top and bottom space is
                // part of the scrolled content rather than a fixed margin.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(scrollState)
                        .padding(top = 25.dp)
                        .padding(bottom = fadeHeight),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    TGHeader2(
                        learnMore.title ?: "",
                        modifier= Modifier.padding(bottom = 10.dp)
                    )
                    // This counts paragraph blocks seen so far across the whole body. Bullet-list
                    // blocks do not change it.
                    var index = 0
                    // A null body draws no blocks. Blocks whose type matches neither description
                    // are skipped.
                    learnMore.body?.forEach { block ->
                        when (block.type) {
                            ContentBlockEnum.PARAGRAPH.description -> {
                                // The count goes up once per paragraph block, before any of its
                                // lines are drawn.
                                index++
                                block.content?.forEach  {
                                    // The check sits inside the per-line loop, so every line of
                                    // the second paragraph block gets a 25dp spacer above it. For
                                    // example, with body [paragraph(1 line), bullets, paragraph(2
                                    // lines)], both lines of the third block get a spacer. No
                                    // other paragraph block gets one.
                                    if (index == 2) {
                                        Spacer(modifier = Modifier.height(25.dp))
                                    }
                                    TGBody(
                                        it,
                                        modifier =  Modifier.padding(bottom = 8.dp),
                                        textAlign = TextAlign.Start
                                    )
                                }
                            }
                            ContentBlockEnum.BULLETLIST.description -> {
                                block.content?.forEach {
                                    // Each string in a bullet block becomes its own row: a bullet
                                    // glyph, then the text, aligned to the top.
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.Top
                                    ) {
                                        TGBody(
                                            "•",
                                            modifier = Modifier.padding(end = 8.dp)
                                        )
                                        TGBody(
                                            it,
                                            modifier = Modifier.padding(bottom = 4.dp)
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // The table sits inside the scrolled column, so it scrolls with the text and
                    // lies under the fade.
                    ServiceFeeTable(learnMore)
                }

                // Gradient fade at the bottom
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(fadeHeight)
                        .align(Alignment.BottomCenter)
                        .background(
                            brush = Brush.verticalGradient(
                                colors = listOf(Color.Transparent, fadeColor),
                                startY = 0f,
                                endY = fadeHeight.toPx()
                            )
                        )
                )
            }
        }
    }
}
/**
 * Converts a Dp to pixels using the current composition's density, which is why it must be called
 * from a composable. For example, 30.dp at density 2.0 gives 60f, the gradient's endY.
 */
@Composable
fun Dp.toPx(): Float = with(LocalDensity.current) { this@toPx.toPx() }

/**
 * Draws one body row of the fee table, with the two values pushed to opposite edges by
 * SpaceBetween.
 */
@Composable
fun ServiceFeeRow(
    purchasePrice: String,
    serviceFee: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(TangramTheme.colors.TGSurface)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        TGBody(purchasePrice)
        TGBody(serviceFee)
    }

}

/**
 * Treats the first entry of table as the header and every later entry as a body row, with a
 * divider after the header and after each drawn row.
 */
@Composable
fun ServiceFeeTable(
    learnMoreInfo: LearnMore
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(TangramTheme.colors.TGSurface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Header Row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(TangramTheme.colors.TGSurface)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // If table is null or empty, the header row is still drawn but stays empty. Missing
            // header cells become empty strings.
            learnMoreInfo.table?.getOrNull(0)?.let { header ->
                TGBodyBold(header.getOrNull(0) ?: "")
                // Header cells after the second are not shown.
                TGBodyBold(header.getOrNull(1) ?: "")
            }
        }

        // Divider under header
        Divider(
            color = silverfern300,
            thickness = 1.dp
        )

        // Content Rows
        learnMoreInfo.table?.drop(1)?.forEach { row ->
            if (row.size >= 2) {
                // Rows with fewer than two cells are skipped, along with their divider. Any cells
                // after the second are ignored. For example, a row of three strings shows only its
                // first two.
                ServiceFeeRow(
                    purchasePrice = row[0],
                    serviceFee = row[1]
                )
                // Separator line after each row
                Divider(
                    color = silverfern300,
                    thickness = 1.dp
                )
            }
        }
    }
}
