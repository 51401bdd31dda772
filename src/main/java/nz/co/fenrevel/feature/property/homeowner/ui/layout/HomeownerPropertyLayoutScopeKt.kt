/*
 * Picks the dark or light homeowner property layout from the system theme and provides it to
 * content inside the V2 Tangram theme.
 */
@file:JvmName("HomeownerPropertyLayoutScopeKt")

package nz.co.fenrevel.feature.property.homeowner.ui.layout

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.TangramVersion

/**
 * No default: reading it outside HomeownerPropertyCompositionLocalProvider throws
 * IllegalStateException; being static, a new value recomposes the whole provided content.
 */
val LocalHomeownerPropertyLayoutScope = staticCompositionLocalOf<HomeownerPropertyLayoutScope> {
    error("No LocalHomeownerPropertyLayoutScope provided")
}

@Composable
fun HomeownerPropertyCompositionLocalProvider(content: @Composable () -> Unit) {

    TangramTheme(version = TangramVersion.V2) {
        // Read on each composition, so a system theme switch swaps the scope.
        if (isSystemInDarkTheme()) {
            CompositionLocalProvider(
                LocalHomeownerPropertyLayoutScope provides HomeownerPropertyDarkLayoutScope,
                content = content,
            )
        } else {
            CompositionLocalProvider(
                LocalHomeownerPropertyLayoutScope provides HomeownerPropertyLightLayoutScope,
                content = content,
            )
        }
    }
}
