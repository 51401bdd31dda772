/*
 * Writes the fragment's startTime and endTime ints into a saved-state Bundle and reads them back,
 * after the base saver has handled its own fields. save and restore use the same two keys, so each
 * value returns to the field it came from. Renaming a key on only one side would lose that value
 * on restore.
 */
package nz.co.fenrevel.fenrevel.fragment.account;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

import nz.co.fenrevel.fenrevel.fragment.BaseFragment$$StateSaver;

@Instrumented
public class DoNotDisturbFragment$$StateSaver<T extends DoNotDisturbFragment> extends BaseFragment$$StateSaver<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.fenrevel.fragment.account.DoNotDisturbFragment$$StateSaver", BUNDLERS);

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putInt(state, "endTime", target.endTime);
    HELPER.putInt(state, "startTime", target.startTime);
  }

  @Override
  public void restore(T target, Bundle state) {
    // The base fields are restored first, in the same order that save writes them.
    super.restore(target, state);
    target.endTime = HELPER.getInt(state, "endTime");
    target.startTime = HELPER.getInt(state, "startTime");
  }
}
