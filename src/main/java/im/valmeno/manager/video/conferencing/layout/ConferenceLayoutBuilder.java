package im.valmeno.manager.video.conferencing.layout;

import com.ainemo.sdk.otf.LayoutBuilder;

/**
 * The layout the SDK gives a connected conference's video streams: the SDK's own arrangement.
 */
public class ConferenceLayoutBuilder implements LayoutBuilder {
}
