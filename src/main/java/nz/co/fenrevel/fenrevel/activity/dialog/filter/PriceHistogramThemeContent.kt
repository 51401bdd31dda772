/*
 * Composes PriceHistogramContent for the fragment inside TangramTheme, and the content object is
 * recreated and invoked on each composition.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter

import androidx.compose.runtime.Composable
import nz.norbenex.compose.theme.TangramTheme

class PriceHistogramThemeContent(
        private val fragment: PriceHistogramFragment
) {

    @Composable
    operator fun invoke() {
        TangramTheme {
            PriceHistogramContent(fragment = fragment)()
        }
    }
}
