package refine.cell

import android.content.Context
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.parameter.Parameter

abstract class ParameterClickListener(
    context: Context?,
    val searchInfo: SearchInfo<*>,
    parameter: Parameter
) : RegionBuilder(context) {
    /**
     * Only invalidateParameter can replace this, so a non-dynamic parameter always keeps the
     * constructor value.
     */
    var parameter: Parameter = parameter
        private set

    // A dynamic parameter is re-read from the current search info, falling back to the held one
    open fun invalidateParameter() {
        parameter = if (parameter.isDynamic) {
            searchInfo.parameters[parameter.name] ?: parameter
        } else {
            parameter
        }
    }
}
