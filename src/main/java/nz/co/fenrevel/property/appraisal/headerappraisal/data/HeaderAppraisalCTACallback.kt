/*
 * Implemented by hosts to react when the appraisal call-to-action is tapped.
 */
package nz.co.fenrevel.property.appraisal.headerappraisal.data

interface HeaderAppraisalCTACallback {
  fun onGetAnAppraisalClicked()
}
