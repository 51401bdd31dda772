/*
 * Saves and restores the presenter's profile field for StateSaver. save puts target.profile into
 * the Bundle as a Parcelable under the key "profile", and restore reads that key back through the
 * same InjectionHelper.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.JobProfile
import java.util.HashMap

@Instrumented
class ProfileDetailsPresenterStateSaver<T : ProfileDetailsPresenter> : Injector.Object<T>() {
    override fun save(target: T, state: Bundle) {
        HELPER.putParcelable(state, "profile", target.profile)
    }

    override fun restore(target: T, state: Bundle) {
        // Restore overwrites the field, replacing any profile already cached.
        target.profile = HELPER.getParcelable<JobProfile>(state, "profile")
    }

    companion object {

        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper(
                "nz.co.fenrevel.jobs.profile.legacy.feature.details.ProfileDetailsPresenter\$\$StateSaver", BUNDLERS
        )
    }
}
