/*
 * Defines two composables that show a modal card: a rounded 8dp surface 90% of the window wide,
 * with an optional header, a content slot capped at 60% of screen height, and an optional footer
 * below it. The image variant puts a fitted image above a required heading and centres its
 * children. Otherwise both build the same Dialog, Column and Box chain.
 */
package nz.norbenex.compose.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.TangramTheme

/**
 * The heading and footer are drawn only when non-null, while content always renders between them,
 * aligned top-start.
 */
@Composable
fun TGDialogBox(
    modifier: Modifier = Modifier,
    heading: String? = null,
    footer: (@Composable () -> Unit)? = null,
    properties: DialogProperties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = false,
        usePlatformDefaultWidth = false
    ),
    color: Color = TangramTheme.colors.TGSurface,
    onDismissRequest: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // The default properties let a back press dismiss the dialog but not an outside tap, and turn
    // off the platform default width so the 90% width below takes effect. Dialog only reports
    // dismissal, so with the default no-op the dialog stays up until the caller stops composing
    // it.
    Dialog(
        properties = properties,
        onDismissRequest = { onDismissRequest() },
    ) {
        // The caller's modifier comes before the width and background, so any padding it adds lies
        // outside the coloured rounded surface.
        Column(
            modifier = modifier
                .fillMaxWidth(0.9f)
                .background(
                    color = color,
                    shape = RoundedCornerShape(8.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (heading != null) TGHeader3(heading, Modifier.padding(16.dp))
            // Only the content slot is capped. On an 800dp-tall screen it may be at most 480dp,
            // and the header and footer add to the card's height beyond that.
            Box(
                modifier = Modifier.heightIn(max = (LocalConfiguration.current.screenHeightDp * 0.6f).dp),
                contentAlignment = Alignment.TopStart
            ) {
                content()
            }
            if (footer != null) footer()
        }
    }
}

@Composable
fun TGDialogBoxWithImage(
    modifier: Modifier = Modifier,
    heading: String,
    painter: Painter,
    imageModifier: Modifier = Modifier,
    footer: (@Composable () -> Unit)? = null,
    properties: DialogProperties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = false,
        usePlatformDefaultWidth = false
    ),
    color: Color = TangramTheme.colors.TGSurface,
    colorFilter: ColorFilter? = null,
    onDismissRequest: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    Dialog(
        properties = properties,
        onDismissRequest = { onDismissRequest() },
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth(0.9f)
                .background(
                    color = color,
                    shape = RoundedCornerShape(8.dp)
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The heading doubles as the image's content description. ContentScale.Fit keeps the
            // whole image visible within the bounds set by imageModifier.
            Image(
                painter = painter,
                contentDescription = heading,
                modifier = imageModifier,
                contentScale = ContentScale.Fit,
                colorFilter = colorFilter
            )
            TGHeader3(heading, Modifier.padding(16.dp))
            Box(
                modifier = Modifier.heightIn(max = (LocalConfiguration.current.screenHeightDp * 0.6f).dp),
                contentAlignment = Alignment.TopStart
            ) {
                content()
            }
            if (footer != null) footer()
        }
    }
}
