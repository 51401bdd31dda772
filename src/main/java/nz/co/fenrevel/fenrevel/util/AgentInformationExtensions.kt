/*
 * Two checks on an agent: whether any branding exists, and whether it has a non-empty YouTube URL.
 */
package nz.co.fenrevel.fenrevel.util

import nz.co.fenrevel.wrapper.model.AgentInformation

fun AgentInformation.hasVideoBranding(): Boolean {
    return !agentBranding?.youtubeUrl.isNullOrEmpty()
}

fun AgentInformation.hasBranding(): Boolean {
    return agentBranding != null
}
