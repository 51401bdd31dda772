package nz.co.fenrevel.fenrevel.util

import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.common.util.toYouTubeVideoMedia
import nz.co.fenrevel.wrapper.model.AgentBranding

/**
 * Get this agent's branding YouTube video as a playable [VideoMedia] item.
 *
 * @return the video media, or null if the agent has no YouTube URL
 */
fun AgentBranding.toYouTubeVideoMedia(): VideoMedia? = youtubeUrl?.toYouTubeVideoMedia()
