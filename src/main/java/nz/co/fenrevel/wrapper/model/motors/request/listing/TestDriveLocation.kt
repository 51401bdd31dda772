package nz.co.fenrevel.wrapper.model.motors.request.listing

/**
 * Where a test drive starts: at the dealership, or at another address the member gives.
 */
enum class TestDriveLocation {
    DEALERSHIP,
    OTHER
}
