/*
 * Supplies the shared MapViewFragmentStateLifecycleCallback object each time it is invoked.
 */
package nz.co.fenrevel.fenrevel.fragment.mapsearch

internal object FragmentLifecycleCallbacksProvider: () -> MapViewFragmentStateLifecycleCallback {
    override fun invoke() = MapViewFragmentStateLifecycleCallback
}
