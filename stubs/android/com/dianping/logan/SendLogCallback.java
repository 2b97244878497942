// Stand-in for Meituan's Logan logger, which has no served artifact.
package com.dianping.logan;

public interface SendLogCallback {
    void onLogSendCompleted(int statusCode, byte[] data);
}
