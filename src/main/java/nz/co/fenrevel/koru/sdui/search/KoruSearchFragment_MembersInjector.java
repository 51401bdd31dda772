/*
 * Static setters that fill the five injected fields of KoruSearchFragment, one field per method.
 * They write the fields directly, so those fields must stay visible to this package. The methods
 * do no null checks and impose no call order, so each must run before the fragment reads its
 * field.
 */
package nz.co.fenrevel.koru.sdui.search;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.koru.KoruAPIs;
import nz.co.fenrevel.koru.sdui.search.viewmodel.KoruSearchSDUIViewModel;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;

@Instrumented
public final class KoruSearchFragment_MembersInjector {
  public static void injectViewModelFactory(KoruSearchFragment instance,
      KoruSearchSDUIViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSearchNavigator(KoruSearchFragment instance,
      KoruSearchNavigator searchNavigator) {
    instance.searchNavigator = searchNavigator;
  }

  public static void injectKoruAPIs(KoruSearchFragment instance, KoruAPIs koruAPIs) {
    instance.koruAPIs = koruAPIs;
  }

  public static void injectLoginNavigator(KoruSearchFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  public static void injectWatchlistCollectionManager(KoruSearchFragment instance,
      WatchlistCollectionManager watchlistCollectionManager) {
    instance.watchlistCollectionManager = watchlistCollectionManager;
  }
}
