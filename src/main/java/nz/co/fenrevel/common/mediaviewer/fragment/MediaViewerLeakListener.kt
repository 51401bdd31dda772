package nz.co.fenrevel.common.mediaviewer.fragment

import androidx.fragment.app.Fragment

import nz.co.fenrevel.leakdetection.api.Leaks

/**
 * Hands each media viewer page to leak detection once it is destroyed, so a page still held
 * afterwards is reported.
 */
class MediaViewerLeakListener(private val leaks: Leaks) {

    fun onFragmentDestroyed(fragment: Fragment) {
        leaks.watchRef(fragment, "${fragment.javaClass.simpleName} received onDestroy()")
    }
}
