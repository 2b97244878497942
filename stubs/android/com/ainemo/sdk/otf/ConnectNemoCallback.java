// Stand-in for the XYLink (ainemo) video-conference SDK, which has no served artifact.
package com.ainemo.sdk.otf;

public interface ConnectNemoCallback {
    void onSuccess(LoginResponseData data, boolean firstLogin);

    void onFailed(int code);

    void onNetworkTopologyDetectionFinished(LoginResponseData data);
}
