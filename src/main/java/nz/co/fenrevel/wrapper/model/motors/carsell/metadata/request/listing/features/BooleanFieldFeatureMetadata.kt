package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase

/**
 * A yes/no field of the car sell form.
 */
class BooleanFieldFeatureMetadata : MetadataBase()
