/*
 * Lists three status values: not yet set, services present, or no services.
 */
package nz.co.fenrevel.fenrevel.gcm

enum class ServicesStatus {
	Uninitialized,
	HasServices,
	NoServices
}
