/*
 * Clears the value and items of every parameter in a list whose dependentOn chain, followed upward
 * through each link, contains a given parameter. The given parameter itself is never cleared.
 */
package nz.co.fenrevel.jobs.home.util

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterList

@Instrumented
object ParameterListExtensions {

    @JvmStatic
    fun ParameterList.clearDependentParameters(dependentOn: Parameter) {
        this.filter { parameter: Parameter ->
            val parents = getAllDependentParameters(parameter)
            parents.contains(dependentOn)
        }.forEach { parameter: Parameter ->
            parameter.clear()
            parameter.clearItems()
        }
    }

    /**
     * Collects ancestors nearest-first, so C→B→A gives [B, A]. The chain must end in null, because
     * a cyclic chain would loop forever.
     */
    private fun getAllDependentParameters(parameter: Parameter): ArrayList<Parameter> {
        val parents: ArrayList<Parameter> = arrayListOf()
        var dependentOn = parameter.dependentOn
        while (dependentOn != null) {
            parents.add(dependentOn)
            dependentOn = dependentOn.dependentOn
        }
        return parents
    }
}
