/*
 * Holds a URL, an account id and a map from ad sizes to strings.
 */
package com.jalsalin.mobile.shared.config.models

data class FusePrebidConfig(
    val url: String,
    val accountId: String,
    val sizes: Map<FuseSize, String>
)
