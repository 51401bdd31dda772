/*
 * Dagger subcomponent whose factory builds the AndroidInjector that supplies AttributesFragment's
 * injected dependencies.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public interface MotorsSellFragmentModule_ContributeAttributesFragment$AttributesFragmentSubcomponent extends
		AndroidInjector<AttributesFragment> {

	@Subcomponent.Factory
	interface Factory extends AndroidInjector.Factory<AttributesFragment> {


	}
}
