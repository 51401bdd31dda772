/*
 * Dagger subcomponent whose factory builds the AndroidInjector that supplies
 * MotorsSellPromotionsFragment's injected dependencies through Dagger Android.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public interface MotorsSellFragmentModule_ContributeMotorsSellPromotionsFragment$MotorsSellPromotionsFragmentSubcomponent
		extends AndroidInjector<MotorsSellPromotionsFragment> {

	@Subcomponent.Factory
	interface Factory extends AndroidInjector.Factory<MotorsSellPromotionsFragment> {


	}
}
