package im.valmeno.manager.video.conferencing.event

import android.graphics.Bitmap
/**
 * A new frame of shared content.
 */
class NewContentReceiveEvent(val bitmap: Bitmap?)
