/*
 * Shows management options for one group: a join-confirmation switch and an entry that opens the
 * speak settings screen. onCreate binds the views before loading data, because loading reads the
 * intent, builds a ChannelConfirmer and writes into those views. Toggling the switch sends the new
 * value through that ChannelConfirmer while a progress dialog is up, and flips the switch back on
 * failure. Speak-setting changes arrive as GroupSettingUpdateEvent on the main thread and refresh
 * the speak label only for this screen's groupId.
 */
package im.valmeno.ui.channel.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.emoji.drawable.LayoutIds;
import app.emoji.drawable.ResourceIds;
import app.emoji.drawable.StringRes2;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.qtui.base_ui.ToastUtil;
import im.valmeno.qtui.widget.button.SwitchButton;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.sdk.group.event.GroupSettingUpdateEvent;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.sdk.group.model.GroupSettingDTO;
import im.valmeno.ui.channel.facade.ChannelConfirmer;
import im.valmeno.ui.channel.widget.SingleTextItemView;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseLoginedActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupManagerActivity extends BaseLoginedActivity implements CompoundButton.OnCheckedChangeListener {
	
	/**
	 * Built in loadGroupData; its group and groupSetting fields decide whether the screen stays
	 * open, and it later carries the switch changes.
	 */
	ChannelConfirmer groupFacade;
	
	Dialog progressDialog;
	SingleTextItemView speakSettingItem;
	SwitchButton applySwitch;
	String groupId;
	int groupType;
	View divider;
	RelativeLayout applyLayout;
	TextView applyText;
	TextView titleView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// bindViews must come first, since loadGroupData hides or sets views and may finish the
		// activity.
		setContentView(LayoutIds.activity_channle_manager);
		bindViews();
		loadGroupData();
	}
	
	private void openSpeakSetting() {
		RouteBuilder s = RouteBuilder.of("/channel/speak/setting");
		s.putString("groupId", groupId);
		s.putValue("group_type", groupType);
		s.navigate();
	}
	
	private void loadGroupData() {
		Intent intent = getIntent();
		groupId = intent.getStringExtra("groupId");
		groupType = intent.getIntExtra("group_type", 0);
		// The confirmer is built from the groupId and group_type intent extras, with group_type
		// defaulting to 0.
		groupFacade = new ChannelConfirmer(getLander(), groupId, groupType);
		GroupDTO groupDTO = groupFacade.group;
		if (groupDTO != null && groupFacade.groupSetting != null) {
			// group types 3 and 4 have no join confirmation setting
			if (groupDTO.type == 3 || groupDTO.type == 4) {
				divider.setVisibility(View.GONE);
				applyLayout.setVisibility(View.GONE);
				applyText.setVisibility(View.GONE);
			} else {
				// A channelConfirm of 1 starts the switch checked; any other value leaves it
				// unchecked.
				applySwitch.setChecked(groupDTO.channelConfirm == 1, false);
			}
		} else {
			// Without both the group and its setting the screen closes, and the return keeps the
			// speak label update below from reading a null groupSetting.
			finish();
			return;
		}
		// notifyType is passed as 0 because updateSpeakText only reads speakType.
		updateSpeakText(groupFacade.groupSetting.speakType, 0);
	}
	
	private void bindViews() {
		progressDialog = DialogFactory.createCancelableProgress(this, false);
		
		findViewById(ResourceIds.rl_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		titleView = findViewById(ResourceIds.tv_title);
		titleView.setText(getResources().getString(StringRes2.group_detail_group_manage));
		speakSettingItem = findViewById(ResourceIds.stiv_speak_setting);
		speakSettingItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openSpeakSetting();
			}
		});
		applySwitch = findViewById(ResourceIds.sbtn_apply);
		applySwitch.setOnCheckedChangeListener(this);
		divider = findViewById(ResourceIds.horizontal_divider);
		applyLayout = findViewById(ResourceIds.rl_apply);
		applyText = findViewById(ResourceIds.tv_apply);
	}
	
	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
		// The dialog stays up until the callback runs, on both the success and the failure path.
		progressDialog.show();
		groupFacade.setChannelConfirm(b, new SimpleCallback<Object>() {
			@Override
			public void onSuccess(Object result) {
				progressDialog.dismiss();
			}
			
			@Override
			public void onFailure(Exception err) {
				progressDialog.dismiss();
				ToastUtil.show(ErrorMessages.getErrorStringRes(err));
                // revert the switch to its previous state
                if(applySwitch.isChecked()){
                    // isChecked already holds the value the user just chose, so flipping it
                    // restores the earlier state; a failed tap to on sets it back to off.
                    applySwitch.setChecked(false,false);
				}else{
				    applySwitch.setChecked(true,false);
                }
			}
		});
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onGroupSettingUpdate(GroupSettingUpdateEvent event) {
		GroupSettingDTO groupSetting = event.getGroupSetting();
		// The id check keeps setting events for other groups from changing this group's label.
		if (groupSetting.id.equals(groupId)) {
			updateSpeakText(groupSetting.getSpeakType(), groupSetting.getNotifyType());
		}
	}
	
	private void updateSpeakText(int speakType, int notifyType) {
		// speakType 2 shows the all-can-speak text and 1 the some-speakers text; any other value
		// leaves the label unchanged.
		if (speakType == 2) {
			speakSettingItem.setContent(getString(StringRes2.group_detail_all_can_speak));
		} else if (speakType == 1) {
			speakSettingItem.setContent(getString(StringRes2.group_detail_allow_some_speaker));
		}
	}
}
