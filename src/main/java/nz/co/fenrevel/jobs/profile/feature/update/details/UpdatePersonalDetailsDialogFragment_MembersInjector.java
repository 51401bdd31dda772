/*
 * Sets the personal details dialog fragment's view model factory field directly, so injection
 * supplies the factory used for UpdatePersonalDetailsViewModel.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.jobs.profile.feature.update.details.viewmodel.UpdatePersonalDetailsViewModel;

public final class UpdatePersonalDetailsDialogFragment_MembersInjector {
    public static void injectViewModelFactory(UpdatePersonalDetailsDialogFragment instance, ViewModelFactory<UpdatePersonalDetailsViewModel> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
