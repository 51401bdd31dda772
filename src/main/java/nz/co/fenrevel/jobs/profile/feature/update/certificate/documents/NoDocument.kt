/*
 * Document state after a removal, a failed upload or a failed name lookup.
 */
package nz.co.fenrevel.jobs.profile.feature.update.certificate.documents

object NoDocument : IDocument
