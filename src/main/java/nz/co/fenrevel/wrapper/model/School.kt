package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * A school near a property: where, how far, its kind and age groups, roll, decile and whether the
 * property is in its zone. Bound through its fields.
 */
@Instrumented
@Parcelize
data class School(
    val schoolId: Int = 0,
    val name: String = "",
    val streetAddress: String? = null,
    val suburb: String? = null,
    val distanceFromProperty: Double = 0.0,
    val authority: String? = null,
    val decile: Int = 0,
    val institutionType: String = "",
    val schoolRoll: Int = 0,
    val genderDescription: String? = null,
    val ageGroups: List<SchoolAgeGroup> = emptyList(),
    val zones: List<SchoolZone> = emptyList()
) : Parcelable
