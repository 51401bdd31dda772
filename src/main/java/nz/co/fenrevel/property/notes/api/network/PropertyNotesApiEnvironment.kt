package nz.co.fenrevel.property.notes.api.network

/**
 * The base URL of the server the property notes call.
 */
data class PropertyNotesApiEnvironment(val url: String)
