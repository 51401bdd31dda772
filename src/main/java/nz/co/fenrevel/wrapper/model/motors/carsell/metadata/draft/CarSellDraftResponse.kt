package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.draft

/**
 * The member's saved car sell listing; no draft when they have none.
 */
data class CarSellDraftResponse(
    val draft: CarSellDraft? = null
)
