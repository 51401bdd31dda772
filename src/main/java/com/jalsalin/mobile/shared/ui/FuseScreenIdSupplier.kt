// Stands in for the Fuse ad SDK's FuseScreenIdSupplier (the SDK's own interface, missing from its in-tree copy).
package com.jalsalin.mobile.shared.ui

/**
 * Supplies the id of the screen now shown, or null when none is set.
 */
interface FuseScreenIdSupplier {
    val screenId: String?
}
