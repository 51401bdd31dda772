/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package nz.co.fenrevel.fenrevel.fragment.listings

interface SectionClickListener
{
}
