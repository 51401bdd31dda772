/*
 * Generated StateSaver injector for WizardUpdateCVPresenter: save copies its three @State fields
 * into a Bundle and restore assigns them back, both through one shared InjectionHelper. Each key
 * equals its field name, so save and restore must use the same strings.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard.cv

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import java.util.HashMap

import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.JobResource

// StateSaver locates this class by name, so the generated name is kept
open class `WizardUpdateCVPresenter$$StateSaver`<T : WizardUpdateCVPresenter> : Injector.Object<T>() {
    companion object {

        /**
         * Left empty, so no custom Bundler is registered for any field.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()

        private val HELPER = InjectionHelper("nz.co.fenrevel.jobs.profile.feature.wizard.cv.WizardUpdateCVPresenter\$\$StateSaver", BUNDLERS)
    }

    override fun save(target: T, bundle: Bundle) {
        HELPER.putParcelable(bundle, "cvDocument", target.cvDocument)
        HELPER.putParcelable(bundle, "cvJobResource", target.cvJobResource)
        // The boxed variant takes the nullable Int, so a null id is handed over as null rather
        // than as 0.
        HELPER.putBoxedInt(bundle, "profileId", target.profileId)
    }

    override fun restore(target: T, bundle: Bundle) {
        // The helper's result is cast back to each field's nullable type.
        target.cvDocument = HELPER.getParcelable(bundle, "cvDocument") as Document?
        target.cvJobResource = HELPER.getParcelable(bundle, "cvJobResource") as JobResource?
        target.profileId = HELPER.getBoxedInt(bundle, "profileId")
    }
}
