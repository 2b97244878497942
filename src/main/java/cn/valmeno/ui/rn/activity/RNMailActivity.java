/*
 * React Native activity for the mail screens, reachable at route /react/native/mail. onCreate
 * builds an RNActivityHelper and, when a lander exists, a MailboxBridge whose buildState bundle
 * becomes the React launch options and a QtMailPackage singleton wired to the lander and a UI
 * module. Mail events delivered to this activity, which the helper registers on the lander's bus,
 * are turned into WritableMaps and emitted to JavaScript through RCTDeviceEventEmitter. Most
 * lifecycle callbacks are forwarded to the helper before super runs, but helper creation runs
 * after super.onCreate.
 */
package cn.valmeno.ui.rn.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.mail.util.MailConfig;
import app.modules.ui.rn.LayoutIds;
import app.res.string.MailReactHost;
import app.res.string.ViewIds;
import app.mail.compose.MailboxBridge;

import cn.valmeno.android.rn.lib.RNActivity;
import cn.valmeno.manager.mail.event.FileDownloadProgressEvent;
import cn.valmeno.manager.mail.event.ReceiveMailEvent;
import cn.valmeno.manager.mail.event.SendMailEvent;
import cn.valmeno.ui.rn.module.QtMailPackage;
import cn.valmeno.ui.rn.module.RnUiModule;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;

import im.valmeno.common.event.ConfigUpdateEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/react/native/mail")
public class RNMailActivity extends RNActivity implements PermissionAwareActivity {

  /** 提供 RN 启动参数 */
  MailboxBridge dataParamsHolder;

  /**
   * Shared instance from QtMailPackage.getInstance; onDestroy calls destroy on it.
   */
  QtMailPackage moduleHelper;

  RNActivityHelper activityHelper;

  /**
   * Created with the activity at field initialisation, so setContentView can route through it from
   * the first call.
   */
  SlidingPaneHelper paneHelper = new SlidingPaneHelper(this);

  private Bundle getLaunchParams() {
    // Null when no bridge was built because there was no lander, and React then gets no launch
    // options.
    return dataParamsHolder != null ? dataParamsHolder.buildState() : null;
  }

  @Override
  protected ReactActivityDelegate createReactActivityDelegate() {
    return new ReactDelegate(this, getMainComponentName());
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (activityHelper != null) {
      activityHelper.onActivityResult(requestCode, resultCode, data);
    }

    super.onActivityResult(requestCode, resultCode, data);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onAppConfigUpdate(ConfigUpdateEvent event){
    // Reacts only to the config key equal to "12", and finishes when the loaded mail config
    // reports mail as disabled.
    if("12".equals(event.configKey)){
      if(!MailConfig.load().isMailEnabled()){
        finish();
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    activityHelper = new RNActivityHelper(this);
    activityHelper.setPaneHelper(paneHelper);
    // Without a lander, finish is requested but super.onCreate and onActivityCreate still run, and
    // dataParamsHolder and moduleHelper stay null.
    if(activityHelper.getLander() == null){
      finish();
    }else{
      dataParamsHolder = new MailboxBridge(activityHelper.getLander());
      dataParamsHolder.syncActiveMailbox(activityHelper.getDataParams());
      moduleHelper = QtMailPackage.getInstance();
      moduleHelper.setLander(activityHelper.getLander());
      moduleHelper.setUiInterface(RnUiModule.create(activityHelper));

    }
    // super.onCreate comes after the bridge is built, so getLaunchParams can already return its
    // bundle when the React delegate asks for launch options.
    super.onCreate(savedInstanceState);
    // Helper creation runs after super, which registers this activity on the lander's bus.
    activityHelper.onActivityCreate();

  }

  @Override
  protected void onDestroy() {
    if(activityHelper!=null){
      activityHelper.onActivityDestroy();
    }

    if(moduleHelper != null){
      moduleHelper.destroy();
    }


    super.onDestroy();
  }

  @Subscribe
  public void onFileDownloadProgress(FileDownloadProgressEvent event){
    WritableMap event2 = Arguments.createMap();
    event2.putString("fileId",event.fileName);
    event2.putString("mailId",event.filePath);
    event2.putDouble("progress",event.progress);
    sendEvent("FileDownloadProgress",event2);
  }

  @Override
  protected void onPause() {
    if (activityHelper != null) {
      activityHelper.onActivityPause();
    }

    super.onPause();
  }

  @Subscribe
  public void onReceiveMail(ReceiveMailEvent event){
    // Only new mail that is not yet read is passed on to JavaScript.
    if(event.newMail && !event.mail.isRead()){
      WritableMap event2 = Arguments.createMap();
      event2.putString("mailBoxId",event.mail.getMailboxId());
      event2.putString("mailId",event.mail.getId());
      sendEvent("ReceivedNewMail",event2);
    }
  }


  @Override
  protected void onResume() {
    if (activityHelper != null) {
      activityHelper.onActivityResume();
    }

    super.onResume();
  }

  @Subscribe
  public void onSendMail(SendMailEvent event){
    WritableMap event2 = Arguments.createMap();
    // state is sent as a double under code; subject and body are nested under data as mailBoxId
    // and mailId.
    event2.putDouble("code",event.state);
    event2.putString("message", event.errorMessage);
    WritableMap event3 = Arguments.createMap();
    event3.putString("mailBoxId", event.subject);
    event3.putString("mailId", event.body);
    event2.putMap("data",event3);
    sendEvent("MailSendCallback",event2);
  }

  @Override
  protected void onStart() {
    if (activityHelper != null) {
      activityHelper.onActivityStart();
    }
    super.onStart();
  }

  @Override
  protected void onStop() {
    if (activityHelper != null) {
      activityHelper.onActivityStop();
    }
    super.onStop();
  }

  @Override
  public void setContentView(View view) {
    if (view instanceof ReactRootView) {
      ReactRootView reactRootView = (ReactRootView) view;
      // The layout is set here and again through paneHelper, whose setContentView2 calls the
      // two-argument setContentView, so this override is not re-entered; findViewById then looks
      // in the view that paneHelper installed.
      setContentView(LayoutIds.activity_reactnative);
      paneHelper.setContentViewById(LayoutIds.activity_reactnative);
      FrameLayout frameLayout = findViewById(ViewIds.fl_rn_content);
      frameLayout.addView(reactRootView);

    } else {
      // Other views are set by super and then set again through paneHelper with full-size layout
      // params.
      super.setContentView(view);

      paneHelper.setContentView3(view);
    }
  }

  ///////////////// RN 与 本地的交互//////////////////

  private void sendEvent(String eventName, @Nullable WritableMap params) {
    // Event names and map keys must match what the JS side listens for through the device event
    // emitter.
    getReactInstanceManager()
        .getCurrentReactContext()
        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
        .emit(eventName, params);
  }

  /**
   * Delegate that supplies a gesture-handler root view, the mail launch bundle and the mail React
   * host.
   */
  class ReactDelegate extends cn.valmeno.android.rn.lib.BaseReactDelegate {

    public ReactDelegate(Activity activity, @javax.annotation.Nullable String mainComponentName) {
      super(activity, mainComponentName);
    }

    @Override
    protected ReactRootView createRootView() {
      return new RNGestureHandlerEnabledRootView(RNMailActivity.this);
    }

    @Override
    @javax.annotation.Nullable
    protected Bundle getLaunchOptions() {
      return getLaunchParams();
    }

    @Override
    protected ReactNativeHost getReactNativeHost() {
      // The React host comes from MailReactHost.getInstance with the application context.
      return MailReactHost.getInstance(getApplicationContext());
    }
  }
}
