/*
 * Saves the presenter's discover items, crash-recorded flag and member id into an Android Bundle
 * and restores them from it through the state library's InjectionHelper. save and restore must use
 * the same key strings, so renaming a key in one means changing it in the other.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.ArrayList
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewProps

@Instrumented
class `DiscoverPresenter$$StateSaver`<T : DiscoverPresenter> : Injector.Object<T>() {

    override fun save(target: T, state: Bundle) {
        HELPER.putSerializable(state, "discoverItems", target.discoverItems)
        HELPER.putBoolean(state, "HasCrashBeenRecorded", target.hasCrashBeenRecorded)
        HELPER.putString(state, "memberId", target.memberId)
    }

    override fun restore(target: T, state: Bundle) {
        target.discoverItems = HELPER.getSerializable(state, "discoverItems") as ArrayList<ViewProps>?
        target.hasCrashBeenRecorded = HELPER.getBoolean(
            state,
            "HasCrashBeenRecorded"
        )
        target.memberId = HELPER.getString(state, "memberId")
    }

    companion object {

        /**
         * No bundler is ever added to this map, so the helper has no custom bundlers to use.
         */
        private val BUNDLERS = hashMapOf<String, Bundler<*>>()
        private val HELPER = InjectionHelper("nz.co.fenrevel.fenrevel.feature.home.discover.DiscoverPresenter\$\$StateSaver", BUNDLERS)
    }
}
