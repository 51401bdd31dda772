package nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck

/**
 * Whether a vehicle was new in New Zealand, or imported undamaged or damaged.
 */
enum class ImportStatus {
    NZ_NEW,
    UNDAMAGED,
    DAMAGED
}
