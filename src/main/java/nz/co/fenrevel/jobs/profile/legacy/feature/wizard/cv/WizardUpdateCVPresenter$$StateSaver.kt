/*
 * Copies the CV presenter's three @State fields into a Bundle and back under fixed string keys.
 * The restore method must read the same keys and types that the save method writes. HELPER is
 * built from this class's full name and an empty bundler map.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.wizard.cv

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.JobResource
import java.util.HashMap

// StateSaver finds this class by its name, so the name must stay as it is.
open class `WizardUpdateCVPresenter$$StateSaver`<T : WizardUpdateCVPresenter> : Injector.Object<T>() {
    /**
     * Document and JobResource go in as parcelables, and profileId goes in as a boxed Int so that
     * a null id can be stored.
     */
    override fun save(target: T, bundle: Bundle) {
        HELPER.putParcelable(bundle, "cvDocument", target.cvDocument)
        HELPER.putParcelable(bundle, "cvJobResource", target.cvJobResource)
        HELPER.putBoxedInt(bundle, "profileId", target.profileId)
    }

    /**
     * Each value is cast back to its nullable type, so a missing key gives null.
     */
    override fun restore(target: T, bundle: Bundle) {
        target.cvDocument = HELPER.getParcelable(bundle, "cvDocument") as Document?
        target.cvJobResource = HELPER.getParcelable(bundle, "cvJobResource") as JobResource?
        target.profileId = HELPER.getBoxedInt(bundle, "profileId")
    }

    companion object {
        /**
         * No custom Bundler is registered here, so every field goes through the helper's built-in
         * types.
         */
        private val BUNDLERS: HashMap<String, Bundler<*>?> = HashMap<String, Bundler<*>?>()
        private val HELPER: InjectionHelper =
            InjectionHelper(
                "nz.co.fenrevel.jobs.profile.legacy.feature.wizard.cv.WizardUpdateCVPresenter\$\$StateSaver",
                BUNDLERS,
            )
    }
}
