/*
 * Supplies shared composable lambdas that draw the "from" and "to" captions from string resources,
 * plus a private preview. The preview renders RangeSoldSearchFilterSelect with 16 dp padding
 * around a new BedroomsSoldSearchFilter and the NONE action, so taps in it change nothing.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.filterselection

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.soldsearch.R
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.BedroomsSoldSearchFilter
import nz.norbenex.compose.TGCaption

internal object ComposableSingletonsRangeSoldSearchFilterSelect {
    /**
     * The string is looked up each time the lambda composes, so the caption follows the current
     * resources.
     */
    val fromLabel: @Composable () -> Unit = {
        TGCaption(
            stringResource(R.string.sold_search_filter_from),
        )
    }

    val toLabel: @Composable () -> Unit = {
        TGCaption(
            stringResource(R.string.sold_search_filter_to),
        )
    }

    private val preview: @Composable () -> Unit = {
        RangeSoldSearchFilterSelect(
            Modifier.padding(
                all = 16.dp,
            ),
            BedroomsSoldSearchFilter(),
            FilterSelectAction.NONE,
        )
    }
}
