/*
 * Assembles a KoruSDUISellViewModel from two sets of input: nine dependencies held as providers,
 * and four values the caller supplies on each call (repository, navigation handler, optional
 * common sell-flow fields, coroutine scope). get merges the two sets and forwards them to
 * newInstance, which calls the view model constructor directly. This class does not implement a
 * factory interface itself. KoruSDUISellViewModel_Factory_Impl wraps it so that code depending on
 * KoruSDUISellViewModel.Factory can supply the runtime values.
 */
package nz.co.fenrevel.koru.sdui.sell.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.koru.sdui.components.navigation.TVANavigationHandler;
import nz.co.fenrevel.koru.sdui.repository.KoruSDUIRepository;
import nz.co.fenrevel.koru.sdui.repository.KoruSDUIRolloutCategoryRepository;
import nz.co.fenrevel.koru.sdui.sell.data.KoruSDUIListingDraftsRepository;
import nz.co.fenrevel.koru.sdui.sell.data.KoruSDUIListingRepository;
import nz.co.fenrevel.koru.sdui.sell.model.CommonSellFlowFields;
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.CourierCostViewModel;
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.DeliveryLocationViewModel;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.photopicker.repository.PhotoRepositoriesFactory;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@Instrumented
public final class KoruSDUISellViewModel_Factory {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<PhotoRepositoriesFactory> photoRepositoriesFactoryProvider;

  private final Provider<KoruSDUIListingDraftsRepository> draftsRepositoryProvider;

  private final Provider<KoruSDUIRolloutCategoryRepository> koruRolloutCategoryRepositoryProvider;

  private final Provider<KoruSDUIListingRepository> listingRepositoryProvider;

  // The courier cost and delivery location view models are injected like any other dependency, so
  // each sell view model receives whatever these two providers return at get time.
  private final Provider<CourierCostViewModel> courierCostViewModelProvider;

  private final Provider<DeliveryLocationViewModel> deliveryLocationViewModelProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<Logger> loggerProvider;

  // Private, so create is the construction path. It only stores the nine providers and resolves
  // none of them.
  private KoruSDUISellViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PhotoRepositoriesFactory> photoRepositoriesFactoryProvider,
      Provider<KoruSDUIListingDraftsRepository> draftsRepositoryProvider,
      Provider<KoruSDUIRolloutCategoryRepository> koruRolloutCategoryRepositoryProvider,
      Provider<KoruSDUIListingRepository> listingRepositoryProvider,
      Provider<CourierCostViewModel> courierCostViewModelProvider,
      Provider<DeliveryLocationViewModel> deliveryLocationViewModelProvider,
      Provider<CategoryManager> categoryManagerProvider, Provider<Logger> loggerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.photoRepositoriesFactoryProvider = photoRepositoriesFactoryProvider;
    this.draftsRepositoryProvider = draftsRepositoryProvider;
    this.koruRolloutCategoryRepositoryProvider = koruRolloutCategoryRepositoryProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.courierCostViewModelProvider = courierCostViewModelProvider;
    this.deliveryLocationViewModelProvider = deliveryLocationViewModelProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  // The caller's four values are placed between the dispatcher and the photo repositories factory
  // so the argument list matches the constructor's order. commonFields may be null and is passed
  // through unchanged. Example: get(repo, nav, null, scope) resolves nine providers and yields new
  // KoruSDUISellViewModel(dispatcher, repo, nav, null, scope, photos, drafts, rollout, listing,
  // courier, delivery, categories, logger).
  public KoruSDUISellViewModel get(KoruSDUIRepository repository, TVANavigationHandler navHandler,
      @Nullable CommonSellFlowFields commonFields, CoroutineScope innerScope) {
    // Each provider's get runs exactly once during this call, in argument order, so every view
    // model built here receives freshly resolved dependencies.
    return newInstance(dispatcherProvider.get(), repository, navHandler, commonFields, innerScope, photoRepositoriesFactoryProvider.get(), draftsRepositoryProvider.get(), koruRolloutCategoryRepositoryProvider.get(), listingRepositoryProvider.get(), courierCostViewModelProvider.get(), deliveryLocationViewModelProvider.get(), categoryManagerProvider.get(), loggerProvider.get());
  }

  // The static factory takes its parameters in the constructor's order. It yields the delegate
  // instance that KoruSDUISellViewModel_Factory_Impl.createFactoryProvider expects.
  public static KoruSDUISellViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PhotoRepositoriesFactory> photoRepositoriesFactoryProvider,
      Provider<KoruSDUIListingDraftsRepository> draftsRepositoryProvider,
      Provider<KoruSDUIRolloutCategoryRepository> koruRolloutCategoryRepositoryProvider,
      Provider<KoruSDUIListingRepository> listingRepositoryProvider,
      Provider<CourierCostViewModel> courierCostViewModelProvider,
      Provider<DeliveryLocationViewModel> deliveryLocationViewModelProvider,
      Provider<CategoryManager> categoryManagerProvider, Provider<Logger> loggerProvider) {
    return new KoruSDUISellViewModel_Factory(dispatcherProvider, photoRepositoriesFactoryProvider, draftsRepositoryProvider, koruRolloutCategoryRepositoryProvider, listingRepositoryProvider, courierCostViewModelProvider, deliveryLocationViewModelProvider, categoryManagerProvider, loggerProvider);
  }

  // Unlike the module factories there is no null check here, because the value comes straight from
  // a constructor call, which cannot return null.
  public static KoruSDUISellViewModel newInstance(CoroutineDispatcher dispatcher,
      KoruSDUIRepository repository, TVANavigationHandler navHandler,
      @Nullable CommonSellFlowFields commonFields, CoroutineScope innerScope,
      PhotoRepositoriesFactory photoRepositoriesFactory,
      KoruSDUIListingDraftsRepository draftsRepository,
      KoruSDUIRolloutCategoryRepository koruRolloutCategoryRepository,
      KoruSDUIListingRepository listingRepository, CourierCostViewModel courierCostViewModel,
      DeliveryLocationViewModel deliveryLocationViewModel, CategoryManager categoryManager,
      Logger logger) {
    return new KoruSDUISellViewModel(dispatcher, repository, navHandler, commonFields, innerScope, photoRepositoriesFactory, draftsRepository, koruRolloutCategoryRepository, listingRepository, courierCostViewModel, deliveryLocationViewModel, categoryManager, logger);
  }
}
