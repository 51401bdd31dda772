package nz.co.fenrevel.addresspicker.util

import nz.co.fenrevel.addresspicker.data.model.UserAddress

/**
 * What the address picker opens on: a new address typed by hand, a search through the suggestions,
 * or an existing address to edit.
 */
sealed class AddressPickerType {
    object New : AddressPickerType()

    object Pick : AddressPickerType()

    data class Edit(val address: UserAddress) : AddressPickerType()
}
