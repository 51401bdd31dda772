/*
 * Classifies a refund as full, partial or unknown, and Refund carries one of these.
 */
package nz.co.fenrevel.summary.sold

enum class RefundType {
  FULL, PARTIAL, UNKNOWN
}
