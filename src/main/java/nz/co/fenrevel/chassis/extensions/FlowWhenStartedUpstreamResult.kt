/*
 * Caches each upstream item, returning it for immediate emission only while started.
 */
package nz.co.fenrevel.chassis.extensions

import kotlin.jvm.internal.Ref

internal class FlowWhenStartedUpstreamResult(
    private val flowResult: Ref.ObjectRef<Any?>,
    private val started: Ref.ObjectRef<Boolean?>,
    private val nullValue: Any
) : suspend (Any?) -> Any? {
    override suspend fun invoke(flowResult: Any?): Any? {
        this.flowResult.element = flowResult
        // A null flag means no lifecycle event has arrived yet, which counts as not started.
        if (started.element == true) {
            return flowResult
        }
        return nullValue
    }
}
