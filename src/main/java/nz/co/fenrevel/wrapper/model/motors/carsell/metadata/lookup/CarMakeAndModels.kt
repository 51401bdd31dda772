package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.lookup

/**
 * A car make and the models the car sell flow offers for it.
 */
data class CarMakeAndModels(
    val make: String? = null,
    val models: List<String>? = null
)
