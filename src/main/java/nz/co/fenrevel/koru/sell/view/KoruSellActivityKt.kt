@file:JvmName("KoruSellActivityKt")

package nz.co.fenrevel.koru.sell.view

import androidx.navigation.NavController

/**
 * Reading the graph throws IllegalStateException when none is set, so the catch is what reports
 * false.
 */
private fun NavController.isGraphSet(): Boolean {
    return try {
        // If there isn't a graph set, this will throw as this will never
        // be null. It weirdly throws the same error when the graph isn't set
        this.graph
        true
    } catch (e: IllegalStateException) {
        false
    }
}
