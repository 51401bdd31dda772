/*
 * Builds a centred placeholder for an empty profile section: an image, centred body text and a
 * button, stacked from the top inside 16 dp of vertical padding. The caller supplies the image
 * resource, both strings and the click action. The caller's modifier is applied first, so its
 * settings come before the width and padding added here.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.shared

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.layout.Spacer

import nz.norbenex.compose.TGBody
import nz.norbenex.compose.buttons.TGButtonDefault

@Composable
fun EmptyProfileDisplay(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int,
    body: String,
    buttonText: String,
    onAddClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a null content description, accessibility services treat the image as decorative.
        Image(painter = painterResource(id = imageRes), contentDescription = null)
        TGBody(
            text = body,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
        )
        // This gap separates the body text from the button; the image and the text sit directly
        // against each other.
        Spacer(modifier = Modifier.height(16.dp))
        // The lambda forwards each click to onAddClick, which takes no arguments.
        TGButtonDefault(text = buttonText, onClick = { onAddClick() })
    }
}
