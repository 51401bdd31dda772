package nz.co.fenrevel.fenrevel.config.searchexperiments

/**
 * This is a RxJava 2 Function wrapping a Kotlin function
 *
 */
internal class SearchExperimentsWorkerFunction(private val function: (Any?) -> Any?) : io.reactivex.functions.Function<Any?, Any?> {

    /**
     * Delegates straight to the wrapped Kotlin function, so its result, including null, is
     * returned unchanged.
     */
    override fun apply(o: Any): Any? {
        return function(o)
    }
}
