/*
 * Dataless singleton view state; every reference to Loading is the same instance.
 */
package nz.co.fenrevel.jobs.document.redesigned

object Loading : JobsDocumentViewState()
