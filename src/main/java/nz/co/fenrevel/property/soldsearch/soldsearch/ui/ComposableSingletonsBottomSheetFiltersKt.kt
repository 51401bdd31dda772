/*
 * Holds two composable lambdas, each passing a fixed filter label string to TGBodyBold for reuse.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import androidx.compose.runtime.Composable
import nz.norbenex.compose.TGBodyBold

object ComposableSingletonsBottomSheetFiltersKt {
    internal var `lambda-1`: @Composable () -> Unit = {
        TGBodyBold("All off market")
    }

    internal var `lambda-2`: @Composable () -> Unit = {
        TGBodyBold("Recently sold only")
    }
}
