/*
 * Converts one input value into an output; contravariant input, covariant output.
 */
package nz.co.fenrevel.wrapper.util

interface Mapper<in I, out O> {
    fun map(input: I): O
}
