/*
 * Callback for a settings view, reporting raw view clicks and changed setting entities.
 */
package projection.listener;

import android.view.View;

import cn.valmeno.manager.projection.model.SettingEntity;

public interface SettingListener {
    void onClick(View view);
    void onSettingChanged(SettingEntity settingEntity);
}
