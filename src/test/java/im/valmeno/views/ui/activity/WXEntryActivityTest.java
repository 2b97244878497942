package im.valmeno.views.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The page WeChat hands its messages to (through ShareSDK): one the user opened from WeChat
 * starts the app at its launcher, and one WeChat asks the app to show has its app info shown.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void openedMessageStartsTheAppAndShownMessageShowsItsInfo() {
        Application app = RuntimeEnvironment.getApplication();
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        WXMediaMessage message = new WXMediaMessage();
        WXAppExtendObject extend = new WXAppExtendObject();
        extend.extInfo = "shared from a chat";
        message.mediaObject = extend;

        entry.onGetMessageFromWXReq(message);
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(),
                shadowOf(app).getNextStartedActivity().getComponent());

        entry.onShowMessageFromWXReq(message);
        assertEquals("shared from a chat", ShadowToast.getTextOfLatestToast());
        entry.onShowMessageFromWXReq(new WXMediaMessage()); // no app info: nothing shown
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
