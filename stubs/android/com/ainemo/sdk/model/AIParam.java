// Stand-in for the XYLink (ainemo) video-conference SDK, which has no served artifact; the stand-in has no
// media, so it never sends one.
package com.ainemo.sdk.model;

public class AIParam {
}
