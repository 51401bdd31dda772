/*
 * Builds a Compose screen with a close button in the top bar, one full-width primary button in the
 * bottom bar and body content taken from scrollContentLambda. It also provides a row that draws a
 * remote image over a coloured circle beside some text. Both actions come in as callbacks, so the
 * screen holds no state and leaves navigation to its caller.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.tiers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.BottomAppBar
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.Tasman400
import nz.norbenex.compose.theme.TangramTheme

/**
 * Top bar title is empty; the close icon dismisses, the body lists the tiers and the bottom button
 * opens the profile.
 */
@Composable
fun TiersBreakDownScreen(
    onBackPress: () -> Unit,
    openProfile: () -> Unit,
) {
    // The Scaffold and the bottom bar both use TGSurface, so the area around the button matches
    // the body behind it.
    Scaffold(
        topBar = {
            TGTopAppBar(
                title = "",
                navigationIcon = {
                    IconButton(onClick = onBackPress, content = closeIconLambda)
                },
                showDivider = true,
            )
        },
        bottomBar = {
            BottomAppBar(backgroundColor = TangramTheme.colors.TGSurface) {
                // The Box spans the bar so the Row can be aligned to its end, and the button's
                // fillMaxWidth then takes all the width the Row is given, minus 8 dp on each side.
                Box(modifier = Modifier.fillMaxWidth()) {
                    Row(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A tap only forwards to openProfile; nothing else runs here.
                        TGButtonPrimary(
                            text = stringResource(R.string.improve_my_job_profile),
                            onClick = openProfile,
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)
                        )
                    }
                }
            }
        },
        backgroundColor = TangramTheme.colors.TGSurface,
        content = scrollContentLambda
    )
}

@Composable
internal fun TierRow(imageUrl: String, text: AnnotatedString) {
    Row(modifier = Modifier.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The inner Box and the image are stacked in order, so the image is drawn on top of the
        // circle.
        Box {
            Box(
                modifier = Modifier
                    .background(Tasman400, CircleShape)
                    .size(80.dp)
            )
            // The image is the same 80 dp as the circle. Fit keeps the whole image visible, and
            // BottomCenter puts any spare vertical space above a wide image. A null
            // contentDescription makes accessibility services skip it.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier.size(80.dp),
                alignment = Alignment.BottomCenter,
            )
        }
        // The 16 dp gap separates the 80 dp image from the text.
        Spacer(Modifier.width(16.dp))
        TGBody(text = text)
    }
}
