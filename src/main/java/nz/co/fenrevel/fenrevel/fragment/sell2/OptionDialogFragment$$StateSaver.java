/*
 * Copies the dialog's options list into a saved-state bundle under the key "options" and reads it
 * back onto the fragment, so checks and typed values survive recreation.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class OptionDialogFragment$$StateSaver<T extends OptionDialogFragment> extends Injector.Object<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.fenrevel.fragment.sell2.OptionDialogFragment$$StateSaver", BUNDLERS);

  @Override
  public void save(T target, Bundle state) {
    HELPER.putParcelableArrayList(state, "options", target.options);
  }

  @Override
  public void restore(T target, Bundle state) {
    // Overwrites whatever options were already set, such as the list taken from the arguments.
    target.options = HELPER.getParcelableArrayList(state, "options");
  }
}
