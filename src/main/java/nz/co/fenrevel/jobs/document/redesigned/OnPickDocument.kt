/*
 * Dataless singleton view event; every reference shares one instance, so equality is identity.
 */
package nz.co.fenrevel.jobs.document.redesigned

object OnPickDocument : JobsDocumentViewEvent()
