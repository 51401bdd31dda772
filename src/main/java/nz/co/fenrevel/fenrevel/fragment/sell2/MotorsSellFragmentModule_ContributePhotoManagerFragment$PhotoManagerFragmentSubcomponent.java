/*
 * Dagger subcomponent whose factory builds the AndroidInjector that supplies
 * PhotoManagerFragment's injected dependencies through Dagger Android.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public interface MotorsSellFragmentModule_ContributePhotoManagerFragment$PhotoManagerFragmentSubcomponent
		extends AndroidInjector<PhotoManagerFragment> {

	@Subcomponent.Factory
	interface Factory extends AndroidInjector.Factory<PhotoManagerFragment> {


	}
}
