/*
 * Copies shouldHideLoadingBlocking between a JobApplicationPresenter and a Bundle under one string
 * key, using an InjectionHelper built from the class name and a bundler map.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

open class `JobApplicationPresenter$$StateSaver`<T : JobApplicationPresenter> : Injector.Object<T>()  {

    override fun save(target: T, state: Bundle) {
        HELPER.putBoolean(state, "shouldHideLoadingBlocking", target.shouldHideLoadingBlocking)
    }

    override fun restore(target: T, state: Bundle) {
        target.shouldHideLoadingBlocking = HELPER.getBoolean(state, "shouldHideLoadingBlocking")
    }

    companion object {
        /**
         * Nothing is added to this map here.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationPresenter\$\$StateSaver", BUNDLERS)
    }
}
