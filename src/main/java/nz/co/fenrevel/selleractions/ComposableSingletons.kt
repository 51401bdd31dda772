/*
 * Provides a shared loading state: a 64 dp circular spinner centred in a box that fills all
 * available space.
 */
package nz.co.fenrevel.selleractions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.norbenex.compose.theme.color.LocalTangramColors

@Instrumented
internal object ComposableSingletons {
    /**
     * loadingIndicator is a val in an object, so its lambda is created once and reused by every
     * caller.
     */
    object SellerActionsSectionKt {
        // Full-size box with a centred progress spinner
        public val loadingIndicator: @Composable () -> Unit = {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // The colour is read from LocalTangramColors during composition, so it follows
                // whatever palette the nearest provider supplies.
                CircularProgressIndicator(
                    modifier = Modifier.size(64.dp),
                    color = LocalTangramColors.current.TGPrimary
                )
            }
        }
    }
}
