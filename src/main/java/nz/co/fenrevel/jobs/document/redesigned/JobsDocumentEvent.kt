/*
 * Sealed root for events fed to JobsDocumentState.reduce, which matches them against
 * ShowDocuments.
 */
package nz.co.fenrevel.jobs.document.redesigned

sealed class JobsDocumentEvent
