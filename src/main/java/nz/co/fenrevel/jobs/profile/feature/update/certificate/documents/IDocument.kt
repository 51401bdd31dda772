/*
 * Marker type for what the document area currently shows; it declares no members.
 */
package nz.co.fenrevel.jobs.profile.feature.update.certificate.documents

interface IDocument
