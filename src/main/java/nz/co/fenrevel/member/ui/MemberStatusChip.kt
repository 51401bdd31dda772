/*
 * Draws a short label as a chip: the text is upper-cased with the device's default locale and
 * shown as a bold white caption on a 2 dp rounded background of the given color.
 */
package nz.co.fenrevel.member.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.Locale

import nz.norbenex.compose.TGCaptionBold

@Instrumented
@Composable
fun MemberStatusChip(text: String, color: Color) {
    TGCaptionBold(
        text = text.uppercase(Locale.getDefault()),
        modifier = Modifier
            .background(color = color, shape = RoundedCornerShape(2.dp))
            .padding(horizontal = 4.dp, vertical = 2.dp),
        color = Color.White,
        overflow = TextOverflow.Visible
    )
}
