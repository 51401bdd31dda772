/*
 * Registers itself with the application once constructed and passes each activity's resume and
 * destroy events to CustomActivityRecreationHelper. All other lifecycle events go to the empty
 * delegated callbacks.
 */
package nz.co.fenrevel.fenrevel.feature.account.settings.languageselection

import android.app.Activity
import android.app.Application
import nz.co.fenrevel.fenrevel.config.debug.EmptyLifecycleCallbacks

class LocaleChangeLifecycleCallback(app: Application) :
        Application.ActivityLifecycleCallbacks by EmptyLifecycleCallbacks() {

    init {
        app.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        CustomActivityRecreationHelper.onResume(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        CustomActivityRecreationHelper.onDestroy(activity)
    }

    companion object {
        fun apply(app: Application) {
            // No reference needs keeping, because registration in init leaves the application
            // holding the instance.
            LocaleChangeLifecycleCallback(app)
        }
    }

}
