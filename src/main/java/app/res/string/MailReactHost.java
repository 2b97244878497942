/*
 * Provides the React Native host for the mail UI, with one instance per application. getInstance
 * looks the host up on the QtApplication, and if that lookup throws it creates and registers one.
 * The host adds the mail package to the base packages, loads its bundle from the app assets and
 * starts the module "index". Developer support is on only when mail debugging is enabled.
 */
package app.res.string;

import android.app.Application;
import android.content.Context;

import com.facebook.react.ReactPackage;

import app.mail.config.MailConfig;

import cn.valmeno.android.rn.lib.BaseReactNativeHost;
import cn.valmeno.ui.rn.module.QtMailPackage;

import im.valmeno.common.AppHelper;
import im.valmeno.common.QtApplication;

import java.util.List;

import javax.annotation.Nullable;

public class MailReactHost extends BaseReactNativeHost {

    private MailReactHost(Application application) {
        super(application);
    }

    public static MailReactHost getInstance(Context context) {
        try {
            return AppHelper.asQtApplication(context).getInstance(MailReactHost.class);
        } catch (ClassNotFoundException e) {
            QtApplication app = AppHelper.asQtApplication(context);
            MailReactHost host = new MailReactHost(AppHelper.asQtApplication(context));
            app.register(host);
            return host;
        }
    }

    @Override
    protected List<ReactPackage> getPackages() {
        // The base list is extended in place with the mail package and then returned.
        List<ReactPackage> packages = super.getPackages();
        packages.add(QtMailPackage.getInstance());
        return packages;
    }

    @Override
    public boolean getUseDeveloperSupport() {
        return MailConfig.debugEnabled;
    }

    @Nullable
    @Override
    protected String getBundleAssetName() {
        // Asset path of the packaged mail bundle inside the app's assets.
        return "react/mail/index.android.bundle";
    }

    @Override
    protected String getJSMainModuleName() {
        return "index";
    }
}
