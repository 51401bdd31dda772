/*
 * Two no-argument hooks for a pager moving to or from this page.
 */
package nz.co.fenrevel.fenrevel.fragment

interface PagerChildFragment {
  fun onMoveToPage()
  fun onMoveFromPage()
}
