/*
 * Holds two composable lambdas, created once with the object. One draws a full-width
 * DefaultDragHandle on the theme fill colour. The other is a full-width linear progress indicator
 * in the theme primary colour, meant to run inside an AnimatedVisibilityScope.
 */
package nz.co.fenrevel.koru.sdui.components.views

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.norbenex.compose.theme.TangramTheme

@Instrumented
internal object ComposableSingletonsTGModalBottomSheet {

    /**
     * Background comes before padding, so the 16 dp top inset is filled with the theme colour too.
     */
    @JvmField
    val `lambda-1`: @Composable () -> Unit = {
        DefaultDragHandle(
            modifier = Modifier
                .background(TangramTheme.colors.TGFill)
                .padding(top = 16.dp)
                .fillMaxWidth(),
        )
    }

    /**
     * No progress value is passed, so this Material indicator animates indeterminately.
     */
    @JvmField
    val `lambda-2`: @Composable AnimatedVisibilityScope.() -> Unit = {
        LinearProgressIndicator(
            modifier = Modifier.fillMaxWidth(),
            color = TangramTheme.colors.TGPrimary,
        )
    }
}
