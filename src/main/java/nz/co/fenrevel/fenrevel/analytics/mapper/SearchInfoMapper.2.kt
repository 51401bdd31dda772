package nz.co.fenrevel.fenrevel.analytics.mapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import nz.co.fenrevel.search.info.api.parameter.ParameterList

// Copies the list into a new ParameterList on the main dispatcher.
suspend fun ParameterList.cloneList() = coroutineScope {
    // The copy runs on the main dispatcher, so the caller suspends until the main thread is free
    // to take it.
    withContext(Dispatchers.Main) {
        // The result is a fresh ParameterList, so changing it leaves the source list as it was.
        ParameterList().also { it.addAll(ArrayList(this@cloneList)) }
    }
}
