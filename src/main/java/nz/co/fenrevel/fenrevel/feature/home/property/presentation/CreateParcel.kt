package nz.co.fenrevel.fenrevel.feature.home.property.presentation

import android.os.Parcel
import android.os.Parcelable

/**
 * A [Parcelable.Creator] made of the two functions that read one item and make an array.
 */
fun <T> createParcel(
    createFromParcel: (Parcel) -> T,
    newArray: (Int) -> Array<T?>
): Parcelable.Creator<T> = object : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = createFromParcel(source)

    override fun newArray(size: Int): Array<T?> = newArray(size)
}
