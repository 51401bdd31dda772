/*
 * Holds an app key and a map from ad sizes to string values.
 */
package com.jalsalin.mobile.shared.config.models

data class FuseAmazonConfig(
    val appKey: String,
    val sizes: Map<FuseSize, String>
)
