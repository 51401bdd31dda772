/*
 * Renders a scrollable, centred login confirmation screen with an optional logo, the app icon, a
 * "logged into" line and two pill-shaped buttons. The composable holds no state apart from its
 * scroll position, and each button just invokes a callback supplied by the caller. The strings are
 * resource templates filled with appName or memberName.
 */
package nz.co.fenrevel.wrapper.auth.ui

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.wrapper.auth.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun SharedLoginContent(
    modifier: Modifier = Modifier,
    @DrawableRes logoResId: Int?,
    memberName: String,
    appName: String,
    appIcon: Bitmap,
    onContinueAsClick: () -> Unit,
    onSwitchAccountsClick: () -> Unit,
) {
    // Remembered so the scroll position survives recomposition; scrolling keeps the buttons
    // reachable when the content is taller than the screen.
    val scrollState = rememberScrollState()
    // Background sits before verticalScroll, so it covers the whole fillMaxSize viewport rather
    // than only the scrolled content. Padding after the scroll insets the content inside the
    // scrolling area.
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .background(TangramTheme.colors.TGBackgroundColor)
                .verticalScroll(scrollState)
                .padding(horizontal = 16.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null logoResId drops the logo and its 48dp spacer together, so no empty gap is left
        // above the icon.
        logoResId?.let { id ->
            Image(
                painter = painterResource(id = id),
                contentDescription = null,
                modifier =
                    Modifier.size(
                        width = SharedLoginContentDefaults.logoWidth,
                        height = SharedLoginContentDefaults.logoHeight,
                    ),
            )
            Spacer(modifier = Modifier.height(48.dp))
        }

        // Unlike the logo, the icon gets a description built from appName.
        Image(
            bitmap = appIcon.asImageBitmap(),
            contentDescription = stringResource(R.string.content_desc_icon, appName),
            modifier =
                Modifier.size(
                    SharedLoginContentDefaults.appIconSize,
                ),
        )

        Spacer(modifier = Modifier.height(8.dp))

        TGBodyCompact(
            text = stringResource(R.string.you_are_logged_into, appName),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(24.dp))

        // RoundedCornerShape(50) means 50 percent corners, giving pill-shaped ends. defaultMinSize
        // sets a minimum height but lets the button grow for larger text.
        Button(
            onClick = onContinueAsClick,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = SharedLoginContentDefaults.minButtonHeight),
            shape = RoundedCornerShape(50),
            colors = SharedLoginContentDefaults.continueButtonColours(),
        ) {
            TGBodyCompact(
                text = stringResource(R.string.continue_as, memberName),
                textAlign = TextAlign.Center,
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Matches the continue button except for its colours, label and callback.
        Button(
            onClick = onSwitchAccountsClick,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = SharedLoginContentDefaults.minButtonHeight),
            shape = RoundedCornerShape(50),
            colors = SharedLoginContentDefaults.switchButtonColours(),
        ) {
            TGBodyCompact(
                text = stringResource(R.string.switch_account),
                textAlign = TextAlign.Center,
            )
        }

        // Arrangement.Center centres this spacer along with everything else. A 16dp bottom spacer
        // therefore lifts the visible group about 8dp above true centre.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
