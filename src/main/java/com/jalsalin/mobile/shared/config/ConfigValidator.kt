/*
 * Accepts a loaded app config only when it carries fusegen generation data for the expected tenant
 * code and tag id. A null config, or one without fusegen, fails with a warning, as does either
 * mismatch.
 */
package com.jalsalin.mobile.shared.config

import com.jalsalin.mobile.shared.config.internal.FuseAppConfig
import com.jalsalin.mobile.shared.logger.FuseLogger

internal class ConfigValidator(private val tenantCode: String, private val tagId: String) {
    fun validate(config: FuseAppConfig?): Boolean {
        if (config?.fusegen != null) {
            if (config.fusegen.generation.tenantCode != tenantCode) {
                FuseLogger.warn("Resolved config tenant code does not match the expected tenant code")
                return false
            }
            // The tag id is compared in its string form, so the expected value must match that
            // formatting exactly.
            if (config.fusegen.generation.tagId.toString() != tagId) {
                FuseLogger.warn("Resolved config fuse id does not match the expected tag id")
                return false
            }
            return true
        }
        FuseLogger.warn("Config is null")
        return false
    }
}
