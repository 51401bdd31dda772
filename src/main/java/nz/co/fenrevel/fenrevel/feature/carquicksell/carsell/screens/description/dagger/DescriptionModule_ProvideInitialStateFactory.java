/*
 * Supplies the starting DescriptionState by calling DescriptionModule.provideInitialState, which
 * takes no inputs. With no providers to hold, one shared factory instance serves every create
 * call.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.description.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.description.DescriptionState;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DescriptionModule_ProvideInitialStateFactory implements Factory<DescriptionState> {
  // The factory has no fields, so one instance is enough. get still calls the module method on
  // every request.
  private static final DescriptionModule_ProvideInitialStateFactory INSTANCE = new DescriptionModule_ProvideInitialStateFactory();

  @Override
  public DescriptionState get() {
    return provideInitialState();
  }

  public static DescriptionModule_ProvideInitialStateFactory create() {
    return INSTANCE;
  }

  public static DescriptionState provideInitialState() {
    // If the module returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(DescriptionModule.provideInitialState(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
