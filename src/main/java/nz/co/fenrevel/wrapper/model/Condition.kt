package nz.co.fenrevel.wrapper.model

/**
 * The condition of a motors listing's car, as the Condition field of [NewCarInformation] holds it.
 */
enum class Condition(val value: Int) {
    NO_CONDITION_STATUS(0),
    BRAND_NEW(1),
    EX_DEMO(2),
    CERTIFIED_PREOWNED(3),
}
