/*
 * Writes the presenter's profileBasics and profileId into a Bundle and reads them back under the
 * same keys, which StateSaver uses in the presenter's onSaveState and onRestoreState. profileId is
 * stored as a boxed Int, so a null id comes back as null rather than zero.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap
import nz.co.fenrevel.wrapper.model.JobProfileBasics

class `UpdateSummaryPresenter$$StateSaver`<T: UpdateSummaryPresenter> : Injector.Object<T>(
) {
    override fun save(target: T, state: Bundle) {
        HELPER.putParcelable(state, "profileBasics", target.profileBasics)
        HELPER.putBoxedInt(state, "profileId", target.profileId)
    }

    override fun restore(target: T, state: Bundle) {
        target.profileBasics = HELPER.getParcelable(state, "profileBasics") as JobProfileBasics?
        target.profileId = HELPER.getBoxedInt(state, "profileId")
    }

    companion object {
        /**
         * Left empty, so no custom bundlers are registered and both fields use the helper's
         * built-in parcelable and integer handling.
         */
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
        private val HELPER: InjectionHelper = InjectionHelper(
                "nz.co.fenrevel.jobs.profile.feature.update.details.UpdateSummaryPresenter\$\$StateSaver",
                BUNDLERS)
    }
}
