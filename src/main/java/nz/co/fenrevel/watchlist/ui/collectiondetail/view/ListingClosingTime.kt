package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import java.time.Duration
import nz.co.fenrevel.watchlist.R
import nz.norbenex.compose.TGBodyCompact

/**
 * The time left before a listing closes: hours and minutes, or minutes and seconds in its last hour,
 * and "listing closed" once none is left.
 */
@Composable
fun ListingClosingTime(
    remainingTime: Duration,
    modifier: Modifier = Modifier
) {
    val text = when {
        remainingTime.isZero -> stringResource(R.string.listing_closed)
        remainingTime.toHours() > 0 ->
            "${remainingTime.toHours()} ${stringResource(R.string.hrs)} " +
                "${remainingTime.toMinutesPart()} ${stringResource(R.string.mins)}"
        else ->
            "${remainingTime.toMinutesPart()} ${stringResource(R.string.mins)} " +
                "${remainingTime.toSecondsPart()} ${stringResource(R.string.secs)}"
    }
    TGBodyCompact(text = text, modifier = modifier)
}
