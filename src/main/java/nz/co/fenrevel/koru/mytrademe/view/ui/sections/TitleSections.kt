/*
 * Lays out a listing card's title block: a top row with an optional subtitle on the left and an
 * optional status on the right, above a title cut off with an ellipsis at the mode's line limit.
 * getHours converts the seconds-based timeLeft into whole hours, which decides when a live
 * listing's subtitle turns danger-coloured.
 */
package nz.co.fenrevel.koru.mytrademe.view.ui.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import java.util.concurrent.TimeUnit

import nz.co.fenrevel.koru.mytrademe.presentation.CardViewMode
import nz.co.fenrevel.koru.mytrademe.presentation.ListingsType
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun ItemCardTitle(
    modifier: Modifier = Modifier,
    listingsType: ListingsType,
    title: String,
    timeLeft: Int,
    subtitle: String?,
    status: String?,
    mode: CardViewMode = CardViewMode.LIST
) {
    Column(modifier = modifier) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // For example, timeLeft 14399 is 3 whole hours and shows in danger colour, while 14400
            // is 4 hours and stays secondary.
            subtitle?.let { em ->
                TGCaption(
                    text = em,
                    // Live listings with three hours or less left are highlighted
                    color = if (getHours(timeLeft) <= 3 && listingsType == ListingsType.LIVE) TangramTheme.colors.TGDanger

                    else TangramTheme.colors.TGtextSecondary
                )
            }
            status?.let {
                // Sold listings show their status in danger colour; every other type uses the
                // caption's default colour.
                when (listingsType) {
                    ListingsType.SOLD -> TGCaption(text = it, color = TangramTheme.colors.TGDanger)
                    else -> TGCaption(text = it)
                }
            }
        }
        TGBodyCompact(
            title,
            Modifier.fillMaxWidth(),
            overflow = TextOverflow.Ellipsis, maxLines = mode.titleMaxLines
        )
    }
}

/**
 * The division truncates rather than rounds, so -100 seconds gives 0 and -7200 gives -2, and both
 * pass the three-hour test.
 */
private fun getHours(timeLeft: Int): Int {
    val hours = TimeUnit.SECONDS.toHours(timeLeft.toLong())
    return hours.toInt()
}
