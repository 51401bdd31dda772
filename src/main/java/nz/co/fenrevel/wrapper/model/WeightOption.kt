package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * A weight band a parcel can be booked in.
 */
@Instrumented
@Parcelize
data class WeightOption(
    var id: Int = 0,
    val displayName: String? = null,
    val min: Double? = null,
    val max: Double? = null
) : Parcelable {

    /** The band's bounds in the form the shipping calculator reads them; an absent bound is 0. */
    val scope: PackageDimension.Scope
        get() = PackageDimension.Scope(null, min ?: 0.0, max ?: 0.0)
}
