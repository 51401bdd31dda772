package nz.co.fenrevel.leakdetection.api

/**
 * API to set up leak detection.
 */
interface Leaks {
    /**
     * Initialise leak detection.
     */
    fun initialise()

    /**
     * Watch an object to detect leaks.
     */
    fun watchRef(ref: Any?, description: String)
}
