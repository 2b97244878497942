/*
 * Explains contacts access and lets the user turn it on. The open button writes true to the
 * "show_address_book_author" preference, sets RESULT_OK, shows a success toast, posts an
 * AddressBookSuccessEvent on the bus and finishes. AddFriendsActivity reads that preference and
 * this result to move on to the contacts page; leaving through the back button sets no result.
 */
package im.valmeno.ui.contacts.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;

import im.valmeno.manager.event.AddressBookSuccessEvent;
import im.valmeno.qtui.base_ui.ToastUtil;
import im.valmeno.views.ui.BaseLoginedActivity;

/**
 * 通讯录授权页
 */

@Route(path = "/address/book/author")
public class AddressBookAuthorityActivity extends BaseLoginedActivity {

    /**
     * The request code AddFriendsActivity uses to start this page and to recognise its result in
     * onActivityResult.
     */
    public static int ADDRESS_BOOK_REQUEST_CODE = 49;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_address_book_authority);
        findViewById(ViewIds.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This page has no action button in its header, so the shared OK view is hidden.
        findViewById(ViewIds.tv_ok).setVisibility(View.GONE);
        TextView titleView = (TextView) findViewById(ViewIds.tv_title);
        titleView.setText(getResources().getString(StringIds.address_book_title));


        Button addressBookOpen = (Button) findViewById(ViewIds.btn_open);
        addressBookOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit() writes the flag synchronously, so it is stored before the caller's
                // onActivityResult reads it.
                AddressBookAuthorityActivity.this.getLander().getPreferences().edit().putBoolean("show_address_book_author", true).commit();
                setResult(Activity.RESULT_OK, new Intent());
                ToastUtil.showSuccess(StringIds.address_book_open_success);

                // 发送本地事件
                AddressBookAuthorityActivity.this.getLander().getBus().post(new AddressBookSuccessEvent());
                finish();
            }
        });
    }
}
