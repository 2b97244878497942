/*
 * Shows the user's phone number, or a not-bound message when none is known, and opens the
 * change-phone screen with the current number and country code. The number and code come from the
 * launch parameters in initData. A ChangePhoneEvent delivered on the main thread replaces only the
 * number, and then the text is redrawn.
 */
package im.valmeno.ui.homepage.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.sdk.contact.model.ChangePhoneEvent;
import im.valmeno.ui.homepage.HomepageViewIds;
import im.valmeno.ui.homepage.LayoutRes2;
import im.valmeno.ui.homepage.HomepageResources;
import im.valmeno.views.ui.BaseLoginedActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 手机号码
 */
@Route(path = "/home/yourphone")
public class PhoneActivity extends BaseLoginedActivity {
    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvOk;
    private TextView tvYourPhone;
    private Button btnChangePhone;

    /**
     * Read from the launch parameters and later overwritten by onChangePhone; null or empty means
     * no number is bound.
     */
    private String phone;
    private String countryCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_phone);
        findView();
        initData();

    }

    private void findView() {
        ivBack = findViewById(HomepageViewIds.iv_back);
        tvTitle = findViewById(HomepageViewIds.tv_title);
        tvOk = findViewById(HomepageViewIds.tv_ok);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText(getResources().getString(HomepageResources.mobile_num));
        tvOk.setVisibility(View.GONE);
        tvYourPhone = findViewById(HomepageViewIds.your_phone);
        btnChangePhone = findViewById(HomepageViewIds.btn_change_phone);
        btnChangePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the analytics event before routing; the values passed are whatever phone
                // and countryCode hold at tap time, so a number updated by an event is the one
                // forwarded.
                QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("me_click_profile_phoneNumber_changeNumber");
                RouteBuilder routeBuilder = RouteBuilder.of(PhoneActivity.this, "/home/changephone");
                routeBuilder.putString("oldText", phone);
                routeBuilder.putString("countryCode", countryCode);
                routeBuilder.navigate();
            }
        });
    }

    private void initData() {
        phone = getDataParams().getString("phone");
        countryCode = getDataParams().getString("countryCode");
        updatePhoneText();

    }

    /**
     * 更新
     */
    private void updatePhoneText() {
        // Null and empty both take the not_bind branch; otherwise every occurrence of {phone} in
        // the you_phone template is replaced, e.g. phone 555 turns {phone} into 555.
        String phoneText = TextUtils.isEmpty(phone) ? getResources().getString(HomepageResources.not_bind) : getResources().getString(HomepageResources.you_phone).replace("{phone}", phone);
        tvYourPhone.setText(phoneText);
    }

    /**
     * 修改手机号码成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangePhone(ChangePhoneEvent event) {
        LogUtils.logDebug("修改手机号成功");
        // countryCode is not touched here, so it keeps the value read from the launch parameters.
        phone = event.phone;
        updatePhoneText();
    }


}
