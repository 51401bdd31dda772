/*
 * Keeps the composable lambdas for the map information button as vals of a singleton object. Each
 * lambda instance is therefore created once and reused. themedDropdownContent wraps the private
 * dropdownContent in FenreVelTheme, and the preview lambda lays out MapInformationButton in a
 * Column.
 */
package nz.co.fenrevel.mapsearch.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.theme.FenreVelTheme
import nz.norbenex.compose.R

@Instrumented
object `ComposableSingletons$MapInformationButtonKt` {
    /**
     * Row-scoped content slot that draws the ic_info drawable as an Icon.
     */
    @Suppress("NonJavaMixedMethods")
    internal val infoIcon: @Composable() (RowScope.() -> Unit) = {
        Icon(
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = "content description"
        )
    }
    @Suppress("NonJavaMixedMethods")
    private val dropdownContent: @Composable() (() -> Unit) = {
        DropdownContent()
    }
    @Suppress("NonJavaMixedMethods")
    internal val themedDropdownContent: @Composable() (ColumnScope.() -> Unit) = {
        FenreVelTheme {
            // Invoked inside the theme block, so DropdownContent is composed under FenreVelTheme.
            dropdownContent()
        }
    }
    /**
     * Places MapInformationButton in a Column with top arrangement and start alignment.
     */
    @Suppress("NonJavaMixedMethods")
    private val mapInformationButtonPreview: @Composable() (() -> Unit) = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MapInformationButton()
        }
    }
}
