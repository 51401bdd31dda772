/*
 * Draws a translucent black box that centres a single row holding a white spinner icon, an 8dp gap
 * and white header text. The icon's content description and the visible text come from the same
 * string resource. The composable lambda is private to this file. The view class below is the only
 * way to reach it from view-based layouts, and it always renders the lambda inside TangramTheme.
 */
package nz.co.fenrevel.common.mediaviewer.fragment

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.common.mediaviewer.R
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.theme.TangramTheme

/**
 * The 0.3 alpha on black darkens whatever lies beneath the box without hiding it.
 */
private val instavid360SpinnerOverlay: @Composable () -> Unit = {
    Box(
        modifier = Modifier.background(Color.Black.copy(alpha = 0.3f)),
        contentAlignment = Alignment.Center
    ) {
        // The Row is centred as one group inside the Box, so the icon and text stay together in
        // the middle.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.instavid360spin),
                contentDescription = stringResource(id = R.string.instavid_overlay_text),
                tint = Color.White
            )
            Spacer(modifier = Modifier.width(8.dp))
            TGHeader2(
                text = stringResource(id = R.string.instavid_overlay_text),
                color = Color.White
            )
        }
    }
}

/**
 * The InstaVid360 overlay as a view, for layouts that lay it over a spin's thumbnail.
 */
class Instavid360SpinnerOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    @Composable
    override fun Content() {
        // AbstractComposeView calls Content when it composes, so every instance of this view gets
        // the overlay inside TangramTheme.
        TangramTheme {
            instavid360SpinnerOverlay()
        }
    }
}
