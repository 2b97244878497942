/*
 * Registers a new account starting from the login screen. An account number is typed, the register
 * link is tapped, and the SMS code read from the StandInServer is entered. The avatar is then
 * picked by faking the album's result and cropped on the crop screen. Robolectric does not pass
 * results between activities, so each result is handed to the info screen with receiveResult. The
 * test ends on the main screen and checks that the server holds an avatar for the account.
 */
package com.cisdi.im.start;

import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.emoji.ios8.StringIds;
import app.emoji.ios8.ViewIds;
import app.login.ui.PasswordLoginFragment;
import app.modules.user.login.R;
import im.valmeno.album.bean.AlbumFile;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.login.activity.CropActivity;
import im.valmeno.ui.login.activity.IdentifyCodeActivity;
import im.valmeno.ui.login.activity.LoginActivity;
import im.valmeno.ui.login.activity.PersonalInfoRegistrationActivity;
import im.valmeno.ui.login.activity.RegisterActivity;
import im.valmeno.ui.login.ui.IdentifyCodeView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import standin.server.StandInServer;

/**
 * From the start's login screen, registering: the avatar, which the registration asks for, is
 * picked from the album and cropped on the crop screen, and the new account, its avatar uploaded,
 * lands on the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AvatarCropJobTest {

    @Test
    public void theCroppedAvatarCompletesTheRegistration() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity login = StartApp.launchToLogin(app);
        // Finds the PasswordLoginFragment among the login screen's fragments. get() throws if it
        // is absent.
        View page = login.getSupportFragmentManager().getFragments().stream()
                .filter(PasswordLoginFragment.class::isInstance).findFirst().get().getView();
        ((EditText) page.findViewById(R.id.etAccount)).setText("13800000031");
        StartApp.tap(login, page.findViewById(R.id.tvRegister));
        Activity register = StartApp.show(StartApp.next(app, RegisterActivity.class.getName()));
        StartApp.tap(register, register.findViewById(ViewIds.btn_next_step));
        // The code screen's content holds an IdentifyCodeView as its first child, which takes the
        // code the server sent.
        View identify = StartApp.show(StartApp.next(app, IdentifyCodeActivity.class.getName())).findViewById(android.R.id.content);
        ((IdentifyCodeView) ((ViewGroup) identify).getChildAt(0)).fourEditLayout.setValue(server.smsCode("13800000031"));
        Activity info = StartApp.show(StartApp.next(app, PersonalInfoRegistrationActivity.class.getName()));

        // the avatar: from the album, where the user picks a picture
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        // Tapping the avatar opens a dialog, and P7Steps.click finds the album choice in it by its
        // visible text.
        StartApp.tap(info, info.findViewById(ViewIds.iv_avatar));
        P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(StringIds.login_v2_selector_from_album));
        // The album screen is matched by its class name as a string, and its intent is kept so its
        // result can be faked.
        Intent album = StartApp.next(app, "im.valmeno.album.ui.AlbumActivity");
        File picture = new File(app.getCacheDir(), "picture.png");
        // Native graphics mode lets this 400 by 300 blue bitmap be compressed into a real PNG file
        // in the cache directory.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AlbumFile chosen = new AlbumFile();
        chosen.setPath(picture.getPath());
        ArrayList<AlbumFile> chosenList = new ArrayList<>();
        chosenList.add(chosen);
        // Stands in for the user's pick by returning the album intent with RESULT_OK and a
        // one-file list under the key the info screen reads.
        shadowOf(info).receiveResult(album, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("KEY_RETURN_CHOOSE_ALBUM_LIST", chosenList));

        // The crop screen is the one the info screen starts after receiving the picked picture.
        Intent cropping = StartApp.next(app, CropActivity.class.getName());
        Activity crop = StartApp.show(cropping);
        StartApp.tap(crop, crop.findViewById(ViewIds.tv_crop));
        // Cropping finishes the screen after the tap, not at once, so the test polls for it.
        P7Steps.waitUntil(crop::isFinishing);
        // Passes the crop screen's own result code and intent back to the info screen.
        shadowOf(info).receiveResult(cropping, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        ((EditText) info.findViewById(ViewIds.et_nudge)).setText("Wang Wei");
        ((EditText) info.findViewById(ViewIds.et_input_password)).setText("Secret-1234");
        StartApp.tap(info, info.findViewById(ViewIds.btn_complete));
        StartApp.show(StartApp.next(app, StartApp.MAIN));
        // An avatar that is not empty shows the cropped picture was uploaded for the new account.
        assertNotEquals("", server.accountAvatar(server.accountIdOf("13800000031")));
    }
}
