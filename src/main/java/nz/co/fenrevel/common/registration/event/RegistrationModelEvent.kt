package nz.co.fenrevel.common.registration.event

/**
 * Posted sticky on the registration's event bus by the flow that owns [model], so every page
 * presenter reads and writes the same one.
 */
class RegistrationModelEvent(val model: Any)
