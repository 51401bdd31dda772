package nz.co.fenrevel.feature.mytrademe.api

/**
 * Marker interface for the My Trade Me search container fragment.
 */
interface MyFenreVelSearchContainerFragment
