/*
 * Draws a section header with a bold title at the start and, when asked, a tappable icon pinned to
 * the far end of the row, with 8dp of space below.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.shared

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.icons.TGIcon

@Composable
fun TitleRow(title: String, showIcon: Boolean, @DrawableRes icon: Int, contentDescription: String?, onCLick: ()-> Unit){
    Row(modifier = Modifier.padding(bottom = 8.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        TGBodyBold(title, modifier = Modifier.padding(end = 8.dp))
        // The weight-1 spacer takes all leftover width, so the icon sits at the right edge however
        // short the title is; weight is available here only because this runs inside the Row's
        // scope.
        Spacer(modifier = Modifier.weight(1f))
        // When showIcon is false nothing fills this slot, and icon, contentDescription and onCLick
        // go unused.
        if (showIcon) {
            TGIcon(
                id = icon,
                contentDescription = contentDescription,
                modifier = Modifier.clickable(onClick = { onCLick() })
            )
        }
    }
}
