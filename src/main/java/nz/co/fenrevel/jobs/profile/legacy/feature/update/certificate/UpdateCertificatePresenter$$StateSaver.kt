/*
 * Copies the presenter's certificate and profileId into a Bundle and reads them back, so both
 * survive a saved-instance-state cycle. save and restore use the same two keys, "certificate" and
 * "profileId". If one method's key changes, the other must change with it, or restore reads null.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap
import nz.co.fenrevel.wrapper.model.Certificate

@Instrumented
open class `UpdateCertificatePresenter$$StateSaver`<T : UpdateCertificatePresenter?> : Injector.Object<T>() {

    override fun save(target: T, state: Bundle) {
        HELPER.putParcelable(state, "certificate", target!!.certificate)
        HELPER.putBoxedInt(state, "profileId", target!!.profileId)
    }

    override fun restore(target: T, state: Bundle?) {
        target!!.certificate = HELPER.getParcelable(state, "certificate") as Certificate?
        target!!.profileId = HELPER.getBoxedInt(state, "profileId")
    }

    companion object {
        /**
         * Left empty, so no custom Bundler is registered for either key.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>?>()
        private val HELPER = InjectionHelper("nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.UpdateCertificatePresenter\$\$StateSaver", BUNDLERS)
    }
}
