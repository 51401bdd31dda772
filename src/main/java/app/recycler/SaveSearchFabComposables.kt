/*
 * Supplies ready-made composable lambdas for a save-search floating button. surfaceContentLambda
 * renders saveSearchFabContent inside TGSurface, so those two lambdas nest.
 * saveSearchButtonContent is a separate icon-and-label row meant to sit inside a Row.
 */
package app.recycler

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.search.ui.view.ClassifiedsSaveSearchFAB
import nz.norbenex.R
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGSurface

@Instrumented
object SaveSearchFabComposables {
    val surfaceContentLambda = @Composable { surfaceContent() }
    val saveSearchFabContent = @Composable { fabContent() }
    /**
     * Typed with a RowScope receiver so buttonContent can call RowScope's align on its children.
     */
    val saveSearchButtonContent: @Composable RowScope.() -> Unit =  { buttonContent() }

    @Composable
    private fun surfaceContent() {
        TGSurface(content = saveSearchFabContent)
    }

    @Composable
    private fun fabContent() {
        // The FAB is always shown and its click handler is a no-op, so tapping it has no effect.
        ClassifiedsSaveSearchFAB(
            isVisible = true,
            onClick = ::doNothing
        )
    }

    @Composable
    private fun RowScope.buttonContent() {
        // Both icon and label are centered vertically in the row. The label's 8dp start padding
        // spaces it from the fixed 24dp icon.
        Icon(
            painterResource(R.drawable.heart_plus),
            contentDescription = "save search FAB",
            Modifier
                .align(Alignment.CenterVertically)
                .requiredSize(24.dp)
        )
        TGBodyBold(
            "Save this search",
            modifier = Modifier
                .padding(start = 8.dp)
                .align(Alignment.CenterVertically),
            textAlign = TextAlign.Center,
        )
    }

    private fun doNothing() {}
}
