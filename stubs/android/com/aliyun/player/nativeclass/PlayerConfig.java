/*
 * Stand-in for the Aliyun player SDK (com.aliyun.player), a closed vendor SDK with no served
 * artifact. This player decodes nothing and shows nothing; it reports its states to the listeners
 * that the app registers. Only the members this app calls.
 */
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    /** In milliseconds. */
    public int mNetworkTimeout;
}
