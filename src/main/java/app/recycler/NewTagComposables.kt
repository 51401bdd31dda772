/*
 * Draws a pill-shaped "new" refine tag holding localized text, with colors chosen by the system
 * light or dark theme. The lambda field wraps the composable function as a ready-made composable
 * value that can be handed around as content.
 */
package app.recycler

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.search.R
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.theme.bluffoyster20
import nz.norbenex.compose.theme.bluffoyster900
import nz.norbenex.compose.theme.silverfern900

@Instrumented
object NewTagComposables {

    val newTagContentLambda = @Composable { newTagContent() }

    @Composable
    fun newTagContent() {
        // The destructured pair keeps both colors switching together. Dark theme gives a
        // bluffoyster20 background with silverfern900 text. Otherwise the background is
        // bluffoyster900 with white text.
        val (backgroundColor, textColor) =
            if (isSystemInDarkTheme()) Pair(bluffoyster20, silverfern900)
            else Pair(bluffoyster900, Color.White)
        // RoundedCornerShape(50) is a percentage, so the corners round by half the height and the
        // ends become fully round.
        Column(
            modifier = Modifier
                .background(backgroundColor, RoundedCornerShape(50)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 8dp side and 2dp vertical padding belong to the text, so the background column
            // wraps the text plus that spacing.
            TGBodyCompactBold(
                stringResource(id = R.string.refine_tag_new),
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .padding(vertical = 2.dp),
                color = textColor
            )
        }
    }
}
