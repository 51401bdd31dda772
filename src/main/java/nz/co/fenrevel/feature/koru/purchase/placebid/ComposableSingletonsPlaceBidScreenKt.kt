/*
 * Holds one composable lambda, created once and reused by every caller, that shows the confirm-bid
 * string through TGBody inside a padded box.
 */
package nz.co.fenrevel.feature.koru.purchase.placebid

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.koru.purchase.R
import nz.norbenex.compose.TGBody

@Instrumented
object `ComposableSingletons$PlaceBidScreenKt` {

  // Confirm-bid label inside a 16dp padded box
  internal val confirmBidLabel: @Composable () -> Unit = {
    Box(
      modifier = Modifier.padding(16.dp),
      contentAlignment = Alignment.TopStart,
      propagateMinConstraints = false,
    ) {
      // The string is resolved from resources during composition, so it follows the current locale
      // and configuration.
      TGBody(text = stringResource(id = R.string.listing_confirm_bid))
    }
  }
}
