/*
 * Copies UpdateSummaryPresenter's two @State fields into a Bundle and back under the keys
 * "profileBasics" and "profileId". StateSaver calls it from the presenter's save and restore
 * hooks.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.details

import android.os.Bundle
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class `UpdateSummaryPresenter$$StateSaver`<T : UpdateSummaryPresenter> : Injector.Object<T>() {

    override fun save(target: T, state: Bundle) {
        HELPER.putParcelable(state, "profileBasics", target.profileBasics)
        // Storing a boxed Int keeps a missing profile id as null on restore rather than 0.
        HELPER.putBoxedInt(state, "profileId", target.profileId)
    }

    override fun restore(target: T, state: Bundle) {
        target.profileBasics = HELPER.getParcelable(state, "profileBasics") as nz.co.fenrevel.wrapper.model.JobProfileBasics?
        target.profileId = HELPER.getBoxedInt(state, "profileId")
    }

    companion object {
        private val BUNDLERS = HashMap<String, com.evernote.android.state.Bundler<*>>()
        private val HELPER = InjectionHelper("nz.co.fenrevel.jobs.profile.legacy.feature.update.details.UpdateSummaryPresenter\$\$StateSaver", BUNDLERS)
    }
}
