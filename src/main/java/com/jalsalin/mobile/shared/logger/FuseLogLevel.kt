// Stands in for the Fuse ad SDK's FuseLogLevel (the SDK's own class, missing from its in-tree copy).
package com.jalsalin.mobile.shared.logger

/**
 * Ordered from the most to the least verbose; FuseLogger compares levels by this order.
 */
enum class FuseLogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR,
}
