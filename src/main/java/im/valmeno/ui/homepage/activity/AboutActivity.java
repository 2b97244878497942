/*
 * Shows the About screen: app name and version, a styled about line with a heart image that opens
 * the website, an update indicator, and links to the welcome page, user agreement and privacy
 * policy. onCreate binds views in initViews, attaches listeners in initListener, sets the
 * indicator from UpdateChecker preferences, then asks UpdateChecker to check for an update. A
 * delivered VersionUpdateEvent refreshes the indicator. Tapping the update icon runs
 * HomepageVersionManager.checkVersion as a user request, so even update type 2 can appear. When
 * AppConfig.debug is set, ten taps on the title bar's right text turn on developer mode.
 */
package im.valmeno.ui.homepage.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.version.update.UpdateChecker;

import im.valmeno.common.AppHelper;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.config.HelpLinks;
import im.valmeno.common.event.app.VersionUpdateEvent;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.ui.homepage.EmojiIosIds;
import im.valmeno.ui.homepage.HomepageResources;
import im.valmeno.ui.homepage.HomepageViewIds;
import im.valmeno.ui.homepage.HomepageVersionManager;
import im.valmeno.ui.homepage.LayoutRes2;
import im.valmeno.views.util.AppLauncher;
import im.valmeno.views.ui.BaseLoginedActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关于
 */
@Route(path = "/home/about")
public class AboutActivity extends BaseLoginedActivity{


	private ImageView backButton;
	private TextView titleView;
	private TextView developerToggle;
	private TextView versionView;
	private TextView newVersionHint;
	private ImageView updateIcon;
	private LinearLayout versionNotesLayout;
	private TextView qtLinkView;
	private TextView serviceAgreementView;
	private TextView privacyPolicyView;

	/**
	 * Must run after initViews, because every view used here is looked up there; before that these
	 * calls throw NullPointerException.
	 */
	private void initListener() {

		versionNotesLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				RouteBuilder.of(AboutActivity.this, "/app/welcome")
						.navigate();
			}
		});
		updateIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// showTip true lets a type 2 update show and drops a dialog that is no longer
				// visible.
				HomepageVersionManager.getInstance().checkVersion(AboutActivity.this, true);
			}
		});
		serviceAgreementView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppLauncher.openLink(HelpLinks.userAgreementUrl);
			}
		});
		privacyPolicyView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppLauncher.openLink(HelpLinks.privacyPolicyUrl);
			}
		});

	}

	private void initViews() {
		backButton = findViewById(HomepageViewIds.iv_back);
		titleView = findViewById(HomepageViewIds.tv_title);
		developerToggle = findViewById(HomepageViewIds.tv_ok);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		titleView.setText(getResources().getString(HomepageResources.about));
		// The right title text is emptied but stays clickable, so it can still take the
		// developer-mode taps when debug is on.
		developerToggle.setText("");
		versionView = findViewById(HomepageViewIds.tv_now_version);
		newVersionHint = findViewById(HomepageViewIds.tv_is_new);
		updateIcon = findViewById(HomepageViewIds.iv_need_update);
		versionNotesLayout = findViewById(HomepageViewIds.ll_version_notes);
		qtLinkView = findViewById(HomepageViewIds.tv_qt_link);
		serviceAgreementView = findViewById(HomepageViewIds.tv_service_agreement);
		privacyPolicyView = findViewById(HomepageViewIds.tv_privacy_policy);
        String version_info = "";
        // The version text is app_title, a space and versionName, plus " B" and the build code
        // when version details are enabled; for example, version 3.2 and build 45 end in "3.2
        // B45". If the package lookup fails, the text stays empty.
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version_info = getString(HomepageResources.app_title) + " " + packageInfo.versionName +
					(AppConfig.versionDetailEnabled? " B" + AppHelper.getAppConfig(getApplicationContext()) .buildCode : "");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionView.setText(version_info);

		String info = getResources().getString(HomepageResources.app_about);
		// Marker positions are taken before the markers are removed. The string must contain
		// {start} before {end}, plus a "/", for the spans below to stay in range.
		int start = info.indexOf("{start}");
		int end = info.indexOf("{end}");
		info = info.replace("{start}", "").replace("{end}", "");
		int icon = info.indexOf("/");

		SpannableString spannableString = new SpannableString(info);
		spannableString.setSpan(new ForegroundColorSpan(Color.GRAY),
				0, start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		// end still counts the 7-character {start} before it, so end - 7 is where {end} sits in
		// the cleaned text. For example, "ab{start}cd{end}ef" gives start 2 and end 11, and the
		// cleaned "abcdef" is gray over 0-2, blue over 2-4 and gray over 4-6.
		spannableString.setSpan(new ForegroundColorSpan(Color.rgb(0x54, 0x70, 0xa9)),
				start, end - 7, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		spannableString.setSpan(new ForegroundColorSpan(Color.GRAY),
				end - 7, info.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		// 图片
		Drawable draw = getResources().getDrawable(EmojiIosIds.heart);
		// ImageSpan draws the drawable within its bounds, so the bounds are set to its intrinsic
		// size first.
		draw.setBounds(0, 0, draw.getIntrinsicWidth(),
				draw.getIntrinsicHeight());
		ImageSpan span = new ImageSpan(draw, ImageSpan.ALIGN_BASELINE);
		// The first "/" of the cleaned text is drawn as the heart image, covering exactly that one
		// character.
		spannableString.setSpan(span, icon, icon + 1,
				Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		qtLinkView.setText(spannableString);
		qtLinkView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				AppLauncher.openLinkWith(AboutActivity.this, HelpLinks.websiteUrl);
			}
		});

		AppHelper.getAppConfig(this);
		if (AppConfig.debug) {
			// ten taps on the title's right button turn on developer mode
			developerToggle.setOnClickListener(new View.OnClickListener() {
				// The count lives in this listener, so it starts over whenever the activity is
				// recreated.
				int clickCount;

				@Override
				public void onClick(View arg0) {
					clickCount++;
					// Only the tenth tap acts; later taps keep counting without repeating the
					// toast.
					if (clickCount == 10) {
						AppHelper.asQtApplication(AboutActivity.this).enableDeveloperMode();
						Toast.makeText(getApplicationContext(), getString(HomepageResources.developer_mode_has_been_opened), Toast.LENGTH_SHORT).show();
					}
				}
			});
		}

	}

	private void refreshUpdateState() {
		UpdateChecker checker = UpdateChecker.getInstance(getApplicationContext());
		// A known new version shows the tappable update icon and hides newVersionHint; otherwise
		// it is the reverse.
		if (checker.getPreferences().hasNewVersion()) {
			updateIcon.setVisibility(View.VISIBLE);
			newVersionHint.setVisibility(View.GONE);
		} else {
			updateIcon.setVisibility(View.GONE);
			newVersionHint.setVisibility(View.VISIBLE);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews calls findViewById, and the views must exist
		// before initListener and refreshUpdateState use them.
		setContentView(LayoutRes2.activity_about);
		initViews();
		initListener();
		refreshUpdateState();
		// The check runs after the first refresh, so the indicator first reflects the stored prefs
		// and can later change through onVersion.
		UpdateChecker.getInstance(getApplicationContext()).checkForUpdate();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onVersion(VersionUpdateEvent event) {
		refreshUpdateState();
	}
}
