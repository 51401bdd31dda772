// Stands in for the Fuse ad SDK's logger set-up (the SDK's own function, missing from its in-tree copy).
package com.jalsalin.mobile.shared.logger

import io.github.aakira.napier.DebugAntilog
import io.github.aakira.napier.Napier

/**
 * Gives Napier its Android log output, so FuseLogger's messages reach logcat.
 */
internal fun initLogger() {
    Napier.base(DebugAntilog())
}
