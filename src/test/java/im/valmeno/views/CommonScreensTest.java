/*
 * Opens shared activities that report back through callbacks, and checks the error text lookup.
 * Each callback is registered in AppHelper.functions under an id passed as an intent extra.
 * withFunction stores the callback and builds the intent, so each screen reaches its caller
 * through that id. The error test checks how a code is taken from a DataException or from a
 * bracketed number in an exception message.
 */
package im.valmeno.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import im.valmeno.common.AppHelper;
import im.valmeno.common.exception.DataException;
import im.valmeno.common.utils.thread.function.VarargsFunction;
import im.valmeno.views.ui.activity.CommonDialogActivity;
import im.valmeno.views.ui.activity.SelectCountryActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The common screens other parts open by route: the dialog host, the country picker, the error text. */
@RunWith(RobolectricTestRunner.class)
public class CommonScreensTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * The id is test- plus the extra key, so two tests using the same key overwrite one entry in
     * the shared functions map.
     */
    private Intent withFunction(Class<?> activity, String key, VarargsFunction<Object> function) {
        String id = "test-" + key;
        AppHelper.functions.put(id, function);
        return new Intent(app, activity).putExtra(key, id);
    }

    @Test
    public void dialogActivityHandsItselfAndItsViewToTheCaller() {
        List<Object> args = new ArrayList<>();
        Intent intent = withFunction(CommonDialogActivity.class, "onCreated", values -> args.add(values));
        CommonDialogActivity activity = Robolectric.buildActivity(CommonDialogActivity.class, intent).setup().get();
        // The callback gets its arguments as one array, with the activity first and then its view.
        Object[] values = (Object[]) args.get(0);
        assertSame(activity, values[0]);
        assertTrue(values[1] instanceof View);
    }

    @Test
    public void countryPickerPassesTheTappedCodeBackAndCloses() {
        // no phone-number config synced from the server yet: the default list that ships in the assets
        List<Object> picked = new ArrayList<>();
        Intent intent = withFunction(SelectCountryActivity.class, "selectCountry", values -> picked.add(values[0]));
        SelectCountryActivity activity = Robolectric.buildActivity(SelectCountryActivity.class, intent).setup().get();
        // The list is measured and laid out at 720 by 1280 by hand so its rows exist as children
        // to click.
        RecyclerView list = activity.findViewById(ViewIds.select_country_rv);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // Eight entries from the default list.
        assertEquals(8, list.getAdapter().getItemCount());

        // Child 1 is the second row on screen. Its code, +852, is what the callback receives as
        // its first argument.
        list.getChildAt(1).performClick();
        // Idling the main looper runs any work the click posted before the callback result and the
        // finish are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("+852", picked.get(0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void errorServiceGivesTheTextOfTheErrorsCode() {

        // A DataException carries its code directly, here 1000.
        assertEquals(app.getString(StringResources.error_1000), ErrorViewUtilsKt.getErrorText(new DataException("", 1000)).toString());
        // a message "fail [-1004]" carries the code in brackets, its sign dropped
        assertEquals(app.getString(StringResources.error_1004), ErrorViewUtilsKt.getErrorText(new Exception("fail [-1004]")).toString());
        // no code at all: the text of 999, the code for an unknown error
        assertEquals(app.getString(StringResources.error_999), ErrorViewUtilsKt.getErrorText(new Exception("timeout")).toString());
    }
}
