/*
 * Renders a centred placeholder for an empty profile section: a decorative image, centred body
 * text and one button whose click is passed on to the caller's onAddClick. The caller supplies the
 * image, text and action, so one layout serves any section.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.shared

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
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
import nz.norbenex.compose.TGBody
import unnamed.TGButtonDefault

@Composable
fun EmptyProfileDisplay(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int,
    body: String,
    buttonText: String,
    onAddClick: () -> Unit,
) {
    // The caller's modifier comes first, and full width plus 16dp vertical padding are appended to
    // it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(imageRes),
            contentDescription = null
        )
        TGBody(
            text = body,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))
        TGButtonDefault(
            text = buttonText,
            onClick = { onAddClick() }
        )
    }
}
