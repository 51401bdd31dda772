/*
 * Static setters that write CategoryManager's injected fields directly, one per field, so this
 * class must share its package. The OkHttpClient and Database arrive wrapped in dagger.Lazy: the
 * manager stores a handle, and the object is only created when get() is first called on it.
 */
package nz.co.fenrevel.fenrevel.manager;

import dagger.Lazy;

import nz.co.fenrevel.fenrevel.database.room.Database;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences;

import okhttp3.OkHttpClient;

public final class CategoryManager_MembersInjector {
  public static void injectEnvironmentPreferences(CategoryManager instance,
      EnvironmentPreferences environmentPreferences) {
    instance.environmentPreferences = environmentPreferences;
  }

  public static void injectAppPreferences(CategoryManager instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectOkHttpClient(CategoryManager instance, Lazy<OkHttpClient> okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectDatabase(CategoryManager instance, Lazy<Database> database) {
    instance.database = database;
  }
}
