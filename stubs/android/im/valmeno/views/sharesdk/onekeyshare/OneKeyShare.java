/*
 * Stand-in for ShareSDK's one-key share screen (its "onekeyshare" source module, which the app
 * keeps under this package): sharing goes to WeChat or QQ, a closed outside service whose clients
 * are not here. It takes the share's settings and shows nothing; show() only logs the request.
 */
package im.valmeno.views.sharesdk.onekeyshare;

import android.content.Context;
import android.util.Log;

public class OneKeyShare {
    private boolean editPage;
    private String platform;
    private String imagePath;

    public void setEditPage(boolean editPage) {
        this.editPage = editPage;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void prepare() {
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void show(Context context) {
        Log.i("OneKeyShare", "share " + imagePath + " to " + platform + (editPage ? " with" : " without") + " edit page: no share client here");
    }
}
