/*
 * Carries a new string value together with the input field it applies to, so the pair can travel
 * through a Parcel. writeToParcel and CREATOR must keep one order, the string first and then the
 * nested field.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable

class TextFieldChangedEvent(
    val value: String,
    override val field: BaseInputField
) : FieldChangedEvent(field), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeParcelable(field, flags)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextFieldChangedEvent> =
            object : Parcelable.Creator<TextFieldChangedEvent> {
                // Reads back in the order writeToParcel wrote, and the !! on each read makes a
                // null string or field throw instead of building an event.
                override fun createFromParcel(source: Parcel): TextFieldChangedEvent =
                    TextFieldChangedEvent(
                        source.readString()!!,
                        source.readParcelable(TextFieldChangedEvent::class.java.classLoader)!!
                    )

                override fun newArray(size: Int): Array<TextFieldChangedEvent?> = arrayOfNulls(size)
            }
    }
}
