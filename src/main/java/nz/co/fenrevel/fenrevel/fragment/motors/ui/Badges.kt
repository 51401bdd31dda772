/*
 * Holds a car's optional availability and condition badges; a null field means that badge is not
 * drawn.
 */
package nz.co.fenrevel.fenrevel.fragment.motors.ui

/**
 * New car badges data model.
 */
data class Badges(
    val availabilityBadge: Availability?,
    val conditionBadge: Condition?
) {

    enum class Availability {
        AvailableToOrder,
        InTransit
    }

    enum class Condition {
        ExDemo,
        CertifiedPreowned,
        BrandNew
    }
}
