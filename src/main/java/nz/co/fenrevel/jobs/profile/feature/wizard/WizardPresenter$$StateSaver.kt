/*
 * Copies the presenter's three @State fields into a Bundle and back under keys that match the
 * field names, with an InjectionHelper (built from this class's name and an empty bundler map)
 * doing the typed puts and gets.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import java.util.HashMap

public class `WizardPresenter$$StateSaver`<T : WizardPresenter> : Injector.Object<T>() {
  override fun save(target: T, state: Bundle) {
    HELPER.putParcelable(state, "introPagePayload", target.introPagePayload)
    HELPER.putInt(state, "pagesCount", target.pagesCount)
    HELPER.putInt(state, "position", target.position)
  }

  override fun restore(target: T, state: Bundle?) {
    // The restore keys must match the save keys exactly; if one side is renamed, that field is not
    // restored.
    target.introPagePayload = HELPER.getParcelable(state, "introPagePayload") as android.os.Parcelable?
    target.pagesCount = HELPER.getInt(state, "pagesCount")
    target.position = HELPER.getInt(state, "position")
  }

  public companion object {
    private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()

    private val HELPER: InjectionHelper = InjectionHelper("nz.co.fenrevel.jobs.profile.feature.wizard.WizardPresenter${"$"}${"$"}StateSaver", BUNDLERS)
  }
}
