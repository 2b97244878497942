/*
 * Creating it initializes the MetaStore for the container; check performs no checks and always
 * returns true.
 */
package app.sync;

import app.meta.MetaStore;

import im.valmeno.common.lander.LanderContainer;

/**
 * <p/>
 * sdk 启动执行的检查类
 */
public class StartupCheck {
    // 初始化 meta 数据存储
    public StartupCheck(LanderContainer container) {
        MetaStore.getInstance(container);
    }

    public boolean check() {
        return true;
    }
}
