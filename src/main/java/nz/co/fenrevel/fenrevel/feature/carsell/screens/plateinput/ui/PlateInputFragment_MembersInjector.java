/*
 * Stores the given ViewModelFactory into the plateInputFragment's viewModelFactory field by direct
 * assignment, so that field cannot be private.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.ui;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.presentation.PlateInputViewModel;

public final class PlateInputFragment_MembersInjector {
    public static void injectViewModelFactory(PlateInputFragment plateInputFragment,
            ViewModelFactory<PlateInputViewModel> viewModelFactory) {
        plateInputFragment.viewModelFactory = viewModelFactory;
    }
}
