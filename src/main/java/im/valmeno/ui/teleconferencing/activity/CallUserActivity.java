/*
 * Shows a caller's name, or the last four digits of the phone number, above the full number, taken
 * from the "name" and "phone" route parameters that CallDetailActivity sends.
 */
package im.valmeno.ui.teleconferencing.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.module.call.tel.LayoutIds;
import app.emoji.ios14.StringResources;
import app.emoji.ios14.ViewIds;

import im.valmeno.qtui.widget.layout.QtCardView;
import im.valmeno.views.ui.BaseLoginedActivity;

@Route(path = "/call/user/detail")
public class CallUserActivity extends BaseLoginedActivity {
  private String userName;
  private String userPhone;

  private TextView titleView;
  private ImageView avatarView;
  private QtCardView cardView;
  private TextView initialsView;
  private TextView mobileView;

  /**
   * The name is shown unless it is empty or equals the phone. Otherwise the phone's last four
   * digits are shown, so phone must be non-null and at least four characters long.
   */
  private void initView(){
    userName = getDataParams().getString("name");
    userPhone= getDataParams().getString("phone");
    String text = "";
    if (!TextUtils.isEmpty(userName) && !userName.equals(userPhone)){
      text = userName;
    }else {
      text = userPhone.substring(userPhone.length() - 4);
    }
    initialsView.setText(text);
    mobileView.setText(userPhone);
  }

  /**
   * The view stored in avatarView is the iv_back button, and it closes the page.
   */
  private void bindViews(){
    avatarView = findViewById(ViewIds.iv_back);
    titleView = findViewById(ViewIds.tv_title);
    cardView = findViewById(ViewIds.fr_name_card);
    initialsView = findViewById(ViewIds.tv_avatar);
    mobileView = findViewById(ViewIds.tv_mobile);
    titleView.setText(StringResources.detail_info);
    avatarView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(LayoutIds.activity_call_user_detail);
    bindViews();
    initView();
  }
}
