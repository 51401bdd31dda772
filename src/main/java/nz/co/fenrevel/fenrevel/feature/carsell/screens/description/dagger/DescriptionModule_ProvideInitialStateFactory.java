/*
 * Supplies the DescriptionState returned by DescriptionModule.provideInitialState() and rejects a
 * null result, through one shared factory object that holds no state.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.description.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.feature.carsell.screens.description.DescriptionState;

public final class DescriptionModule_ProvideInitialStateFactory implements Factory<DescriptionState> {
  @Override
  public DescriptionState get() {
    return provideInitialState();
  }

  public static DescriptionModule_ProvideInitialStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException with the given message if the module returns null, and otherwise
   * returns its value unchanged.
   */
  public static DescriptionState provideInitialState() {
    return Preconditions.checkNotNull(DescriptionModule.provideInitialState(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM loads this class only when create() first reads INSTANCE, so the single instance is
   * built once, on that first call.
   */
  private static final class InstanceHolder {
    private static final DescriptionModule_ProvideInitialStateFactory INSTANCE = new DescriptionModule_ProvideInitialStateFactory();
  }
}
