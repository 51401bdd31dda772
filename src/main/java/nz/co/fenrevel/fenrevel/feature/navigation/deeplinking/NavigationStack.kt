/*
 * Groups fragments to show, an optional intent and an optional selected tab index.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.deeplinking

import android.content.Intent

import androidx.fragment.app.Fragment

data class NavigationStack(val fragments: List<Fragment?>, val intent: Intent?, val selectedTab: Int?)
