/*
 * Copies the presenter's two `@State` fields into a Bundle and back, under the keys "profileId"
 * and "workExperience". The presenter reaches it through `StateSaver` in `onSaveState` and
 * `onRestoreState`.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import java.util.HashMap

import nz.co.fenrevel.wrapper.model.WorkExperience

class `UpdateExperiencePresenter$$StateSaver`<T : UpdateExperiencePresenter> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()

        /**
         * Shared by every instance. `BUNDLERS` stays empty, so no custom bundler is registered.
         */
        private val HELPER = InjectionHelper(UpdateExperiencePresenter::class.java.canonicalName + "\$\$StateSaver", BUNDLERS)
    }

    override fun save(target: T, state: Bundle) {
        HELPER.putBoxedInt(state, "profileId", target.profileId)
        HELPER.putParcelable(state, "workExperience", target.workExperience)
    }

    /**
     * Overwrites both fields with whatever the Bundle holds.
     */
    override fun restore(target: T, state: Bundle) {
        target.profileId = HELPER.getBoxedInt(state, "profileId")
        target.workExperience = HELPER.getParcelable(state, "workExperience") as WorkExperience?
    }
}
