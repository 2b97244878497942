package cn.valmeno.manager.projection;

import android.content.Context;

import com.cisdi.im.start.TestApplication;

import org.robolectric.shadows.ShadowApplication;

/**
 * The tests' Application as the app's projection process starts it (the manifest runs the casting
 * screens, receivers and services in android:process=":projection"): Android names the process
 * before it makes the Application, so the manifest's Application registers the projection handlers
 * itself. Robolectric runs one process, named after the package unless told otherwise.
 */
public class ProjectionProcessApplication extends TestApplication {
    @Override
    public void attachBaseContext(Context base) {
        ShadowApplication.setProcessName(base.getPackageName() + ":projection");
        super.attachBaseContext(base);
    }
}
