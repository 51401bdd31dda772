/*
 * Contract for a single-select entry: its display name, its value and its sub-item count.
 */
package nz.co.fenrevel.search.info.api.parameter.singleselect

interface SingleSelectItem {
    fun getSingleSelectDisplayName(): String
    fun getSingleSelectValue(): String
    fun getSubItemCount(): Int
}
