// Stand-in for the Meizu push SDK, which has no served artifact; the stand-in never sends it.
package com.meizu.cloud.pushsdk.platform.message;

public class SubAliasStatus {
}
