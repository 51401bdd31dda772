/*
 * Document state set for any request state other than success or failure.
 */
package nz.co.fenrevel.jobs.profile.feature.update.certificate.documents

object Loading : IDocument
