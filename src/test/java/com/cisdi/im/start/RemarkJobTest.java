package com.cisdi.im.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import app.contact.impl.RemarkManager;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.contacts.activity.AccountDetailActivity;
import im.valmeno.ui.contacts.activity.SetRemarkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import standin.server.StandInServer;

/**
 * Signed in from the start, a colleague's detail offers "set remark" in its more menu; the remark
 * screen it opens sets the remark on the server and hands it back to the detail. The detail shows
 * the account's name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RemarkJobTest {

    @Test
    public void theDetailsMenuSetsARemark() throws Exception {
        StandInServer server = StandInServer.start();
        String me = server.addAccount("13800000231", "Li Lei", HashUtils.hash("secret1" + AppConfig.encodedKey));
        String han = server.addAccount("13800000232", "Han Meimei", "");
        String domainId = server.addEnterprise("Acme");
        String orgId = server.addOrganization(domainId, null, "Sales");
        server.addMember(domainId, orgId, me);
        server.addMember(domainId, orgId, han);
        Application app = RuntimeEnvironment.getApplication();
        StartApp.signIn(app, "13800000231", "secret1");

        ARouter.getInstance().build("/account/detail").withString("id", han).navigation();
        AccountDetailActivity detail = (AccountDetailActivity) StartApp.show(StartApp.next(app, AccountDetailActivity.class.getName()));
        P7Steps.waitUntil(() -> "Han Meimei".contentEquals(((TextView) detail.findViewById(ViewIds.tv_name)).getText()));
        detail.findViewById(ViewIds.iv_right_top_corner).performClick();
        assertTrue(P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(StringIds.contacts_set_remark)));

        Intent asked = StartApp.next(app, SetRemarkActivity.class.getName());
        SetRemarkActivity remark = (SetRemarkActivity) StartApp.show(asked);
        ((EditText) remark.findViewById(ViewIds.et_remark)).setText("Meimei");
        remark.findViewById(ViewIds.tv_ok).performClick();
        P7Steps.waitUntil(remark::isFinishing);
        // the system hands the finished screen's result to the detail that asked for it
        shadowOf(detail).receiveResult(asked, shadowOf(remark).getResultCode(), shadowOf(remark).getResultIntent());
        assertEquals("Meimei", RemarkManager.getInstance(detail.getLander()).getRemark(han).remark);
    }

    @Test
    public void theDetailShowsTheAccountName() throws Exception {
        StandInServer server = StandInServer.start();
        String me = server.addAccount("13800000231", "Li Lei", HashUtils.hash("secret1" + AppConfig.encodedKey));
        String han = server.addAccount("13800000232", "Han Meimei", "");
        String domainId = server.addEnterprise("Acme");
        server.addMember(domainId, null, me);
        server.addMember(domainId, null, han);
        Application app = RuntimeEnvironment.getApplication();
        StartApp.signIn(app, "13800000231", "secret1");

        ARouter.getInstance().build("/account/detail").withString("id", han).navigation();
        AccountDetailActivity detail = (AccountDetailActivity) StartApp.show(StartApp.next(app, AccountDetailActivity.class.getName()));
        TextView accountName = detail.findViewById(ViewIds.tv_account_name);
        P7Steps.waitUntil(() -> accountName.isShown() && accountName.getText().length() > 0);
        String shown = accountName.getText().toString();
        assertTrue(shown, shown.contains("Han Meimei")); // the account's name, in the row's words
    }
}
