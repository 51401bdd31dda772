package nz.co.fenrevel.property.soldsearch.soldsearch.ui.searchlayout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes and switches of the sold search layout read by the search bar and filters through
 * [LocalSoldSearchLayoutScope]: the wide layout puts them in a side panel beside the map, with the
 * list always shown, the narrow one floats them over the map.
 */
class SoldSearchLayoutScope(
    val isWide: Boolean,
    val filtersElevation: Dp,
    val verticalFiltersSpacing: Dp,
    val alwaysShowResultCount: Boolean,
    val enableMapToggle: Boolean,
)

/**
 * Static local: reading it outside SoldSearchLayoutScopeCompositionLocalProvider throws rather than
 * falling back to a default.
 */
val LocalSoldSearchLayoutScope = staticCompositionLocalOf<SoldSearchLayoutScope> {
    error("No LocalSoldSearchLayoutScope provided")
}

@Composable
fun SoldSearchLayoutScopeCompositionLocalProvider(isWide: Boolean, content: @Composable () -> Unit) {
    val scope = if (isWide) {
        // The side panel lies flat on the surface and always holds the list beside the map.
        SoldSearchLayoutScope(
            isWide = true,
            filtersElevation = 0.dp,
            verticalFiltersSpacing = 16.dp,
            alwaysShowResultCount = true,
            enableMapToggle = false,
        )
    } else {
        // Over the map the chips are raised, and the toggle switches between the map and the list.
        SoldSearchLayoutScope(
            isWide = false,
            filtersElevation = 4.dp,
            verticalFiltersSpacing = 8.dp,
            alwaysShowResultCount = false,
            enableMapToggle = true,
        )
    }
    CompositionLocalProvider(LocalSoldSearchLayoutScope provides scope, content = content)
}
