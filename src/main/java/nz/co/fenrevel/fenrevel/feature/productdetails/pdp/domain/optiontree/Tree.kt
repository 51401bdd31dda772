/*
 * Holds an option tree under a parcelable root; addSet threads a list of options down from the
 * root, and parcelling goes wholly through the root, so a Tree's parcel holds only the root's
 * data.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.optiontree

import android.os.Parcel
import android.os.Parcelable

class Tree<T : Parcelable>(
    val root: RootNode<T>
) : Parcelable {

    fun addSet(set: List<T>, leafData: Parcelable?): LeafNode<T> {
        var currentNode: Node<T> = root
        // Each call's returned node becomes the next starting point, so the list order sets the
        // path from the root.
        set.forEach { option -> currentNode = currentNode.addChildNode(option, leafData) }
        @Suppress("uncheckedcast")
        return currentNode as LeafNode<T>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        root.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator: Parcelable.Creator<Tree<*>> {
        override fun createFromParcel(parcel: Parcel): Tree<*> {
            return Tree(root = RootNode.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): kotlin.Array<Tree<*>?> {
            return arrayOfNulls(size)
        }
    }
}
