// Stand-in for com.ixtavik.event.CtrlSessionCreateFailedEvent (screen-projection sender SDK's event package, absent
// from the tree, no served artifact): posted on the event bus when the control session with a receiver could not be made.
package com.ixtavik.event;

public class CtrlSessionCreateFailedEvent {
}
