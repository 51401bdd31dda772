/*
 * Immutable pickup setting that can be parcelled and serialized.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain

import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The private isUndecided flag still counts in equality and is parcelled and serialized.
 */
@Serializable
@Parcelize
@Instrumented
data class PickUpState(
    val isEnabled: Boolean,
    private val isUndecided: Boolean = false,
    val location: PickUpLocation? = null,
) : Parcelable
