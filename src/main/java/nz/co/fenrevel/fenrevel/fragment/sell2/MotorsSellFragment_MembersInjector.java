/*
 * Assigns a presenter straight to MotorsSellFragment's package-visible injected field, needing no
 * setter or reflection.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import nz.co.fenrevel.presenter.sell2.MotorsSellPresenter;

public final class MotorsSellFragment_MembersInjector {



	public static void injectPresenter(MotorsSellFragment instance, MotorsSellPresenter presenter) {
		instance.presenter = presenter;
	}
}
