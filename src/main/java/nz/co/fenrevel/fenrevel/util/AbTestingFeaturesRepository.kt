/*
 * Declares a class that holds a FenreVelWrapper and has no members of its own.
 */
package nz.co.fenrevel.fenrevel.util

import nz.co.fenrevel.wrapper.FenreVelWrapper

class AbTestingFeaturesRepository(private val wrapper: FenreVelWrapper)
