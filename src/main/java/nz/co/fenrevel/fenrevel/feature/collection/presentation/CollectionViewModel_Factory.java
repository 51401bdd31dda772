package nz.co.fenrevel.fenrevel.feature.collection.presentation;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.collection.domain.CollectionModel;
import nz.co.fenrevel.wrapper.model.response.Collection;

@Instrumented
public final class CollectionViewModel_Factory implements Factory<CollectionViewModel> {
  private final Provider<Collection<?>> collectionProvider;

  private final Provider<CollectionModel> modelProvider;

  private CollectionViewModel_Factory(Provider<Collection<?>> collectionProvider,
      Provider<CollectionModel> modelProvider) {
    this.collectionProvider = collectionProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Both providers are asked again on each call, so each view model gets the collection the
   * fragment holds at that time and a new model.
   */
  @Override
  public CollectionViewModel get() {
    return newInstance(collectionProvider.get(), modelProvider.get());
  }

  public static CollectionViewModel_Factory create(Provider<Collection<?>> collectionProvider,
      Provider<CollectionModel> modelProvider) {
    return new CollectionViewModel_Factory(collectionProvider, modelProvider);
  }

  /**
   * Proxies {@link CollectionViewModel#CollectionViewModel(Collection, CollectionModel)}.
   */
  public static CollectionViewModel newInstance(Collection<?> collection, CollectionModel model) {
    return new CollectionViewModel(collection, model);
  }
}
