/*
 * Tree node with no children that carries an optional extra payload beside its data; OptionTree
 * reads that payload as an OptionSetState.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.optiontree

import android.os.Parcel
import android.os.Parcelable

/*
* Node with no further children nodes. Can have additional optional data
* */
class LeafNode<T : Parcelable>(
    data: T,
    private val leafData: Parcelable?
) : Node<T>(data) {

    fun leafData() = leafData

    /**
     * Writes data and then leaf data; createFromParcel reads them in this same order, and only the
     * data is asserted non-null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(data, flags)
        dest.writeParcelable(leafData, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeafNode<*>> {
        override fun createFromParcel(parcel: Parcel): LeafNode<*> {
            return LeafNode<Parcelable>(
                parcel.readParcelable(LeafNode::class.java.classLoader)!!,
                parcel.readParcelable(LeafNode::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<LeafNode<*>?> {
            return arrayOfNulls(size)
        }
    }
}
