/*
 * Holds the composable lambdas for the trade-in top bar as shared fields. There are two back
 * arrows and a filled delete icon, with labels taken from string resources. The last two render
 * TradeInTopBar with empty callbacks and differ only in the photos list: one passes an empty list,
 * the other two ready photos.
 */
package nz.co.fenrevel.fenrevel.feature.tradeins.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.tradeins.state.Photo
import nz.norbenex.compose.theme.color.LocalTangramColors

@Instrumented
object ComposableSingletonsTradeInTopBarKt {
  @JvmField
  internal val `lambda-1`: @Composable () -> Unit = @Composable {
    // Tinted with the surface colour, which sets this arrow apart from lambda-3, an otherwise
    // identical arrow tinted with the primary colour.
    Icon(painter = painterResource(id = R.drawable.tg_arrow_back), contentDescription = stringResource(id =
        R.string.content_description_back_button), tint =
        LocalTangramColors.current.TGSurface)
  }

  @JvmField
  internal val `lambda-2`: @Composable () -> Unit = @Composable {
    // Uses the filled Delete vector from the material icon set rather than a drawable resource,
    // tinted with the surface colour like the first arrow.
    Icon(imageVector = Icons.Filled.Delete, contentDescription = stringResource(id =
        R.string.menu_delete), tint = LocalTangramColors.current.TGSurface)
  }

  @JvmField
  internal val `lambda-3`: @Composable () -> Unit = @Composable {
    // Same drawable and label as lambda-1; only the tint changes, to TGPrimary.
    Icon(painter = painterResource(id = R.drawable.tg_arrow_back), contentDescription = stringResource(id =
        R.string.content_description_back_button), tint =
        LocalTangramColors.current.TGPrimary)
  }

  @JvmField
  internal val `lambda-4`: @Composable () -> Unit = @Composable {
    // Back and delete taps do nothing here because both handlers are empty.
    TradeInTopBar(onBackClick = {  }, photos = emptyList(), onDeleteClick = {  })
  }

  @JvmField
  internal val `lambda-5`: @Composable () -> Unit = @Composable {
    // Both photos carry an empty uri, so only their ids, 0 and 1, tell them apart.
    TradeInTopBar(
      onBackClick = {  },
      photos = listOf(Photo.Ready(0, ""), Photo.Ready(1, "")),
      onDeleteClick = {  },
    )
  }
}
