package nz.co.fenrevel.addresspicker.data

import nz.co.fenrevel.addresspicker.network.client.RetrofitService

/**
 * The address picker's remote source, over the picker's own Retrofit service.
 */
class AddressPickerDataSource(
    private val retrofit: RetrofitService
)
