/*
 * Fixes the startup order for the album screens: onCreate reads arguments before the layout is
 * set, then finds views, wires them and loads data, so subclasses override only the empty hooks
 * they need.
 */
package im.valmeno.album.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseAlbumActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 解析启动参数。
        this.initializeArgument();

        // 按正常流程执行。
        this.setContentView(getLayoutId());
        // Must follow setContentView, because findViewById needs the inflated layout.
        this.initViews();
        this.setupViews();
        this.loadData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public abstract int getLayoutId();

    public void initializeArgument() {

    }

    public void initViews() {

    }

    public void setupViews() {

    }

    public void loadData() {

    }


}
