package nz.co.fenrevel.addresspicker.data

/**
 * The address picker's repository over its data source.
 */
class AddressPickerRepository(
    private val dataSource: AddressPickerDataSource
)
