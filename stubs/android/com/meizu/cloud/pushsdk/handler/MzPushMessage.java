// Stand-in for the Meizu push SDK, which has no served artifact: a notification message (the app
// reads nothing from it).
package com.meizu.cloud.pushsdk.handler;

public class MzPushMessage {
}
