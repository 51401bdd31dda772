/*
 * Shows an empty-state placeholder: a centred icon above a centred headline message, padded and
 * aligned to the top of the full available width. The caller supplies the text and the drawable.
 * Any modifier the caller passes is applied before the fixed width and padding.
 */
package nz.co.fenrevel.sellerhub.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun QuestionsEmptyView(
    message: String,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 36.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // contentDescription is null, so accessibility services skip the icon and rely on the
        // message text below it.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.height(20.dp))
        TGHeader2(
            text = message,
            textAlign = TextAlign.Center,
            color = TangramTheme.colors.TGtextPrimarySolid,
        )
    }
}
