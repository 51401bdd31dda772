/*
 * Models a named tree node with an optional parent id and child list, parcelled through the
 * generated PaperParcel helper.
 */
package nz.co.fenrevel.feature.jobs.profile.legacy.model

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import paperparcel.PaperParcel

@PaperParcel
@Instrumented
data class MultiLevelItem(
    val id: String,
    val name: String,
    val parentId: String? = null,
    val children: List<MultiLevelItem>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiLevelItem> = PaperParcelMultiLevelItem.CREATOR
    }
    /**
     * False both for a null and an empty child list.
     */
    fun hasChildren(): Boolean = !children.isNullOrEmpty()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelMultiLevelItem.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
