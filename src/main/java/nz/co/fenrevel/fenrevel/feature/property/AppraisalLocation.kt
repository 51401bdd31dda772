/*
 * Contract for anything that supplies an appraisal location string.
 */
package nz.co.fenrevel.fenrevel.feature.property

interface AppraisalLocation {
    val location: String
}
