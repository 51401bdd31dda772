/*
 * Saves and restores the noToolbar flag of a BaseFragment in a Bundle under the key "noToolbar",
 * using the StateSaver library's InjectionHelper. Subclass savers call save and restore through
 * super, so this flag travels in the same bundle as their own fields.
 */
package nz.co.fenrevel.fenrevel.fragment;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

@Instrumented
public class BaseFragment$$StateSaver<T extends BaseFragment> extends Injector.Object<T> {

  /**
   * Empty because no field here needs a custom Bundler.
   */
  private final static HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private final static InjectionHelper HELPER = new InjectionHelper(
      "nz.co.fenrevel.fenrevel.fragment.BaseFragment$$StateSaver", BUNDLERS);

  public BaseFragment$$StateSaver() {
  }

  @Override
  public void save(T target, Bundle state) {
    HELPER.putBoolean(state, "noToolbar", target.noToolbar);
  }

  @Override
  public void restore(T target, Bundle state) {
    // Reads the same key that save writes, so a rename must change both places.
    target.noToolbar = HELPER.getBoolean(state, "noToolbar");
  }

}
