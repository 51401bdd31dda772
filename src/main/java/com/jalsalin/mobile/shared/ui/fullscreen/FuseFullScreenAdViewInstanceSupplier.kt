// Stands in for the Fuse ad SDK's FuseFullScreenAdViewInstanceSupplier (the SDK's own class, missing from its in-tree copy).
package com.jalsalin.mobile.shared.ui.fullscreen

/**
 * Supplies full-screen ad instances of type A.
 */
abstract class FuseFullScreenAdViewInstanceSupplier<A>
