/*
 * Holds the loading-indicator list item as one composable lambda, stored once as a value so every
 * lazy list that shows it passes the same instance.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.property.pointofinterest.view.components.Loading

/**
 * Because this is an object, its values are built once and shared by every caller.
 */
object `ComposableSingletons$POIAddressSelectionScreenKt` {
    // Loading row shown as a list item while addresses are being fetched
    internal val loadingItem: @Composable LazyItemScope.() -> Unit = {
        Loading(modifier = Modifier.fillMaxWidth().padding(vertical = 40.dp))
    }
}
