/*
 * Groups boolean child parameters under one exclusive parameter, whose active choice is the first
 * child whose value parses as true. Query output and query-map entries come only from that child,
 * and only while this parameter is active. Clearing, state saving and the ignore toggles reach
 * every child before the parent's own handling. As an Observer, it sets its own value to the name
 * of the child that recognises the informer's parameter.
 */
package nz.co.fenrevel.search.info.api.parameter

import android.util.Log
import java.util.Observable
import java.util.Observer
import nz.co.fenrevel.logging.api.LogUtil

class ParameterExclusiveBoolean(
    name: String,
    displayName: String,
    params: List<Parameter>,
    displaySuggested: Boolean,
) : Parameter(name, displayName, ParameterType.EXCLUSIVE_BOOLEAN, displaySuggested), Observer {
    companion object {
        private val TAG = ParameterExclusiveBoolean::class.java.name
    }

    val parameters: ParameterList = ParameterList()

    init {
        parameters.addAll(params)
    }

    val activeBooleanParameter: Parameter?
        get() = currentParameter

    /**
     * Matches its own name ignoring case; otherwise it looks the name up among the children.
     */
    override fun getParameter(paramName: String): Parameter? {
        return if (name.equals(paramName, ignoreCase = true)) {
            this
        } else {
            parameters[paramName]
        }
    }

    override fun getQueryString(addAmpersand: Boolean): String {
        return if (isActive) {
            currentParameter?.getQueryString(addAmpersand) ?: ""
        } else {
            ""
        }
    }

    override fun addValueToQueryMap(queryMap: HashMap<String, Any?>) {
        if (!isActive) return
        currentParameter?.let {
            queryMap[it.name] = it.value
        }
    }

    override fun clear() {
        for (p in parameters) {
            p.clear()
        }
        super.clear()
    }

    override fun addState(state: HashMap<String, String>) {
        for (p in parameters) {
            p.addState(state)
        }
        super.addState(state)
    }

    override fun addDisplayState(state: HashMap<String, String>) {
        // Only the child named by this parameter's value adds display state, and nothing is added
        // when no child has that name.
        parameters.get(value)?.addDisplayState(state)
    }

    override fun hasValueBeenCustomised(): Boolean {
        if (parameters.isEmpty()) return false
        return parameters.any { it.hasValueBeenCustomised() }
    }

    override fun ignoreValue() {
        for (p in parameters) {
            p.ignoreValue()
        }
        super.ignoreValue()
    }

    override fun stopIgnoringValue() {
        for (p in parameters) {
            p.stopIgnoringValue()
        }
        super.stopIgnoringValue()
    }

    override fun ignoreActive() {
        for (p in parameters) {
            p.ignoreActive()
        }
        super.ignoreActive()
    }

    override fun stopIgnoringActive() {
        for (p in parameters) {
            p.stopIgnoringActive()
        }
        super.stopIgnoringActive()
    }

    /**
     * Worked out again on each read, so it follows the children's values as they change.
     */
    private val currentParameter: Parameter?
        get() = parameters.firstOrNull { it.value.toBoolean() }

    /**
     * The matching child becomes active with value "true" and every other child inactive with
     * "false". Passing null deactivates all of them.
     */
    fun setActiveBooleanParameter(newParameter: Parameter?) {
        for (p in parameters) {
            val isParamActive = p.name == newParameter?.name
            p.isActive = isParamActive
            p.value = isParamActive.toString()
        }
    }

    /**
     * A cast failure throws for any observable that is not an InformerWithParameter. A null
     * parameter, or one that no child recognises, leaves the value unchanged.
     */
    override fun update(observable: Observable, data: Any?) {
        var updatedParam: Parameter
        LogUtil.log(Log.DEBUG, TAG, "update called")
        (observable as InformerWithParameter<*>).let {
            it.parameter?.let { param ->
                updatedParam = getUpdatedParameter(param) ?: return
                value = updatedParam.name
            }
        }
    }

    private fun getUpdatedParameter(param: Parameter): Parameter? {
        // For a nested ParameterExclusiveBoolean, the lookup also searches that child's own
        // children.
        return parameters.firstOrNull { it.getParameter(param.name) != null }
    }
}
