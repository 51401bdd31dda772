package nz.co.fenrevel.wrapper.api

/**
 * No members are declared here.
 */
interface ProductApi
