/*
 * Describes one settings row: which setting it is, as one of the eleven SETTING_CODE values, plus
 * its show state and switch state as ints.
 */
package cn.valmeno.manager.projection.model;

public class SettingEntity {

    public static final int SETTING_CODE_NAME = 1;//设备接收器名称
    public static final int SETTING_CODE_PASS = 2;//设备接收器密码
    public static final int SETTING_CODE_WIFI = 3;//设备接收器wifi
    public static final int SETTING_CODE_UPDATE = 4;//检查更新
    public static final int SETTING_CODE_ABOUT = 5;//关于
    public static final int SETTING_CODE_AP_INFO = 6;//ap信息
    public static final int SETTING_CODE_5G_MODEL = 7;//5G模式
    public static final int SETTING_CODE_RATIO = 8;//播放比例
    public static final int SETTING_CODE_AP_MODE = 9;//ap模式
    public static final int SETTING_CODE_SYSTEM_UPDATE = 10;//系统升级
    public static final int SETTING_CODE_FREE_ADVERTISING = 11;//免广告


    public int settingCode;
    public int switchState;
    public int showState;

    public SettingEntity() {
    }

    /**
     * Arguments go in the order code, showState, switchState, which differs from the field order,
     * so callers must pass the show state second.
     */
    public SettingEntity(int settingCode, int showState, int switchState) {
        this.settingCode = settingCode;
        this.showState = showState;
        this.switchState = switchState;
    }
}
