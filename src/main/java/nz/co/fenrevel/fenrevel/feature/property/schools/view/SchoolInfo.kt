/*
 * Carries a school's full details, including id, roll, authority, decile and type list; @Parcelize
 * generates the Parcelable code, so instances can go into a Bundle.
 */
package nz.co.fenrevel.fenrevel.feature.property.schools.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SchoolInfo(
    val id: Int,
    val name: String,
    val address: String,
    val distance: String,
    val inZone: ZoneStatus,
    val institution: String,
    val roll: String,
    val authority: String,
    val decile: String,
    val types: List<SchoolType>
) : Parcelable
