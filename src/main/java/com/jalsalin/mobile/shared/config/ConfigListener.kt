/*
 * Callback through which consumers receive each newly resolved config.
 */
package com.jalsalin.mobile.shared.config

import com.jalsalin.mobile.shared.config.models.FuseConfig

interface ConfigListener {
    fun onConfigChanged(config: FuseConfig)
}
