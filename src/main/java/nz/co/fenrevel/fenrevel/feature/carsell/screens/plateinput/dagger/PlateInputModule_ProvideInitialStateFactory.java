/*
 * Supplies the starting PlateInputState by calling PlateInputModule.provideInitialState, which
 * takes no arguments. A NullPointerException is thrown if that call returns null.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.domain.PlateInputState;

public final class PlateInputModule_ProvideInitialStateFactory implements Factory<PlateInputState> {
    /**
     * The factory has no dependencies or fields, so one shared instance serves every create()
     * call.
     */
    private static final PlateInputModule_ProvideInitialStateFactory INSTANCE = new PlateInputModule_ProvideInitialStateFactory();

    public static PlateInputModule_ProvideInitialStateFactory create() {
        return INSTANCE;
    }

    @Override
    public PlateInputState get() {
        return provideInitialState();
    }

    public static PlateInputState provideInitialState() {
        return (PlateInputState) Preconditions.checkNotNull(
                PlateInputModule.provideInitialState(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
