/*
 * Wraps a no-argument Kotlin lambda as a Runnable that invokes it on each run.
 */
package nz.co.fenrevel.fenrevel.manager

internal class RunnableAdapter(
        private val function: () -> Unit
) : Runnable {
    override fun run() {
        function.invoke()
    }
}
