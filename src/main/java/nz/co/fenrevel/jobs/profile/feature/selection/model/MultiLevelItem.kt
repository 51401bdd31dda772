/*
 * Immutable tree node that carries an id, a display name, an optional parent id and optional child
 * nodes, and writes itself to a Parcel through the PaperParcel-generated
 * PaperParcelMultiLevelItem.
 */
package nz.co.fenrevel.jobs.profile.feature.selection.model

import android.os.Parcel
import android.os.Parcelable
import paperparcel.PaperParcel

@PaperParcel
data class MultiLevelItem(
    val id: String,
    val name: String,
    val parentId: String? = null,
    val children: List<MultiLevelItem>? = null,
) : Parcelable {

    /**
     * A null list and an empty list both count as a leaf.
     */
    fun hasChildren(): Boolean = !children.isNullOrEmpty()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelMultiLevelItem.writeToParcel(this, dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = PaperParcelMultiLevelItem.CREATOR
    }
}
