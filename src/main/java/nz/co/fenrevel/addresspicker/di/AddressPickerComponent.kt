/*
 * Declares a component interface whose nested Builder creates it.
 */
package nz.co.fenrevel.addresspicker.di

interface AddressPickerComponent {

    interface Builder {
        fun build(): AddressPickerComponent
    }
}
