// Stand-in for the OPPO/ColorOS push SDK (mcssdk), which has no served artifact; the stand-in
// never sends one.
package com.coloros.mcssdk.mode;

public class SubscribeResult {
}
