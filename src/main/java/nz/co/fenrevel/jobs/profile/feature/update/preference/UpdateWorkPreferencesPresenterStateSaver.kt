/*
 * Saves and restores the presenter's two @State fields into a Bundle through StateSaver's
 * InjectionHelper, under fixed string keys. The save method and the restore method must use the
 * same keys, since the helper matches values by key alone.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import nz.co.fenrevel.wrapper.model.WorkPreference

// StateSaver finds this injector by the "$$StateSaver" suffix on the presenter's class name.
class `UpdateWorkPreferencesPresenter$$StateSaver`<T : UpdateWorkPreferencesPresenter> : Injector.Object<T>() {
  override fun save(target: T, bundle: Bundle) {
    val helper = HELPER
    // profileId is stored boxed, so a null id comes back as null instead of zero.
    helper.putBoxedInt(bundle, "profileId", target.profileId)
    helper.putParcelable(bundle, "workPreference", target.workPreference)
  }

  override fun restore(target: T, bundle: Bundle) {
    val helper = HELPER
    target.profileId = helper.getBoxedInt(bundle, "profileId")
    // The getParcelable result is cast back to WorkPreference, and a missing entry restores as
    // null.
    target.workPreference = helper.getParcelable(bundle, "workPreference") as WorkPreference?
  }

  companion object {
    /**
     * Empty because neither field declares a custom Bundler.
     */
    private val BUNDLERS = HashMap<String, Bundler<*>>()

    private val HELPER = InjectionHelper("${UpdateWorkPreferencesPresenter::class.java.name}\$\$StateSaver", BUNDLERS)
  }
}
