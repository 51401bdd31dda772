/*
 * Draws the default date-range icon through TGIcon when invoked from composable code, using the
 * given name as its content description.
 */
package nz.co.fenrevel.koru.sell.view.datetime

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.Composable
import nz.norbenex.compose.icons.TGIcon

public class KoruSellTimeSpanViewIcon(private val name: String?) {

    @Composable
    public operator fun invoke() {
        TGIcon(
            imageVector = Icons.Default.DateRange,
            contentDescription = name,
        )
    }
}
