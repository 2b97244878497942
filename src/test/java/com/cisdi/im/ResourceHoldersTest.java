package com.cisdi.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The resource-id holders carry the ids that the packaged resource table gives. */
@RunWith(RobolectricTestRunner.class)
public class ResourceHoldersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void holderIdsResolveToTheirResources() {
        assertEquals(2131820757, im.valmeno.views.StringResources.app_name);
        assertEquals("TeamChat", context.getString(im.valmeno.views.StringResources.app_name));
        assertEquals(0x7f0800bc, im.valmeno.views.EmojiIosDrawableIds.bg_chat_bottom);
        Drawable drawable = context.getDrawable(im.valmeno.views.EmojiIosDrawableIds.bg_chat_bottom);
        assertNotNull(drawable);
        assertEquals("bg_chat_bottom", context.getResources().getResourceEntryName(0x7f0800bc));
    }

    @Test
    public void mergedPiecesAndAliasesKeepOneIdPerName() {
        // a blank final of one piece, given its value in another piece's static block
        assertEquals(2131231324, app.emoji.DrawableIds.divider_recycler);
        // fields with no value in any piece take the id aapt gave them
        assertEquals(R.drawable.icon_collect_cloud_normal, im.valmeno.ui.drive.DrawableIds.icon_collect_cloud_normal);
        // holders that alias R agree with the pinned ids of the literal holders
        assertEquals(app.emoji.ViewIds.tv_title, app.res.string.ViewIds.tv_title);
        assertEquals("tv_title", context.getResources().getResourceEntryName(app.res.string.ViewIds.tv_title));
    }

    @Test
    public void holdersMadeFromRGiveLayoutsWithTheViewsTheCodeTakes() {
        View about = LayoutInflater.from(context).inflate(im.valmeno.ui.homepage.LayoutRes2.activity_about, null);
        assertTrue(about.findViewById(im.valmeno.ui.homepage.HomepageViewIds.iv_back) instanceof ImageView);
        assertTrue(about.findViewById(im.valmeno.ui.homepage.HomepageViewIds.tv_now_version) instanceof TextView);
        // PreviewView reads DigitalBadgeView's colour index from its own array: both must name one attr
        int index = app.emoji.ios5.StyleableIds.DigitalBadgeView_dbt_badge_bg_color;
        assertEquals(app.emoji.ios5.StyleableIds.DigitalBadgeView[index], app.ui.res.Styleables.PreviewView[index]);
    }
}
