/*
 * Base node type for the option tree, holding a data value, a parent link and a mutable child
 * list. Adding a child always creates a LeafNode, reuses any existing child with equal data, and
 * turns a leaf parent into an InternalNode copy inside its own parent's list. Equality and hashing
 * use only the data.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.optiontree

import android.os.Parcelable

sealed class Node<T : Parcelable>(open val data: T) : Parcelable {

    var parent: Node<T>? = null
    var children: MutableList<Node<T>> = mutableListOf()
        private set

    /**
     * Example: adding (Red, Colour) twice returns the node from the first call, since the lookup
     * compares data only.
     */
    fun addChildNode(data: T, leafData: Parcelable?): Node<T> {
        val potentialChild = LeafNode(data, leafData)
        val existingChild = children.find { it == potentialChild }

        // A leaf gains a child by being replaced in its parent's list with an InternalNode copy;
        // the new child hangs off the copy, and this node is detached from the parent.
        return existingChild ?: run {
            when (this) {
                is LeafNode -> {
                    val internalNodeReplacementForThis = this.copyToInternalNode()
                    potentialChild.parent = internalNodeReplacementForThis
                    internalNodeReplacementForThis.children.add(potentialChild)
                }
                else -> {
                    potentialChild.parent = this
                    children.add(potentialChild)
                }
            }

            // Returns from addChildNode itself, so the new leaf is the result in both branches.
            return potentialChild
        }
    }

    private fun copyToInternalNode(): InternalNode<T> {
        val newInternalNode = InternalNode(data)
        newInternalNode.parent = this.parent
        setChildren(this.children)

        parent?.removeChild(this)
        parent?.children?.add(newInternalNode)

        return newInternalNode
    }

    private fun setChildren(newChildren: MutableList<Node<T>>) {
        newChildren.forEach {
            it.parent = this
        }
        children = newChildren
    }

    private fun removeChild(childToBeDeleted: Node<T>): Boolean {
        return children.remove(childToBeDeleted)
    }

    /**
     * Node kind, parent and children are ignored, so a LeafNode and an InternalNode with the same
     * data are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other == null) {
            false
        } else if (other is Node<*>) {
            other.data == this.data
        } else {
            false
        }
    }

    override fun toString(): String {
        return data.toString()
    }

    /**
     * Uses data only, matching equals, so two equal nodes always hash the same.
     */
    override fun hashCode(): Int {
        return data.hashCode()
    }
}
