/*
 * Writes the presenter's profileBasics and profileId into a Bundle and reads them back under the
 * keys "profileBasics" and "profileId". StateSaver finds this class through the presenter's class
 * name when the presenter calls saveInstanceState or restoreInstanceState. save and restore must
 * use the same key for each field, or the value is lost on restore.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import java.util.HashMap

import nz.co.fenrevel.wrapper.model.JobProfileBasics

/**
 * State injector for [UpdatePersonalDetailsPresenter]; the StateSaver library finds it by its class name.
 */
@Suppress("UNCHECKED_CAST", "MagicNumber", "LongMethod")
open class `UpdatePersonalDetailsPresenter$$StateSaver`<T : UpdatePersonalDetailsPresenter> : Injector.Object<T>() {

    override fun save(target: T, state: Bundle) {
        HELPER.putParcelable(state, "profileBasics", target.profileBasics)
        HELPER.putBoxedInt(state, "profileId", target.profileId)
    }

    override fun restore(target: T, state: Bundle) {
        target.profileBasics = HELPER.getParcelable(state, "profileBasics") as JobProfileBasics?
        target.profileId = HELPER.getBoxedInt(state, "profileId")
    }

    companion object {
        private val HELPER: InjectionHelper
        /**
         * Empty because no custom bundlers are registered; both fields go through the helper's own
         * parcelable and boxed-int calls.
         */
        private val BUNDLERS: Map<String, Bundler<*>> = HashMap()

        init {
            HELPER = InjectionHelper("nz.co.fenrevel.jobs.profile.feature.update.details.UpdatePersonalDetailsPresenter\$\$StateSaver", BUNDLERS)
        }
    }
}
