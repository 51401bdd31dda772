/*
 * Clears filter parameters whose parent value has changed, with an optional undo. One method
 * clears externally filled parameters whose dependent value differs from the remembered one and
 * returns a Runnable that restores them. The other clears every parameter whose dependency chain
 * contains a given parameter.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter

import android.text.TextUtils
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterItem
import nz.co.fenrevel.search.info.api.parameter.ParameterList

object ParameterListExtensions {

    /**
     * @return A [Runnable] or null; this [Runnable] contains instructions to restore the [ParameterList] to its previous state.
     */
    @JvmStatic
    fun ParameterList.clearDependentParameters(): Runnable? {
        val undos = mutableListOf<() -> Unit>()

        forEach {
            if (it.dependentOn != null &&
                    it.externalOptionsKey != null &&
                    !TextUtils.equals(it.dependentValue, it.originalDependentValue)) {

                //Save Items
                val currentValue = it.value
                // Only the items after the first are saved, and the undo appends them back after
                // whatever clearItems leaves in place.
                val externalItems = (it.items?.drop(1) ?: emptyList()).toList()
                val originalDependentOn = it.originalDependentValue

                undos.add {
                    it.setValue(currentValue)
                    externalItems.forEach{ item: ParameterItem -> it.items?.add(item) }
                    it.originalDependentValue = originalDependentOn
                }

                it.clear()
                it.clearItems()
                // Recording the new dependent value makes a repeat call skip this parameter until
                // the parent value changes again.
                it.originalDependentValue = it.dependentValue
            }
        }

        // Null means nothing was cleared, so there is nothing to undo.
        return if (undos.isEmpty()){
            null
        } else{
            Runnable {
                undos.forEach { it.invoke() }
            }
        }
    }

    @JvmStatic
    fun ParameterList.clearDependentParameters(dependentOn: Parameter) {
        // Clears both direct and indirect dependents: if C depends on B and B depends on A,
        // passing A clears B and C.
        this.filter {
            it.getAllDependentParameters().contains(dependentOn)
        }.let {
            it.forEach {
                it.clear()
            }
        }
    }

    private fun Parameter.getAllDependentParameters(): ArrayList<Parameter> =
            arrayListOf<Parameter>().apply {
                var dependent = this@getAllDependentParameters.dependentOn

                while (dependent != null) {
                    add(dependent)
                    dependent = dependent.dependentOn
                }
            }
}
