/*
 * Shows the given price string as a TGHeader2 heading and passes the caller's modifier through
 * unchanged.
 */
package nz.co.fenrevel.torvinex.bid

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.norbenex.compose.TGHeader2

@Composable
fun Price(
    modifier: Modifier = Modifier,
    price: String,
) {
    TGHeader2(text = price, modifier = modifier)
}
