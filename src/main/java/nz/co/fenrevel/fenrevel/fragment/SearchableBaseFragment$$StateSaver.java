/*
 * Saves SearchableBaseFragment's three @State fields (current query, search view text, selected
 * category) into a Bundle and restores them from it, after the parent saver handles its own
 * fields. Save and restore must use the same string keys. The category is stored as a Serializable
 * and cast back to Category on restore.
 */
package nz.co.fenrevel.fenrevel.fragment;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;

import java.util.HashMap;

import nz.co.fenrevel.categorymanager.api.model.Category;

public class SearchableBaseFragment$$StateSaver<T extends SearchableBaseFragment> extends BaseFragment$$StateSaver<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.fenrevel.fragment.SearchableBaseFragment$$StateSaver", BUNDLERS);

  @Override
  public void save(T target, Bundle state) {
    // Parent fields go into the same Bundle first, and restore keeps that same order.
    super.save(target, state);
    HELPER.putString(state, "currentQuery", target.currentQuery);
    HELPER.putString(state, "searchViewString", target.searchViewString);
    HELPER.putSerializable(state, "selectedCategory", target.selectedCategory);
  }

  @Override
  public void restore(T target, Bundle state) {
    super.restore(target, state);
    target.currentQuery = (String) HELPER.getString(state, "currentQuery");
    target.searchViewString = (String) HELPER.getString(state, "searchViewString");
    target.selectedCategory = (Category) HELPER.getSerializable(state, "selectedCategory");
  }
}
