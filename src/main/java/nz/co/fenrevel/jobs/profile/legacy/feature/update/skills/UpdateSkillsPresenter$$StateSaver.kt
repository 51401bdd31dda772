/*
 * Writes the presenter's nullable profileId into a Bundle under the key "profileId" and reads it
 * back under the same key, both through one shared InjectionHelper named after this class, whose
 * bundler map stays empty here.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.skills

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap

/**
 * Saves and restores the [State][com.evernote.android.state.State] fields of [UpdateSkillsPresenter].
 */
@Instrumented
open class `UpdateSkillsPresenter$$StateSaver`<T : UpdateSkillsPresenter> : Injector.Object<T>() {
    override fun save(target: T, bundle: Bundle) {
        // The boxed put takes the Int? as it is, so a null profileId is saved as null rather than
        // being turned into a number.
        HELPER.putBoxedInt(bundle, "profileId", target.profileId)
    }

    override fun restore(target: T, bundle: Bundle) {
        target.profileId = HELPER.getBoxedInt(bundle, "profileId")
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()

        private val HELPER = InjectionHelper("nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.UpdateSkillsPresenter\$\$StateSaver", BUNDLERS)
    }
}
