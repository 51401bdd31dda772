/*
 * Declares the injection entry point that supplies the dependencies of an
 * AddressVerificationFragment.
 */
package nz.co.fenrevel.fenrevel.feature.addressverification.dagger

import nz.co.fenrevel.fenrevel.feature.addressverification.AddressVerificationFragment

internal interface AddressVerificationComponent {

    fun inject(addressVerificationFragment: AddressVerificationFragment)
}
