/*
 * Static helpers that turn a plain EditText into a phone-number field by replacing its compound
 * drawables (index 0 is left, 2 is right): the left slot gets a CountryDrawable or a
 * LeftTextDrawable hint, and the right slot gets a ClearDrawable. Each render method also installs
 * a touch listener that turns taps on those slots into actions. The getters and setters later find
 * the country code by checking whether slot 0 holds a CountryDrawable, and fall back to defaults
 * when it does not, so they only reflect a country after renderPhoneEditText has run. Each
 * instance, looked up per LanderContainer, only keeps a local country code parsed from the
 * container's tag.
 */
package im.valmeno.views.ui.view.edit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.PhoneNumber;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.callback.VarargsCallback;
import im.valmeno.views.ArrayRes;
import im.valmeno.views.ColorRes2;

public class PhoneEditHelper {
    /**
     * Fallback code, used when the left slot holds no CountryDrawable or when renderPhoneEditText
     * gets a null code.
     */
    public static final String DEFAULT_COUNTRY_CODE = "+86";
    public static final String DEFAULT_COUNTRY_NAME = "China";
    /**
     * Stays "+86" when parsing the container tag fails in the constructor.
     */
    String localCountryCode = DEFAULT_COUNTRY_CODE;

    /**
     * Parses the container tag as a phone number and keeps its country part; on
     * ParsePhoneNumberException the stack trace is printed and the default code is kept.
     */
    public PhoneEditHelper(LanderContainer container) {
        try {
            PhoneNumber phoneNumber = PhoneNumber.parse(container.getTag());
            localCountryCode = phoneNumber.getCountry();
        } catch (PhoneNumber.ParsePhoneNumberException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless the left slot holds a CountryDrawable; setting the same four drawables
     * again makes the view lay out and redraw them.
     */
    public static void addCountrySelectedListener(EditText editText, CountryDrawable.OnChangeListener listener) {
        Drawable[] compoundDrawables = editText.getCompoundDrawables();
        if (compoundDrawables[0] instanceof CountryDrawable) {
            ((CountryDrawable) compoundDrawables[0]).setOnChangeCodeListener(listener);
            editText.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
        }
    }

    /**
     * Returns "+86" for a field that was never rendered as a phone field.
     */
    public static String getCountryCode(EditText editText) {
        Drawable[] compoundDrawables = editText.getCompoundDrawables();
        String countryCode = DEFAULT_COUNTRY_CODE;
        if (compoundDrawables[0] instanceof CountryDrawable) {
            countryCode = ((CountryDrawable) compoundDrawables[0]).getCountryCode();
        }
        return countryCode;
    }

    /**
     * The two string arrays are read as parallel lists: the code is matched exactly against
     * select_country_code, and the name at the same index in select_country_simple_name is
     * returned. For example, a match at index 3 returns the fourth simple name. A null or empty
     * code returns "" before any resources are read, and an unmatched code also returns "".
     */
    public static String getCountrySimpleName(@NonNull Context context, String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return "";
        }
        String[] countryList = context.getResources().getStringArray(ArrayRes.select_country_code);
        String[] countryName = context.getResources().getStringArray(ArrayRes.select_country_simple_name);
        for (int i = 0; i < countryList.length; i++) {
            if (countryCode.equals(countryList[i])) {
                return countryName[i];
            }
        }
        return "";
    }

    /**
     * Returns the container's registered helper; if the lookup throws ClassNotFoundException, a
     * new helper is built from the container, registered, and whatever register returns is handed
     * back.
     */
    public static PhoneEditHelper getInstance(LanderContainer container) {
        try {
            return (PhoneEditHelper) container.getService(PhoneEditHelper.class);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return container.register(new PhoneEditHelper(container));
        }
    }

    /**
     * Unlike getCountryCode, a field without a CountryDrawable yields an empty country part here,
     * not "+86"; the number part is the raw field text.
     */
    public static PhoneNumber getPhoneNumber(EditText editText) {
        Drawable[] compoundDrawables = editText.getCompoundDrawables();
        if (compoundDrawables[0] instanceof CountryDrawable) {
            String countryCode = ((CountryDrawable) compoundDrawables[0]).getCountryCode();
            return new PhoneNumber(countryCode, editText.getText().toString());
        }
        return new PhoneNumber("", editText.getText().toString());
    }

    public static boolean isPhoneEditText(EditText editText) {
        Drawable[] compoundDrawables = editText.getCompoundDrawables();
        if (compoundDrawables[0] instanceof CountryDrawable) {
            return true;
        }
        return false;
    }

    /**
     * Wraps the current right drawable in a ClearDrawable and installs a touch listener that
     * empties the text on a tap in the right-hand strip. Because setOnTouchListener replaces any
     * earlier listener, the last render call on a view decides which taps are handled.
     */
    public static ClearDrawable renderEditTextClear(EditText editText) {
        Drawable[] compoundDrawables = editText.getCompoundDrawables();
        ClearDrawable rightDrawable = new ClearDrawable(editText, compoundDrawables[2]);
        rightDrawable.setBounds(0, 0, rightDrawable.getIntrinsicWidth(), -1);
        editText.setCompoundDrawables(compoundDrawables[0],
                compoundDrawables[1],
                rightDrawable,
                compoundDrawables[3]);
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // The slot is checked again at touch time because the drawables may have been
                // swapped since rendering. With a 600px-wide view and a 48px drawable, only x >
                // 552 and y above the drawable's height clear the text; returning true consumes
                // the tap, and false lets the EditText handle it.
                if (editText.getCompoundDrawables()[2] instanceof ClearDrawable
                        && event.getX() > editText.getMeasuredWidth() - rightDrawable.getIntrinsicWidth()
                        && event.getY() < rightDrawable.getIntrinsicHeight()) { // 表示点在rightDrawable里
                    LogUtils.logDebug("Touch ClearDrawable.");
                    editText.getText().clear();
                    return true;
                }
                return false;
            }
        });
        return rightDrawable;
    }

    public static void renderHintToLeft(EditText editText, String hint) {
        // Uses the view's current default hint color.
        renderHintToLeft(editText, hint, editText.getHintTextColors().getDefaultColor());
    }

    public static CountryDrawable renderPhoneEditText(EditText editText) {
        return renderPhoneEditText(editText, DEFAULT_COUNTRY_CODE);
    }

    /**
     * Does nothing unless the left slot holds a CountryDrawable; updates both the code and its
     * looked-up short name, then re-applies the drawables so the view redraws.
     */
    public static void setCountryCodeToEditText(String countryCode, EditText editText) {
        Drawable[] compoundDrawables = editText.getCompoundDrawables();
        if (compoundDrawables[0] instanceof CountryDrawable) {
            ((CountryDrawable) compoundDrawables[0]).setCountryCode(countryCode);
            ((CountryDrawable) compoundDrawables[0]).setCountryName(PhoneEditHelper.getCountrySimpleName(editText.getContext(), countryCode));
            editText.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
        }
    }

    /**
     * The hint drawable wraps the previous left drawable. An existing ClearDrawable in the right
     * slot is reused rather than wrapped again, so repeated calls do not nest clear drawables.
     */
    public static void renderHintToLeft(EditText editText, String hint, @ColorInt int hintTextColor) {
        Drawable[] compoundDrawables = editText.getCompoundDrawables();
        LeftTextDrawable left = new LeftTextDrawable(editText, compoundDrawables[0], hintTextColor);
        left.setLeftHint(hint);
        left.setBounds(0, 0, left.getIntrinsicWidth(), -1);
        ClearDrawable clearDrawable;
        if (compoundDrawables[2] instanceof ClearDrawable) {
            clearDrawable = (ClearDrawable) compoundDrawables[2];
        } else {
            clearDrawable = new ClearDrawable(editText, compoundDrawables[2]);
        }
        editText.setCompoundDrawables(left,
                compoundDrawables[1],
                clearDrawable,
                compoundDrawables[3]);
        // Copies the drawable into a final local because clearDrawable is assigned in two branches
        // and cannot itself be captured by the anonymous listener.
        final ClearDrawable rightDrawable = clearDrawable;
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (editText.getCompoundDrawables()[2] instanceof ClearDrawable
                        && event.getX() > editText.getMeasuredWidth() - rightDrawable.getIntrinsicWidth()
                        && event.getY() < rightDrawable.getIntrinsicHeight()) { // 表示点在rightDrawable里
                    LogUtils.logDebug("Touch ClearDrawable.");
                    editText.getText().clear();
                    return true;
                }
                return false;
            }
        });
    }

    public static CountryDrawable renderPhoneEditText(EditText editText, String countryCode) {
        // Takes the text color from the phone_number_country color resource.
        return renderPhoneEditText(editText, countryCode, editText.getResources().getColor(ColorRes2.phone_number_country));
    }

    public static CountryDrawable renderPhoneEditText(EditText editText, String countryCode, @ColorInt int textColor) {
        // A null code becomes "+86", and its name is looked up like any other code.
        if (countryCode == null) {
            countryCode = DEFAULT_COUNTRY_CODE;
        }
        Drawable[] compoundDrawables = editText.getCompoundDrawables();
        CountryDrawable countryDrawable = new CountryDrawable(editText, compoundDrawables[0], textColor);
        countryDrawable.setCountryCode(countryCode);
        countryDrawable.setCountryName(getCountrySimpleName(editText.getContext(), countryCode));
        // A tap on the country area opens the "/commonview/select/country" route and passes a
        // "selectCountry" callback to it.
        countryDrawable.setOnClickCountry(new CountryDrawable.OnClickListener() {
            @Override
            public void onClick(CountryDrawable drawable) {
                RouteBuilder builder = RouteBuilder.of("/commonview/select/country");
                builder.putFunction("selectCountry", new VarargsCallback<String>() {
                    @Override
                    public void invoke(String[] data) {
                        // The callback reads only data[0] as the new code and looks the name up
                        // locally, so the returned array must hold at least one element. onChange
                        // is called on the drawable and the view is invalidated so the new text is
                        // drawn.
                        countryDrawable.setCountryCode(data[0]);
                        countryDrawable.setCountryName(PhoneEditHelper.getCountrySimpleName(editText.getContext(), data[0]));
                        countryDrawable.onChange();
                        editText.invalidate();
                    }
                });
                builder.navigate();
            }
        });
        countryDrawable.setBounds(0, 0, countryDrawable.getIntrinsicWidth(), -1);
        ClearDrawable clearDrawable;
        // Reuses a ClearDrawable already in the right slot instead of wrapping it a second time.
        if (compoundDrawables[2] instanceof ClearDrawable) {
            clearDrawable = (ClearDrawable) compoundDrawables[2];
        } else {
            clearDrawable = new ClearDrawable(editText, compoundDrawables[2]);
        }

        boolean isAlreadyHasClearDrawable = compoundDrawables[2] instanceof ClearDrawable;
        editText.setCompoundDrawables(countryDrawable,
                compoundDrawables[1],
                clearDrawable,
                compoundDrawables[3]);
        final ClearDrawable rightDrawable = clearDrawable;
        // Taps are routed by region. The top-left box of the country drawable's width and height
        // goes first to CountryDrawable.onTouchEvent, whose result is returned. Otherwise a tap in
        // the right strip clears the text, but only while the ClearDrawable reports itself as
        // shown. Every other tap returns false so normal editing proceeds.
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Reads the drawables again at event time; this local shadows the array captured
                // during rendering.
                Drawable[] compoundDrawables = editText.getCompoundDrawables();
                if (compoundDrawables[0] instanceof CountryDrawable
                        && event.getX() < countryDrawable.getIntrinsicWidth()
                        && event.getY() < countryDrawable.getIntrinsicHeight()
                ) {
                    LogUtils.logDebug("Touch countryDrawable.");
                    return countryDrawable.onTouchEvent(event);
                } else if (compoundDrawables[2] instanceof ClearDrawable
                        && ((ClearDrawable) compoundDrawables[2]).isShowed()
                        && event.getX() > editText.getMeasuredWidth() - rightDrawable.getIntrinsicWidth()
                        && event.getY() < rightDrawable.getIntrinsicHeight() // 表示点在rightDrawable里
                ) {
                    LogUtils.logDebug("Touch ClearDrawable.");
                    editText.getText().clear();
                    return true;
                }

                return false;
            }
        });
        return countryDrawable;
    }
}
