package cn.valmeno.manager.projection.model.socket.receive;

import cn.valmeno.manager.projection.model.WifiEntity;
import cn.valmeno.manager.projection.model.socket.BaseProjectionSO;

import java.util.List;

/**
 * The Wi-Fi networks the box sees and has saved (/projection/near/wifis).
 */
public class WifiListSO extends BaseProjectionSO {
    private List<WifiEntity> data;

    public List<WifiEntity> getData() {
        return data;
    }
}
