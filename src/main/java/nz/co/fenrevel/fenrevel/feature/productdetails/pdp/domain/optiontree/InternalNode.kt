/*
 * Tree node that can hold child nodes; parceling writes only its data value, so a node rebuilt
 * from a parcel has no parent or children.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.optiontree

import android.os.Parcel
import android.os.Parcelable

/**
 * Node with another Node as a child/children
 * */

class InternalNode<T : Parcelable>(
    data: T
) : Node<T>(data) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(data, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InternalNode<*>> {
        override fun createFromParcel(parcel: Parcel): InternalNode<*> {
            // Reads back the single value written by writeToParcel; a null value throws at the
            // non-null assertion.
            return InternalNode<Parcelable>(parcel.readParcelable(InternalNode::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<InternalNode<*>?> {
            return arrayOfNulls(size)
        }
    }
}
