/*
 * Reads on/off switches from function.properties through ConfigLoader into static final booleans,
 * once, the first time the class is used. Each flag goes through Boolean.parseBoolean, and its
 * default applies only when the key is absent. customAccountDetailEnabled and
 * removeChatDetailAccountName default to false, and every other flag defaults to true. Because the
 * fields are final, editing the file later has no effect until the process restarts.
 */
package im.valmeno.common.config;

import java.util.Properties;

public class FeatureFlags {
    public static final boolean videoMsgEnabled;
    public static final boolean mailLoginEnabled;
    public static final boolean redPacketEnabled;
    public static final boolean enterpriseAuthEnabled;
    //js api select contact ellipsis avatar host
    public static final boolean jsApiSelectContactEllipsisAvatarHostEnabled;
    public static final boolean orgSelectionInMeetingEnabled;

    public static final boolean promoteAppEnabled;
    public static final boolean telConferenceEnabled;
    public static final boolean createEnterpriseEntranceEnabled;
    public static final boolean ossSdkEnabled;
    public static final boolean thunderSignEnabled;
    public static final boolean callEnabled;
    public static final boolean meetingEnabled;
    public static final boolean customAccountDetailEnabled;
    public static final boolean removeChatDetailAccountName;
    public static final boolean biDaEnabled;
    public static final boolean locationEnabled;
    public static final boolean handyEnabled;
    public static final boolean fileAssistantEnabled;
    public static final boolean friendsEnabled;
    public static final boolean frequentContactsEnabled;

    static {
        Properties configs = ConfigLoader.loadProperties("function.properties");
        // parseBoolean ignores case: "TRUE" gives true, while "1" or "yes" gives false. Once a key
        // is present, its default no longer applies.
        videoMsgEnabled = Boolean.parseBoolean(configs.getProperty("enabledVideoMsg", "true"));
        mailLoginEnabled = Boolean.parseBoolean(configs.getProperty("enabledMailLogin", "true"));
        redPacketEnabled = Boolean.parseBoolean(configs.getProperty("enabledRedPacket", "true"));
        enterpriseAuthEnabled = Boolean.parseBoolean(configs.getProperty("enabledEnterpriseAuth", "true"));
        orgSelectionInMeetingEnabled = Boolean.parseBoolean(configs.getProperty("enabledOrgSelectionInMeeting", "true"));
        jsApiSelectContactEllipsisAvatarHostEnabled = Boolean.parseBoolean(configs.
                getProperty("enabledJsAPISelectContactEllipsisAvatarHost", "true"));
        Boolean.parseBoolean(configs.getProperty("enableQtFeedback", "true"));
        promoteAppEnabled = Boolean.parseBoolean(configs.getProperty("enablePromoteApp", "true"));
        telConferenceEnabled = Boolean.parseBoolean(configs.getProperty("enableTelConference", "true"));
        createEnterpriseEntranceEnabled = Boolean.parseBoolean(configs.getProperty("enableCreateEnterpriseEntrance", "true"));
        ossSdkEnabled = Boolean.parseBoolean(configs.getProperty("enableOSSSDK", "true"));
        thunderSignEnabled = Boolean.parseBoolean(configs.getProperty("enableThunderSign", "true"));
        callEnabled = Boolean.parseBoolean(configs.getProperty("enableCall", "true"));
        meetingEnabled = Boolean.parseBoolean(configs.getProperty("enableMeeting", "true"));
        Boolean.parseBoolean(configs.getProperty("enableLightApp", "true"));
        // One of only two flags that default to false; the feature stays off unless the file sets
        // "true".
        customAccountDetailEnabled = Boolean.parseBoolean(configs.getProperty("enableCustomAccountDetail", "false"));
        Integer.parseInt(configs.getProperty("enableGroupType", "0"));
        // Also defaults to false, so the account name stays in chat details unless the file sets
        // it.
        removeChatDetailAccountName = Boolean.parseBoolean(configs.getProperty("removeChatDetailAccountName", "false"));
        biDaEnabled = Boolean.parseBoolean(configs.getProperty("enableBiDa", "true"));
        locationEnabled = Boolean.parseBoolean(configs.getProperty("enableLocation", "true"));
        handyEnabled = Boolean.parseBoolean(configs.getProperty("enableHandy","true"));
        fileAssistantEnabled = Boolean.parseBoolean(configs.getProperty("enableFileAssistant", "true"));
        friendsEnabled = Boolean.parseBoolean(configs.getProperty("enableFriends", "true"));
        frequentContactsEnabled = Boolean.parseBoolean(configs.getProperty("enableFrequentContacts", "true"));
    }
}
