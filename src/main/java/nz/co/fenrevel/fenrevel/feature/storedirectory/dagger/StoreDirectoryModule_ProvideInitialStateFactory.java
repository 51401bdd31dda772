/*
 * Supplies the initial StoreDirectoryState to Dagger by delegating to StoreDirectoryModule's
 * static provideInitialState. With no dependencies, one shared factory serves every create() call,
 * and each get() asks the module again.
 */
package nz.co.fenrevel.fenrevel.feature.storedirectory.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.feature.storedirectory.domain.StoreDirectoryState;

public final class StoreDirectoryModule_ProvideInitialStateFactory implements Factory<StoreDirectoryState> {
  private static final StoreDirectoryModule_ProvideInitialStateFactory INSTANCE = new StoreDirectoryModule_ProvideInitialStateFactory();

  @Override
  public StoreDirectoryState get() {
    return provideInitialState();
  }

  public static StoreDirectoryModule_ProvideInitialStateFactory create() {
    return INSTANCE;
  }

  public static StoreDirectoryState provideInitialState() {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(StoreDirectoryModule.provideInitialState(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
