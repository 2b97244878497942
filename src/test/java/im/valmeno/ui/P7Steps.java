package im.valmeno.ui;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.connection.ConnectionManager;
import app.contact.impl.AccountHelper;
import app.datasync.DataSyncManager;
import app.emoji.ios9.ViewIds;
import app.login.AccountLander;
import im.valmeno.dbmanager.ex.DbException;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the tests of the login, team and pay screens share: waiting for the app's background work,
 * the page it opened next, and the dialog it shows.
 */
public final class P7Steps {

    private P7Steps() {
    }

    /**
     * Runs the main looper until the condition holds, as the app's background work finishes; up to a
     * minute, since CI runs the suite on two loaded cores.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out; dialog: " + dialogTexts());
            shadowOf(Looper.getMainLooper()).idle();
            pause(20);
        }
    }

    /**
     * Runs the call on a thread of its own, as the app runs such work off the main thread, while the
     * main looper runs; returns its result, or throws what it threw (an Error as itself).
     */
    public static <T> T offMain(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<>(call);
        new Thread(task).start();
        waitUntil(task::isDone);
        try {
            return task.get();
        } catch (ExecutionException e) {
            if (e.getCause() instanceof Error) throw (Error) e.getCause();
            throw (Exception) e.getCause();
        }
    }

    /**
     * Brings the account's IM connection up with the app's forced login and waits until it stands;
     * on a loaded machine the first attempt can miss its second and the app's own retries bring it up.
     */
    public static void connect(AccountLander lander) {
        Thread login = new Thread(() -> ConnectionManager.getInstance(lander).login(true));
        login.start();
        waitUntil(() -> !login.isAlive() && ConnectionManager.getInstance(lander).isClientConnected());
    }

    /**
     * What the app's data sync does after each sign-in: each account's own info stored. Tests that
     * sign several accounts in on one phone run it before connecting one of them: the app keeps one
     * IM client, and an account's first request that finds no token cached (AidlTokenManager.isValid)
     * builds that account's client in place of the live one, dropping what the server sends meanwhile.
     */
    public static void syncAccountInfo(AccountLander... landers) throws IOException {
        for (AccountLander each : landers) {
            DataSyncManager.getInstance(each).syncAccountInfo();
            waitUntil(() -> ownInfoStored(each));
        }
    }

    /** Whether the account's own info, which the app's data sync stores off the main thread, is stored. */
    public static boolean ownInfoStored(AccountLander lander) {
        try {
            return AccountHelper.getInstance(lander).loadMyAccount() != null;
        } catch (DbException e) {
            throw new AssertionError(e);
        }
    }

    public static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The intent of the next activity of that type the app started, once the router's interceptors
     * (which run on their own thread) have let it through; others it opened meanwhile, such as the
     * projection box's 4G tip, are passed over.
     */
    public static Intent nextStarted(Class<? extends Activity> type) {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && type.getName().equals(started[0].getComponent().getClassName()));
        return started[0];
    }

    /** The next activity of that type the app started, brought up with the intent it was started with. */
    public static <T extends Activity> T nextActivity(Class<T> type) {
        return Robolectric.buildActivity(type, nextStarted(type)).setup().get();
    }

    /**
     * The chat screen shows its message list: its facade has loaded (off the main thread) and the
     * input's listeners are bound with the list, so a tap on send is taken.
     */
    public static boolean chatShown(Activity chat) {
        ListView messages = chat.findViewById(ViewIds.lv_chat_listview);
        return messages != null && messages.getAdapter() != null;
    }

    public static boolean dialogShows(String text) {
        String texts = dialogTexts();
        return texts != null && texts.contains("|" + text + "|");
    }

    /** The texts of the dialog showing, each between '|'; null when none shows. */
    public static String dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        StringBuilder texts = new StringBuilder("|");
        collectTexts(dialog.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Clicks the view under root that shows the text. */
    public static boolean click(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (click(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Clicks the item (the nearest clickable view around the text) that shows the text. */
    public static boolean clickItem(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            for (View item = view; item != null; item = item.getParent() instanceof View ? (View) item.getParent() : null) {
                if (item.hasOnClickListeners()) return item.performClick();
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickItem(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
