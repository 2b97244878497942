/*
 * Inflates the call-contact header layout once and exposes its search row, its two contact rows
 * and its root view through getters, so a caller can attach the root somewhere and wire up clicks
 * on those rows.
 */
package im.valmeno.ui.teleconferencing.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ext.app.tel.module.MailStrings;
import app.emoji.ios14.StringResources;
import app.emoji.ios14.ViewIds;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.qtui.widget.layout.QtNextLinearLayout;

public class CallContactHeader{

	private ViewGroup headerView;
	private LinearLayout searchLayout;
	private TextView searchHintView;
	private QtNextLinearLayout qtContactLayout;
	private QtNextLinearLayout phoneCOntactLayout;
	private TextView recentTitleView;

	private Activity activity;
	
	public CallContactHeader(Activity activity, LanderContainer callSession) {
		this.activity = activity;
		// Inflated with no parent, so the root's own layout params are left for whoever attaches
		// it; the cast needs the layout root to be a LinearLayout.
		this.headerView = (LinearLayout) LayoutInflater.from(activity).inflate(MailStrings.layout_call_contact_header, null, false);

		// Must follow inflation, since every lookup in initViews reads from headerView.
		initViews();
		
	}


	/**
	 * 初始化控件
	 */
	private void initViews()
	{
		searchLayout = headerView.findViewById(ViewIds.ll_search);
		searchHintView = headerView.findViewById(ViewIds.tv_search_hint);
		searchHintView.setText(activity.getResources().getString(StringResources.search));
		qtContactLayout = headerView.findViewById(ViewIds.ll_qt_contact);
		phoneCOntactLayout = headerView.findViewById(ViewIds.ll_phone_contact);
		recentTitleView = headerView.findViewById(ViewIds.tv_recent_contact_title);
	}

	public LinearLayout getPhoneContactLayout() {
		return phoneCOntactLayout;
	}

	/**
	 * The field is a QtNextLinearLayout, returned here as a plain LinearLayout.
	 */
	public LinearLayout getQtContactLayout() {
		return qtContactLayout;
	}
	public LinearLayout getSearchLayout() {
		return searchLayout;
	}

	public View getHeaderView() {
		return headerView;
	}
}
