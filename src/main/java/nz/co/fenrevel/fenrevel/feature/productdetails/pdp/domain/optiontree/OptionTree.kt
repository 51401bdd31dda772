/*
 * Builds a tree of a product's option sets, one root-to-leaf path per set, with values in product
 * option order, and reads each leaf's payload as its OptionSetState. A selected leaf holds the
 * current choice. Walking up from it gives the chosen value for each type, and changing one value
 * walks back down to a leaf, keeping earlier choices where the branch allows. The tree and the
 * selection are parceled together.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.optiontree

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.OptionSetState
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.ProductState

class OptionTree(
    private val tree: Tree<OptionNodeData>,
    private var selectedOptionSetLeafNode: LeafNode<OptionNodeData>? = null
) : Parcelable {

    /**
     * Lists the values offered beside the selected node of that type, under the choices above it;
     * e.g. with Red then M selected, Size gives the sizes under Red. Empty when nothing is
     * selected or the type is not on the path.
     */
    fun getAllSelectableOptions(forOptionType: String): List<String> {
        return getCurrentSelectedOptionsPath(forOptionType).firstOrNull()?.parent?.children?.map { it.data.optionValue }
            ?: emptyList()
    }

    /**
     * Climbs from the selected leaf up to and including the first node of the given type, then
     * reverses the list so it runs from that node down to the leaf; if no node matches, the list
     * starts at the root.
     */
    private fun getCurrentSelectedOptionsPath(fromOptionType: String): List<Node<OptionNodeData>> {
        return selectedOptionSetLeafNode?.let { leaf ->
            val selectedNodes = mutableListOf<Node<OptionNodeData>>()
            var currentNode: Node<OptionNodeData>? = leaf

            while (currentNode != null) {
                selectedNodes.add(currentNode)

                if (currentNode.data.optionType == fromOptionType) {
                    break
                } else {
                    currentNode = currentNode.parent
                }
            }
            selectedNodes.reversed()
        } ?: emptyList()
    }

    /**
     * Index i pairs each level with the old path, so old choices below the changed type survive
     * when present. Example: with path [Size:M, Fit:Slim], changing Size to L picks Size:L, then
     * Fit:Slim if Size:L offers it, else its first child.
     */
    fun changeCurrentSelectedOption(optionType: String, optionValue: String) {
        val currentlySelectedOptions = getCurrentSelectedOptionsPath(optionType)
        if (currentlySelectedOptions.isEmpty()) return
        var previousSelectedOption = currentlySelectedOptions[0].parent

        val selectedOption = OptionNodeData(optionValue, optionType)
        val selectedNode = InternalNode(selectedOption)

        // Walk down to a leaf, preferring the new value, then the previously selected option, then the first child
        var i = 0
        while (previousSelectedOption !is LeafNode<*>) {
            val currentOption = currentlySelectedOptions[i]
            previousSelectedOption =
                previousSelectedOption?.children?.find { it == selectedNode }
                    ?: previousSelectedOption?.children?.find { it == currentOption }
                            ?: previousSelectedOption?.children?.get(0)
            i++
        }

        selectedOptionSetLeafNode = if (previousSelectedOption is LeafNode<*>) {
            previousSelectedOption as LeafNode<OptionNodeData>
        } else {
            null
        }
    }

    /**
     * Depth-first search in child order; the first leaf whose option set id matches wins, and no
     * match clears the selection.
     */
    fun setSelectedOptionSet(optionSetId: Long) {
        selectedOptionSetLeafNode = findLeafNodeForOptionSetId(
            optionSetId = optionSetId
        )
    }

    /**
     * Null when nothing is selected or when the leaf payload is not an OptionSetState.
     */
    fun getSelectedOptionSet() = selectedOptionSetLeafNode?.leafData() as? OptionSetState

    private fun findLeafNodeForOptionSetId(
        node: Node<OptionNodeData>? = tree.root,
        optionSetId: Long
    ): LeafNode<OptionNodeData>? {
        node ?: return null

        if (node is LeafNode<OptionNodeData> && (node.leafData() as OptionSetState).optionSetId == optionSetId) {
            return node
        }

        return node.children.firstNotNullOfOrNull {
            findLeafNodeForOptionSetId(
                it,
                optionSetId
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the tree, then a 0 or 1 flag, then the selected leaf only when the flag is 1; Creator
     * reads back in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        tree.writeToParcel(dest, flags)
        if (selectedOptionSetLeafNode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            selectedOptionSetLeafNode?.writeToParcel(dest, flags)
        }
    }

    companion object {
        /**
         * Entries are sorted by their key's position in the product's option keys, so all paths
         * share one type order; e.g. keys [Colour, Size] turn {Size=M, Colour=Red} into [(Red,
         * Colour), (M, Size)]. Keys not found get -1 and sort first.
         */
        fun constructTreeFromOptionSetStates(
            optionSetStates: List<OptionSetState>,
            productState: ProductState?
        ): OptionTree {
            val root =
                RootNode(OptionNodeData(productState?.productTitle ?: "Product", "Root"))

            val tree = Tree(root)

            val options = productState?.options?.keys

            optionSetStates.forEach { optionSetState ->
                val sortedOptions = optionSetState.optionMap.entries.sortedWith(
                    compareBy { options?.indexOf(it.key) }
                )
                val optionSetData = sortedOptions.map { OptionNodeData(it.value, it.key) }
                tree.addSet(optionSetData, optionSetState)
            }
            return OptionTree(
                tree
            )
        }

        /**
         * JvmField exposes CREATOR as a static field, which is where Android's parcel framework
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OptionTree> = Creator()
    }

    class Creator : Parcelable.Creator<OptionTree> {
        override fun createFromParcel(parcel: Parcel): OptionTree {
            // A 0 flag gives no selection; otherwise the leaf is rebuilt from its own data and
            // payload, with no parent set.
            return OptionTree(
                Tree.CREATOR.createFromParcel(parcel) as Tree<OptionNodeData>,
                (if (parcel.readInt() == 0) null else LeafNode.CREATOR.createFromParcel(parcel)) as LeafNode<OptionNodeData>?
            )
        }

        override fun newArray(size: Int): Array<OptionTree?> {
            return arrayOfNulls(size)
        }
    }
}
