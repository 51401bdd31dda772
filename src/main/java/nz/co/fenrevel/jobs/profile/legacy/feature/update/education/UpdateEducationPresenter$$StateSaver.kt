/*
 * Copies UpdateEducationPresenter's education into a Bundle as a Parcelable and its profileId as a
 * boxed Int, and reads them back, through an InjectionHelper keyed by this class name. The
 * presenter's StateSaver.saveInstanceState and restoreInstanceState calls use it.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.education

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import nz.co.fenrevel.wrapper.model.Education

@Suppress("UNCHECKED_CAST", "ReplaceGetOrSet")
class `UpdateEducationPresenter$$StateSaver`<T : UpdateEducationPresenter> : Injector.Object<T>() {
    companion object {

        private val BUNDLERS = HashMap<String, Bundler<*>>()

        private val HELPER = InjectionHelper(
            "nz.co.fenrevel.jobs.profile.legacy.feature.update.education.UpdateEducationPresenter\$\$StateSaver",
            BUNDLERS
        )

    }

    /**
     * The keys "education" and "profileId" must match the ones read in restore.
     */
    override fun save(`object`: T, bundle: Bundle) {
        HELPER.putParcelable(bundle, "education", `object`.education)
        HELPER.putBoxedInt(bundle, "profileId", `object`.profileId)
    }

    override fun restore(`object`: T, bundle: Bundle) {
        // The cast gives back the Education type that the generic getParcelable call loses.
        `object`.education = HELPER.getParcelable<Education>(bundle, "education") as Education?
        `object`.profileId = HELPER.getBoxedInt(bundle, "profileId")
    }

}
