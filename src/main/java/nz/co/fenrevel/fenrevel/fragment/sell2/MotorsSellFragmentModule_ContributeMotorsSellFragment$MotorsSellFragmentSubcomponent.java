/*
 * Dagger subcomponent whose factory builds the AndroidInjector used by
 * AndroidSupportInjection.inject in MotorsSellFragment.onAttach.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public interface MotorsSellFragmentModule_ContributeMotorsSellFragment$MotorsSellFragmentSubcomponent
		extends AndroidInjector<MotorsSellFragment> {

	@Subcomponent.Factory
	interface Factory extends AndroidInjector.Factory<MotorsSellFragment> {


	}
}
