/*
 * Exposes a single size transformer to code that needs one.
 */
package com.jalsalin.mobile.shared.ui.platform

interface GamSizeTransformerSupplier {
    val transformer: GamSizeTransformer
}
