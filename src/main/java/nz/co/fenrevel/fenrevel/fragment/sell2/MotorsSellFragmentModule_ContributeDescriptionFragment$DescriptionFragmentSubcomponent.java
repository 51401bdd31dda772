/*
 * Dagger subcomponent whose factory builds the AndroidInjector that supplies DescriptionFragment's
 * injected dependencies.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public interface MotorsSellFragmentModule_ContributeDescriptionFragment$DescriptionFragmentSubcomponent extends
		AndroidInjector<DescriptionFragment> {

	@Subcomponent.Factory
	interface Factory extends AndroidInjector.Factory<DescriptionFragment> {


	}
}
