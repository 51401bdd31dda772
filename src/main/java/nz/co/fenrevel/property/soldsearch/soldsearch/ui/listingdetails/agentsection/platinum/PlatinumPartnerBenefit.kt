/*
 * Draws one benefit row: an icon on the left and, beside it, a bold title above a plain caption.
 * All three come from resource ids the caller supplies, and the row holds no state of its own.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.agentsection.platinum

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun PlatinumPartnerBenefit(@DrawableRes iconRes: Int, @StringRes titleRes: Int, @StringRes infoRes: Int) {
   // The Row asks for Top alignment, but both children override it with align(CenterVertically).
   // As a result, the icon and the text block are centred against each other, with an 8dp gap
   // between them.
   Row(
      horizontalArrangement = Arrangement.spacedBy(8.dp),
      verticalAlignment = Alignment.Top
   ) {
      // The icon is decorative, so it has no content description. Its tint replaces the drawable's
      // own colours with the theme's primary text colour, and it is sized to a fixed 52dp square.
      Image(
         painter = painterResource(iconRes),
         contentDescription = null,
         modifier = Modifier.align(Alignment.CenterVertically).size(52.dp),
         colorFilter = ColorFilter.tint(TangramTheme.colors.TGtextPrimary)
      )
      // The title and info text stack from the top and line up at the start edge.
      Column(
         modifier = Modifier.align(Alignment.CenterVertically),
         verticalArrangement = Arrangement.Top,
         horizontalAlignment = Alignment.Start
      ) {
         TGCaptionBold(stringResource(titleRes))
         TGCaption(stringResource(infoRes))
      }
   }
}
