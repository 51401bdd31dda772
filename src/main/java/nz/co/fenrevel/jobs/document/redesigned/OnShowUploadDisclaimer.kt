/*
 * Singleton view event with no payload; every use refers to the same instance.
 */
package nz.co.fenrevel.jobs.document.redesigned

object OnShowUploadDisclaimer : JobsDocumentViewEvent()
