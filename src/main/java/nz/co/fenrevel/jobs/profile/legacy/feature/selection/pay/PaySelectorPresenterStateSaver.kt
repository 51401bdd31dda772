/*
 * Writes the presenter's two @State maps to a Bundle and reads them back, for the StateSaver calls
 * in PaySelectorPresenter. Each field is stored under its own name through the bundler mapped to
 * that name in BUNDLERS.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.selection.pay

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.profile.legacy.util.PayOptionBundler
import nz.co.fenrevel.jobs.profile.legacy.util.PayOptionsBundler
import nz.co.fenrevel.wrapper.model.PayType
import nz.co.fenrevel.wrapper.model.response.PayValue

@Instrumented
open class `PaySelectorPresenter$$StateSaver`<T: PaySelectorPresenter> : Injector.Object<T>() {
  override fun save(target: T, outState: Bundle) {
    HELPER.putWithBundler(outState, "payOptionSelectedItems", target.payOptionSelectedItems)
    HELPER.putWithBundler(outState, "payOptions", target.payOptions)
  }

  override fun restore(target: T, savedState: Bundle) {
    // The casts are unchecked, so each bundler must return the same map shape it was given, and
    // the keys must match those in save and BUNDLERS exactly.
    target.payOptionSelectedItems = HELPER.getWithBundler(savedState, "payOptionSelectedItems") as Map<PayType, Int>
    target.payOptions = HELPER.getWithBundler(savedState, "payOptions") as Map<PayType, List<PayValue>>
  }

  companion object {
    /**
     * PayOptionBundler handles the per-type picks and PayOptionsBundler the per-type option lists.
     */
    private val BUNDLERS : HashMap<String, Bundler<*>> = hashMapOf(
      "payOptionSelectedItems" to PayOptionBundler(),
      "payOptions" to PayOptionsBundler()
    )

    private val HELPER: InjectionHelper = InjectionHelper("nz.co.fenrevel.jobs.profile.legacy.feature.selection.pay.PaySelectorPresenter\$\$StateSaver", BUNDLERS)
  }
}
