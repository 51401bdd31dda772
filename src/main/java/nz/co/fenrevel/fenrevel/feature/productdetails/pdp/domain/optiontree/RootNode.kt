/*
 * Makes the root of an option tree parcelable by writing only its data payload and rebuilding a
 * new root from that payload when read back.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.optiontree

import android.os.Parcel
import android.os.Parcelable

class RootNode<T : Parcelable>(data: T) : Node<T>(data), Parcelable {

    override val data: T = super.data

    //region Parcelable implementation

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(data, flags)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<RootNode<*>> {
        override fun createFromParcel(parcel: Parcel): RootNode<*> {
            return RootNode(parcel.readParcelable<Parcelable>(RootNode::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): kotlin.Array<RootNode<*>?> {
            return arrayOfNulls(size)
        }
    }

    //endregion
}
