/*
 * Dagger subcomponent whose factory builds the AndroidInjector that supplies
 * MotorsSellListingDetailsFragment's injected dependencies through Dagger Android.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public interface MotorsSellFragmentModule_ContributeMotorsSellListingDetailsFragment$MotorsSellListingDetailsFragmentSubcomponent
		extends AndroidInjector<MotorsSellListingDetailsFragment> {

	@Subcomponent.Factory
	interface Factory extends AndroidInjector.Factory<MotorsSellListingDetailsFragment> {


	}
}
