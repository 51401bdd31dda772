/*
 * Draws a full-width, centered banner that shows an agency logo loaded with Coil over a background
 * colour taken from the UI data or from the theme.
 */
package nz.co.fenrevel.branding.property

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.theme.FenreVelTheme
import nz.torvinex.R

@Instrumented
@Composable
fun BrandingSection(
    uiData: BrandingSectionUIData,
    modifier: Modifier = Modifier,
) {
    // A null backgroundColor falls back to the theme's agency brand background, and any other
    // value is wrapped with Color.
    val backgroundColor = uiData.backgroundColor?.let { Color(it) }
        ?: FenreVelTheme.propertyColors.agencyBrandBackgroundColor

    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor),
    ) {
        // The request is built again on every recomposition from uiData.logo, and crossfade fades
        // the loaded image in over the placeholder.
        val request = ImageRequest.Builder(LocalContext.current)
            .data(uiData.logo)
            .crossfade(true)
            .build()

        // ContentScale.Fit inside a fixed 32dp height keeps the whole logo visible however wide it
        // is, and the test tag lets UI tests find it.
        AsyncImage(
            model = request,
            contentScale = ContentScale.Fit,
            contentDescription = null,
            placeholder = painterResource(id = R.drawable.ic_empty_company_logo),
            alignment = Alignment.Center,
            modifier = Modifier
                .padding(vertical = 4.dp)
                .requiredHeight(32.dp)
                .testTag("agency logo"),
        )
    }
}
