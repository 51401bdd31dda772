/*
 * Property-less plain class, so each instance is distinct under equals.
 */
package nz.co.fenrevel.fenrevel.feature.account.domain

class LandLineField : InputField()
