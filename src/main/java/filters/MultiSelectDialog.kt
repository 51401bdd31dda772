package filters

import android.app.Dialog
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nz.co.fenrevel.feature.search.ui.dialog.RefineDialogCallbacks
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterItemList

/**
 * The refine dialog's list for choosing several items of a parameter. The items the value names
 * start checked; checking an item of another group unchecks those of the group before. Accepting
 * sets the value to the checked names, comma separated, and reruns the search through [listener]
 * when the choice changed; cancelling leaves the value as it was.
 */
class MultiSelectDialog : DialogFragment() {

    lateinit var parameter: Parameter
    var listener: RefineDialogCallbacks? = null

    private var listView: ListView? = null
    private val checkedNames = LinkedHashSet<String>()
    private var initialNames: Set<String> = emptySet()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val list = ListView(requireContext()).apply { choiceMode = ListView.CHOICE_MODE_MULTIPLE }
        list.setOnItemClickListener { _, _, position, _ -> onItemClicked(position) }
        listView = list
        refreshItems()
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(parameter.displayName)
            .setView(list)
            .setPositiveButton(android.R.string.ok) { _, _ -> applySelection() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
            .apply { setCanceledOnTouchOutside(false) }
    }

    /** Rebuilds the rows from the parameter's current items and value. */
    fun refreshItems() {
        val list = listView ?: return
        val items = parameter.items?.toList() ?: emptyList()
        checkedNames.clear()
        items.filter { ParameterItemList.isSelected(parameter.value, it.name) }.mapTo(checkedNames) { it.name }
        initialNames = checkedNames.toSet()
        list.adapter = ArrayAdapter(list.context, android.R.layout.simple_list_item_multiple_choice, items.map { it.displayName })
        items.forEachIndexed { index, item -> list.setItemChecked(index, item.name in checkedNames) }
    }

    private fun onItemClicked(position: Int) {
        val list = listView ?: return
        val items = parameter.items?.toList() ?: return
        val item = items[position]
        if (!checkedNames.remove(item.name)) {
            checkedNames.add(item.name)
            // selections from a different group are deselected
            items.forEachIndexed { index, other ->
                if (other.name in checkedNames && !other.groupName.equals(item.groupName, ignoreCase = true)) {
                    checkedNames.remove(other.name)
                    list.setItemChecked(index, false)
                }
            }
        }
        list.setItemChecked(position, item.name in checkedNames)
    }

    private fun applySelection() {
        if (checkedNames == initialNames) {
            return
        }
        val selectedItems = checkedNames.joinToString(",")
        val oldValue = parameter.value
        if (oldValue == null || !oldValue.equals(selectedItems, ignoreCase = true)) {
            parameter.setValue(selectedItems)
        }
        listener?.updateSearchResults(true, parameter, oldValue)
    }
}
