/*
 * Provides a shared composable that draws an auto-mirrored right arrow, which flips direction in
 * right-to-left layouts.
 */
package nz.co.fenrevel.search.suggestions.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
internal object ComposableSingletons {
    /**
     * arrowIcon is a val inside an object, so its lambda is built once on first access and reused
     * by every caller; it draws at 24 dp in the theme's primary text colour.
     */
    object SearchSuggestionKt {
        // Trailing chevron shown on a suggestion row
        public val arrowIcon: @Composable () -> Unit = {
            TGIcon(
                modifier = Modifier.size(24.dp),
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = "",
                tint = TangramTheme.colors.TGtextPrimary
            )
        }
    }
}
