/*
 * Document state for an existing resource, holding the display name looked up for it.
 */
package nz.co.fenrevel.jobs.profile.feature.update.certificate.documents

class ProfileDocument(val documentName: String) : IDocument
