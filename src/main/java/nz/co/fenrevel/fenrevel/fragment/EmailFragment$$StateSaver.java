/*
 * Extends the BaseFragment saver to store EmailFragment's sendMeACopy flag in a Bundle under the
 * key "sendMeACopy", next to noToolbar. save and restore both call super first, so the parent's
 * field is handled in the same bundle.
 */
package nz.co.fenrevel.fenrevel.fragment;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

@Instrumented
public class EmailFragment$$StateSaver<T extends EmailFragment> extends BaseFragment$$StateSaver<T> {

  private final static HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private final static InjectionHelper HELPER = new InjectionHelper(
      "nz.co.fenrevel.fenrevel.fragment.EmailFragment$$StateSaver", BUNDLERS);

  public EmailFragment$$StateSaver() {
  }

  @Override
  @SuppressWarnings({"unchecked", "cast"})
  public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putBoolean(state, "sendMeACopy", target.sendMeACopy);
  }

  @Override
  @SuppressWarnings({"rawtypes", "unchecked", "NullableProblems"})
  public void restore(T target, Bundle state) {
    // Restores noToolbar through super before sendMeACopy, in the same order that save writes
    // them.
    super.restore(target, state);
    target.sendMeACopy = HELPER.getBoolean(state, "sendMeACopy");
  }

}
