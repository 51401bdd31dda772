/*
 * Stores each lifecycle started flag and decides whether the cached upstream item should be
 * emitted now.
 */
package nz.co.fenrevel.chassis.extensions

import kotlin.jvm.internal.Ref

internal class FlowWhenStartedLifecycleResult(
    private val started: Ref.ObjectRef<Boolean?>,
    private val flowResult: Ref.ObjectRef<Any?>,
    private val nullValue: Any
) : suspend (Boolean) -> Any? {
    override suspend fun invoke(started: Boolean): Any? {
        this.started.element = started
        // The cache is not cleared here, so every true flag replays the latest item.
        if (flowResult.element != nullValue && started) {
            return flowResult.element
        }
        return nullValue
    }
}
