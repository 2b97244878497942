// Stand-in for the XYLink (ainemo) video-conference SDK, which has no served artifact: the enterprise
// id and private cloud address the SDK is started with.
package com.ainemo.sdk.otf;

public class Settings {
    final String enterpriseId;
    private String privateCloudAddress;
    private boolean enableAudioPeakMeter;

    public Settings(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setPrivateCloudAddress(String privateCloudAddress) {
        this.privateCloudAddress = privateCloudAddress;
    }

    public void setEnableAudioPeakMeter(boolean enableAudioPeakMeter) {
        this.enableAudioPeakMeter = enableAudioPeakMeter;
    }
}
