/*
 * Lifecycle hooks named after the Android activity callbacks, plus activity results carrying
 * request code, result code and Intent.
 */
package im.valmeno.views.ui.activity;

import android.content.Intent;

public interface ActivityInterface {
    void onActivityCreate();

    void onActivityDestroy();

    void onActivityPause();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onActivityResume();

    void onActivityStart();

    void onActivityStop();
}
