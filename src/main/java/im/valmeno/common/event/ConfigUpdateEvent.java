/*
 * Announces that a configuration entry changed, carrying that entry's key.
 */
package im.valmeno.common.event;

/**
 * 配置信息更新后发送
 */
public class ConfigUpdateEvent {
    /**
     * 修改的配置项
     */
    public String configKey;

    public ConfigUpdateEvent(String configKey) {
        this.configKey = configKey;
    }
}
