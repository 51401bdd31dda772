/*
 * Wraps a no-argument Kotlin lambda as a Runnable, invoking it each time run is called.
 */
package nz.co.fenrevel.fenrevel.util.accessibility

class RunnableAdapter(
        private val function: () -> Unit
) : Runnable {

    override fun run() {
        function.invoke()
    }
}
