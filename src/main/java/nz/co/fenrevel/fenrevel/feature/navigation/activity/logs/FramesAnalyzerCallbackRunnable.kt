/*
 * Wraps a Kotlin lambda as a Runnable, invoking it on run.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.activity.logs

private class FramesAnalyzerCallbackRunnable(private val function: () -> Unit) : Runnable {
    override fun run() {
        function.invoke()
    }
}
