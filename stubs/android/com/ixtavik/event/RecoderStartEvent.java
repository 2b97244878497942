// Stand-in for com.ixtavik.event.RecoderStartEvent (screen-projection sender SDK's event package, absent
// from the tree, no served artifact): posted on the event bus when screen capture for a projection started.
package com.ixtavik.event;

public class RecoderStartEvent {
}
