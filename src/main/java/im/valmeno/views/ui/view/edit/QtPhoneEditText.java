/*
 * A PhoneEditText whose country tap, after notifying any click listener, opens the
 * "/commonview/select/country" route and applies the code and name the picker returns.
 */
package im.valmeno.views.ui.view.edit;

import android.content.Context;
import android.util.AttributeSet;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.thread.callback.VarargsCallback;

public class QtPhoneEditText extends PhoneEditText {


    public QtPhoneEditText(Context context) {
        super(context);
    }

    @Override
    protected void onClickCountry() {
        super.onClickCountry();
        RouteBuilder builder = RouteBuilder.of("/commonview/select/country");
        builder.putFunction("selectCountry", new VarargsCallback<String>() {
            @Override
            public void invoke(String[] data) {
                // The callback expects the code in data[0] and the name in data[1]; both setters
                // invalidate, so the drawable redraws with the new values.
                setCountryCode(data[0]);
                setCountryName(data[1]);
            }
        });
        builder.navigate();
    }

    public QtPhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QtPhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
