/*
 * Single no-argument callback for the add-lister-comment action.
 */
package nz.co.fenrevel.summary

interface SummarySectionClickEventListener {
    fun onAddListerComment()
}
