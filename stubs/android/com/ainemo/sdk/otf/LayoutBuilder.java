// Stand-in for the XYLink (ainemo) video-conference SDK, which has no served artifact: what lays out
// the call's video streams (the app's ConferenceLayoutBuilder); with no media the stand-in asks
// nothing of it.
package com.ainemo.sdk.otf;

public interface LayoutBuilder {
}
