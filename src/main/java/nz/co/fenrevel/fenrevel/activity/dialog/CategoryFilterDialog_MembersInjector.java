/*
 * Static setters write injected managers straight into a CategoryFilterDialog's fields. Those
 * fields must therefore be non-private and visible from this package.
 */
package nz.co.fenrevel.fenrevel.activity.dialog;

import nz.co.fenrevel.fenrevel.manager.CategoryManager;
import nz.co.fenrevel.fenrevel.manager.PreferencesManager;

public final class CategoryFilterDialog_MembersInjector {
  public static void injectCategoryManager(CategoryFilterDialog instance,
      CategoryManager categoryManager) {
    instance.categoryManager = categoryManager;
  }

  public static void injectPreferencesManager(CategoryFilterDialog instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
