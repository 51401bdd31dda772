/*
 * Builds Bundles for the Krux aggregator from a parameter map and from the user attributes in a
 * session summary.
 */
@file:JvmName("AudienceEventLoggerKt")

package nz.co.fenrevel.fenrevel.audience

import android.os.Bundle

import androidx.core.os.bundleOf

import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.wrapper.model.Summary

/**
 * bundleOf accepts null values but throws IllegalArgumentException for a value whose type a Bundle
 * cannot hold.
 */
internal fun Map<String, Any?>.toBundle(): Bundle = bundleOf(*this.entries.map { it.key to it.value }.toTypedArray())

internal fun Summary.toUserAttributesBundle(manager: AppPreferences): Bundle =
    bundleOf(
        "userid" to externalTrackingToken,
        "emid" to manager.userEmailId,
        "dpid" to manager.userDeliveryPointId
    )
