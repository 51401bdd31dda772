/*
 * Maps a code to a nullable zone family; can be written as a lambda.
 */
package com.jalsalin.mobile.shared.ui

import com.jalsalin.mobile.shared.config.models.FuseZoneFamily

fun interface FuseZoneFamilySupplier {
    fun getFamily(code: String): FuseZoneFamily?
}
