/*
 * Assembles a StoreModel for Dagger from four repositories and an Observable of StoreState. The
 * factory keeps one provider per dependency, and get resolves all five and forwards them to
 * newInstance, which calls the StoreModel constructor.
 */
package nz.co.fenrevel.fenrevel.feature.store.domain;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.Observable;

import nz.co.fenrevel.fenrevel.feature.store.data.repository.CategoryRepository;
import nz.co.fenrevel.fenrevel.feature.store.data.repository.MembershipRepository;
import nz.co.fenrevel.fenrevel.feature.store.data.repository.SearchRepository;
import nz.co.fenrevel.fenrevel.feature.store.data.repository.StoreRepository;

@Instrumented
public final class StoreModel_Factory implements Factory<StoreModel> {
  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<MembershipRepository> membershipRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  /**
   * Supplies the stream of StoreState handed to the model; the factory itself never subscribes to
   * it.
   */
  private final Provider<Observable<StoreState>> storeStateObservableProvider;

  /**
   * Private; create is the public way in and takes the parameters in the same order.
   */
  private StoreModel_Factory(
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<Observable<StoreState>> storeStateObservableProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.membershipRepositoryProvider = membershipRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.storeStateObservableProvider = storeStateObservableProvider;
  }

  @Override
  public StoreModel get() {
    // Providers are resolved left to right in constructor order: store, membership, search,
    // category, then the state observable, so an exception from an earlier provider stops the
    // later ones from being asked.
    return newInstance(
        storeRepositoryProvider.get(),
        membershipRepositoryProvider.get(),
        searchRepositoryProvider.get(),
        categoryRepositoryProvider.get(),
        storeStateObservableProvider.get());
  }

  /**
   * Wraps the five providers without calling any of them, so building the factory resolves no
   * dependency.
   */
  public static StoreModel_Factory create(
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<Observable<StoreState>> storeStateObservableProvider) {
    return new StoreModel_Factory(
        storeRepositoryProvider,
        membershipRepositoryProvider,
        searchRepositoryProvider,
        categoryRepositoryProvider,
        storeStateObservableProvider);
  }

  /**
   * Arguments are passed through unchanged and unchecked; a null here reaches the StoreModel
   * constructor as is.
   */
  public static StoreModel newInstance(StoreRepository storeRepository,
      MembershipRepository membershipRepository, SearchRepository searchRepository,
      CategoryRepository categoryRepository, Observable<StoreState> storeStateObservable) {
    return new StoreModel(storeRepository, membershipRepository, searchRepository, categoryRepository, storeStateObservable);
  }
}
