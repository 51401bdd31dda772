package nz.co.fenrevel.common.registration.model.parcelable

import android.os.Parcel
import android.os.Parcelable

/**
 * A list that is itself Parcelable: its elements are written as a typed list and read back with
 * the creator the subclass names.
 */
abstract class ParcelableList<T : Parcelable> : ArrayList<T>, Parcelable {

    constructor() : super()

    constructor(parcel: Parcel) : super() {
        parcel.readTypedList(this, getTypeCreator())
    }

    abstract fun getTypeCreator(): Parcelable.Creator<T>

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(this)
    }
}
