/*
 * Base for refine cells bound to one search parameter, holding the search info it reads from.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter

import android.content.Context

import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.parameter.Parameter

abstract class ParameterClickListenerView(
    context: Context,
    val searchInfo: SearchInfo<*>,
    parameter: Parameter
) : AbstractClickListenerView(context) {
    var parameter: Parameter
        private set

    init {
        this.parameter = parameter
    }

    open fun invalidateParameter() {
        // A dynamic parameter is swapped for the instance now stored under its name in searchInfo,
        // keeping the old one if that name is absent. Non-dynamic parameters are never replaced.
        parameter = if (parameter.isDynamic) searchInfo.parameters[parameter.name] ?: parameter else parameter
    }
}
