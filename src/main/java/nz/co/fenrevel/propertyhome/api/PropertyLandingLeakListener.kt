package nz.co.fenrevel.propertyhome.api

/**
 * Hands the property landing page's objects to the app's leak detection.
 */
interface PropertyLandingLeakListener {
    fun watchRef(ref: Any?, description: String)
}
