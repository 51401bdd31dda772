/*
 * Keeps two composable lambdas for the job carousel as fields of one object, so each lambda is
 * created once and reused. One draws the "see all" button: bold primary-coloured text, then an
 * arrow icon 8dp to its right. The other draws a matching job card for a given entry.
 */
package nz.co.fenrevel.jobs.carousel

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.carousel.cards.BaseMatchingJobCard
import nz.co.fenrevel.jobs.carousel.data.JobCarouselEntry
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

internal object `ComposableSingletons$JobCarouselKt` {

    // Content of the "see all" flat button
    internal val seeAllButtonContent: @Composable RowScope.() -> Unit = {
        TGBodyBold(
            modifier = Modifier,
            text = stringResource(R.string.see_all),
            color = TangramTheme.colors.TGPrimary
        )
        TGIcon(
            modifier = Modifier.padding(start = 8.dp),
            painter = painterResource(nz.norbenex.compose.R.drawable.basic_arrow_right_24),
            contentDescription = stringResource(R.string.see_all_recommended_jobs)
        )
    }

    /**
     * The caller supplies the modifier and the entry; saveProfile and updateJob are passed as
     * empty lambdas, so those card actions have no effect when the card is drawn through this
     * value.
     */
    internal val matchingJobCard: @Composable (Modifier, JobCarouselEntry) -> Unit = { modifier, jobCarouselUIO ->
        BaseMatchingJobCard(
            modifier = modifier,
            jobCarouselUIO = jobCarouselUIO,
            saveProfile = {},
            updateJob = {}
        )
    }
}
