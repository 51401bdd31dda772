package nz.co.fenrevel.mapsearch

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.MapView
import nz.co.fenrevel.fenrevel.fragment.mapsearch.MapViewProvider

/**
 * Hands the lifecycle of every fragment that provides a map view on to that [MapView], which needs
 * each lifecycle call of its host. Fragments that provide no map, or whose map is not laid out, are
 * left alone.
 */
internal object MapViewFragmentStateLifecycleCallback : FragmentManager.FragmentLifecycleCallbacks() {

    // The provider's map lives in its layout, so it is null when the map layout is not inflated.
    private fun mapViewOf(fragment: Fragment): MapView? =
        (fragment as? MapViewProvider)?.let { provider -> provider.mapView as MapView? }

    override fun onFragmentViewCreated(
        fm: FragmentManager,
        f: Fragment,
        v: View,
        savedInstanceState: Bundle?
    ) {
        mapViewOf(f)?.onCreate(savedInstanceState)
    }

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        mapViewOf(f)?.onStart()
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        mapViewOf(f)?.onResume()
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        mapViewOf(f)?.onPause()
    }

    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
        mapViewOf(f)?.onStop()
    }

    override fun onFragmentSaveInstanceState(fm: FragmentManager, f: Fragment, outState: Bundle) {
        mapViewOf(f)?.onSaveInstanceState(outState)
    }

    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        mapViewOf(f)?.onDestroy()
    }
}
