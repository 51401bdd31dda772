/*
 * Holds one composable lambda, created once with the object, that draws a Clear icon tinted with
 * the theme's primary text colour. Being internal, it can be reused as icon content only within
 * this module.
 */
package nz.co.fenrevel.fenrevel.ui.searchbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
object ComposableSingletons {
    // Icon content for the search bar's clear button
    internal val clearSearchIcon: @Composable () -> Unit = {
        TGIcon(
            imageVector = Icons.Default.Clear,
            contentDescription = "Clear search",
            tint = TangramTheme.colors.TGtextPrimarySolid,
        )
    }
}
