/*
 * Draws one tappable link row in Compose: a leading icon, a 16dp gap and bold text in the primary
 * colour. The caller's modifier is applied first, then the row's full width, click handling and
 * side padding.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.advertiserlinks

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * A row linking to more of the advertiser: an icon and the link's text, the whole row clickable.
 */
@Composable
fun LinkSection(
    @DrawableRes iconRes: Int,
    linkText: String,
    onLinkClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable comes before padding, so the 16dp side padding is part of the tap area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onLinkClick)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description; accessibility services get the link's meaning from
        // the text beside it.
        TGIcon(iconRes, contentDescription = null)
        Spacer(modifier = Modifier.width(16.dp))
        TGBodyBold(
            text = linkText,
            color = TangramTheme.colors.TGPrimary
        )
    }
}
