/*
 * Groups zones under a name that is private to the class.
 */
package com.jalsalin.mobile.shared.config.models

data class FuseZoneFamily(private val name: String, val zones: List<FuseZone>)
