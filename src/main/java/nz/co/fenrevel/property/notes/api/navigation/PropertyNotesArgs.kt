/*
 * Carries the arguments for opening the property notes screen as a Parcelable. writeToParcel and
 * Creator.createFromParcel must use the same field order: listing id, a note-id presence flag, the
 * id when present, the note text, then the toolbar flag as 0 or 1. Changing one side without the
 * other makes reads come out shifted.
 */
package nz.co.fenrevel.property.notes.api.navigation

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class PropertyNotesArgs(
    val listingId: String,
    val noteId: Int?,
    val note: String?,
    val showToolbarTitle: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(listingId)
            // A presence flag precedes the note id; the id itself is only written when present
            writeInt(if (noteId == null) 0 else 1)
            noteId?.let { writeInt(it) }
            writeString(note)
            writeInt(if (showToolbarTitle) 1 else 0)
        }
    }

    @Instrumented
    class Creator : Parcelable.Creator<PropertyNotesArgs> {
        override fun createFromParcel(parcel: Parcel): PropertyNotesArgs =
            with(parcel) {
                PropertyNotesArgs(
                    listingId = readString()!!,
                    noteId = if (readInt() == 0) null else readInt(),
                    note = readString(),
                    showToolbarTitle = readInt() != 0,
                )
            }

        override fun newArray(size: Int): Array<PropertyNotesArgs?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertyNotesArgs> = Creator()
    }
}
