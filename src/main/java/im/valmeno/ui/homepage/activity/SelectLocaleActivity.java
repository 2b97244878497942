/*
 * Lists the supported locales, lets the user pick one and applies it on save. The save button
 * starts disabled, and the adapter's change listener enables it only when the picked language
 * differs from the current one. Saving stores the locale through LocaleManager and posts
 * ClearAppCacheEvent. After a one-second delay behind a loading dialog, it closes this screen,
 * opens the baseUrl + "main" link in a new task and posts ChangeLocaleEvent.
 */
package im.valmeno.ui.homepage.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import im.valmeno.common.AppHelper;
import im.valmeno.common.event.app.ChangeLocaleEvent;
import im.valmeno.common.event.app.ClearAppCacheEvent;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.ui.homepage.ColorRes2;
import im.valmeno.ui.homepage.HomepageViewIds;
import im.valmeno.ui.homepage.LayoutRes2;
import im.valmeno.ui.homepage.HomepageResources;
import im.valmeno.ui.homepage.adapter.LanguageAdapter;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

import java.util.Locale;

@Route(path = "/home/select/locale")
public class SelectLocaleActivity extends LoginedTitleActivity {

    RecyclerView localeList;

    LocaleManager localeManager;
    LanguageAdapter localeAdapter;

    private Dialog loadingDialog;

    private void onClickBack() {
        finish();
    }

    private void onSaveClick() {
        applyLocale();
    }

    private void applyLocale() {
        getLoadingDialog().show();
        // Captured before the delayed block so the same locale is both stored now and sent in
        // ChangeLocaleEvent later.
        Locale newLocale = localeAdapter.getCurrentLocale();
        localeManager.selectLocale(newLocale);
        AppHelper.eventBus.post(new ClearAppCacheEvent(getActivity()));
        // Runs after 1000 ms; the loading dialog stays up for that wait and is cancelled before
        // finish and the new activity start.
        ThreadUtils.postDelayedOnMain(() -> {
            getLoadingDialog().cancel();
            finish();
            final Uri.Builder builder = Uri.parse(AppHelper.app.getConfig().baseUrl + "main").buildUpon();
            final Intent intent = new Intent(Intent.ACTION_VIEW, builder.build());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            AppHelper.eventBus.post(new ChangeLocaleEvent(getActivity(), newLocale));
        }, 1000L);


    }

    /**
     * Applies to every finish, both the back button and the save path, turning off the exit
     * animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_setting_language);
        localeManager = LocaleManager.getOrCreateInstance(getApplicationContext());
        localeList = findViewById(HomepageViewIds.setting_language_rv);
        ((TextView) findViewById(HomepageViewIds.tv_title)).setText(HomepageResources.setting_language);
        TextView save = findViewById(HomepageViewIds.tv_ok);
        save.setText(HomepageResources.save);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSaveClick();
            }
        });
        // Must follow setOnClickListener, which makes a view clickable; swapping the order would
        // leave save enabled before any change.
        save.setClickable(false);
        findViewById(HomepageViewIds.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBack();
            }
        });

        localeAdapter = new LanguageAdapter(LocaleManager.getSupportedLocales(),
                getApplicationContext());
        localeAdapter.setCurrentLocale(localeManager.getLocale());
        localeAdapter.addListener(new LanguageAdapter.OnLocaleChangeListener() {
            @Override
            public void onLocaleChanged(Locale locale) {
                // Only language codes are compared, so a locale that differs from the current one
                // only by country keeps save disabled; e.g. current en and picked fr enables it
                // and colors it app_color.
                if (!locale.getLanguage().equals(localeManager.getLocale().getLanguage())) {
                    save.setClickable(true);
                    // Context.getColor exists from API 23 on; older devices use the deprecated
                    // Resources.getColor.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        save.setTextColor(getColor(ColorRes2.app_color));
                    } else {
                        save.setTextColor(getResources().getColor(ColorRes2.app_color));
                    }
                } else {
                    save.setClickable(false);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        save.setTextColor(getColor(ColorRes2.low_text_color));
                    } else {
                        save.setTextColor(getResources().getColor(ColorRes2.low_text_color));
                    }
                }

            }
        });

        localeList.setLayoutManager(new LinearLayoutManager(SelectLocaleActivity.this));
        // Removing the animator stops rows from animating when the adapter rebinds them for a new
        // selection.
        localeList.setItemAnimator(null);
        localeList.setAdapter(localeAdapter);
    }

    /**
     * Created once on first use and reused for later saves.
     */
    protected Dialog getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = DialogFactory.createMessageProgress(SelectLocaleActivity.this, null, false);
        }
        return loadingDialog;
    }
}
