package cn.valmeno.manager.projection.model;

import cn.valmeno.manager.projection.model.socket.BaseProjectionSO;

import java.util.List;

/**
 * The settings the box offers, and their states (/projection/setting/support).
 */
public class SettingsSO extends BaseProjectionSO {
    private List<SettingEntity> data;

    public List<SettingEntity> getData() {
        return data;
    }
}
