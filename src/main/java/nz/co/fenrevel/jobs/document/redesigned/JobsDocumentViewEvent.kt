/*
 * Sealed root for view events, kept apart from the JobsDocumentEvent types that drive reduce.
 */
package nz.co.fenrevel.jobs.document.redesigned

sealed class JobsDocumentViewEvent
