package nz.co.fenrevel.wrapper.network.environment.switcher

/**
 * Where the call for the Cute environment list stands.
 */
enum class CuteListState {
    CallRunning,
    Success,
    Error
}
