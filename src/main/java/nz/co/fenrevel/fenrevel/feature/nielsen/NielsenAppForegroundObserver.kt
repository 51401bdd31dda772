/*
 * Each time the observed lifecycle resumes, asks the given NielsenSdk to load its foreground
 * metadata.
 */
package nz.co.fenrevel.fenrevel.feature.nielsen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class NielsenAppForegroundObserver(private val nielsenSdk: NielsenSdk) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onEnterForeground() {
        nielsenSdk.loadForegroundMetadata()
    }
}
