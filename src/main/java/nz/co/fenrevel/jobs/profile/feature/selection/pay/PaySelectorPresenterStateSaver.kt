/*
 * Writes the presenter's two @State maps into a Bundle and reads them back, under keys named after
 * the fields. Each map passes through the Bundler that BUNDLERS registers for its key.
 */
package nz.co.fenrevel.jobs.profile.feature.selection.pay

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import nz.co.fenrevel.jobs.profile.util.PayOptionBundler
import nz.co.fenrevel.jobs.profile.util.PayOptionsBundler
import nz.co.fenrevel.wrapper.model.PayType
import nz.co.fenrevel.wrapper.model.response.PayValue

/**
 * Saves and restores the @State fields of [PaySelectorPresenter]; StateSaver looks this class up by name.
 */
open class `PaySelectorPresenter$$StateSaver`<T : PaySelectorPresenter> : Injector.Object<T>() {

    override fun save(presenter: T, bundle: Bundle) {
        HELPER.putWithBundler(bundle, "payOptionSelectedItems", presenter.payOptionSelectedItems)
        HELPER.putWithBundler(bundle, "payOptions", presenter.payOptions)
    }

    @Suppress("UNCHECKED_CAST")
    override fun restore(presenter: T, bundle: Bundle) {
        // The casts rely on the bundle having been written by save with the same keys and
        // bundlers.
        presenter.payOptionSelectedItems = HELPER.getWithBundler(bundle, "payOptionSelectedItems") as Map<PayType, Int>
        presenter.payOptions = HELPER.getWithBundler(bundle, "payOptions") as Map<PayType, List<PayValue>>
    }

    companion object {

        private val BUNDLERS = HashMap<String, Bundler<*>>()
        /**
         * The helper holds the same map object that the init block below fills, so it sees both
         * bundlers.
         */
        private val HELPER = InjectionHelper("nz.co.fenrevel.jobs.profile.feature.selection.pay.PaySelectorPresenter\$\$StateSaver", BUNDLERS)

        init {
            BUNDLERS["payOptionSelectedItems"] = PayOptionBundler()
            BUNDLERS["payOptions"] = PayOptionsBundler()
        }
    }
}
