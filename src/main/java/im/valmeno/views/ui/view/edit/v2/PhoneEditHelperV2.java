/*
 * Turns an EditText into a phone or hint field by putting custom compound drawables in its slots
 * and routing taps on them with touch listeners. Left slot 0 can hold a country-code drawable or a
 * left hint drawable, and right slot 2 holds a clear button that wraps whatever drawable was there
 * before. Later reads such as getCountryCode and getPhoneNumber take the country code back out of
 * slot 0, so a field must first be rendered with renderPhoneEditText for those reads to see a
 * chosen code. Each render method calls setOnTouchListener, so only the listener from the last
 * render call on a field stays active.
 */
package im.valmeno.views.ui.view.edit.v2;

import android.content.Context;
import android.graphics.Color;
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
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.callback.VarargsCallback;
import im.valmeno.views.ArrayResources;

/**
 * All per-field state lives in the drawables attached to the EditText; an instance only carries
 * the country code parsed from its container's tag.
 */
public class PhoneEditHelperV2 {
    public static final String DEFAULT_COUNTRY_CODE = "+86";
    public static final String DEFAULT_COUNTRY_NAME = "China";

    /**
     * Public mutable statics: reassigning them changes the value seen by every later reader.
     */
    public static int TEXT_COLOR = Color.parseColor("#333333");
    public static int ARROW_COLOR = Color.parseColor("#666666");

    /**
     * Keeps "+86" when the container tag cannot be parsed as a phone number.
     */
    String localCountryCode = "+86";

    public PhoneEditHelperV2(LanderContainer container) {
        try {
            // Only ParsePhoneNumberException is caught, and its stack trace is printed; any other
            // exception from getTag or parse reaches the caller.
            PhoneNumber ph = PhoneNumber.parse(container.getTag());
            localCountryCode = ph.getCountry();
        } catch (PhoneNumber.ParsePhoneNumberException e) {
            e.printStackTrace();
        }

    }

    public static boolean isPhoneEditText(EditText editText) {
        Drawable[] drawables = editText.getCompoundDrawables();
        // Only the left slot is checked, so a CountryDrawableV2 placed in any other slot is not
        // recognised.
        if (drawables[0] instanceof CountryDrawableV2) {
            return true;
        }
        return false;
    }

    public static CountryDrawableV2 renderPhoneEditText(EditText editText,
                                                        final String countryCode,
                                                        @ColorInt int textColor,
                                                        @ColorInt int arrowColor) {
        // Passes a width of 68 straight to CountryDrawableV2.setWidth.
        return renderPhoneEditText(editText, countryCode, textColor, arrowColor, 68);
    }

    public static CountryDrawableV2 renderPhoneEditText(EditText editText,
                                                        String countryCode,
                                                        @ColorInt int textColor,
                                                        @ColorInt int arrowColor,
                                                        int width) {
        // A null callback means clearing the text notifies no one.
        return renderPhoneEditText(editText, countryCode, textColor, arrowColor, width, null);
    }

    public static CountryDrawableV2 renderPhoneEditText(
            final EditText editText,
            String countryCode,
            @ColorInt int textColor,
            @ColorInt int arrowColor,
            int width,
            final ClearCallBack callBack) {
        // Only null falls back to the default; an empty string is passed on as the code.
        if (countryCode == null) {
            countryCode = DEFAULT_COUNTRY_CODE;
        }
        // Snapshot taken before replacement so the existing top, right and bottom drawables can be
        // carried over.
        Drawable[] drawables = editText.getCompoundDrawables();
        final CountryDrawableV2 countryDrawable = new CountryDrawableV2(editText);
        countryDrawable.setTextColor(textColor);
        countryDrawable.setArrowColor(arrowColor);
        LogUtils.logDebug("手机区号：" + countryCode);
        countryDrawable.setCountryCode(countryCode);
        countryDrawable.setWidth(width);
        // setCompoundDrawables uses each drawable's own bounds, so bounds must be set first; the
        // height is fixed at 44dp converted to pixels.
        countryDrawable.setBounds(0, 0, countryDrawable.getIntrinsicWidth(), DensityUtils.dp2px(editText.getContext(), 44));

        countryDrawable.setOnClickCountry(new CountryDrawableV2.OnClickListener() {
            @Override
            public void onClick(CountryDrawableV2 view) {
            // open the country picker and apply the selected code
            RouteBuilder routeBuilder = RouteBuilder.of("/commonview/select/country");
            // The picker hands back values and the first one becomes the code; onChange and
            // invalidate then make the field redraw with it.
            routeBuilder.putFunction("selectCountry", new VarargsCallback<String>() {
                @Override
                public void invoke(String[] p) {
                    countryDrawable.setCountryCode(p[0]);
                    countryDrawable.onChange();
                    editText.invalidate();
                }
            });
            routeBuilder.navigate();
            }
        });

        ClearDrawableV2 rightDrawable;
        // Reusing an existing ClearDrawableV2 stops repeated renders from wrapping a clear
        // drawable inside another one.
        if (drawables[2] instanceof ClearDrawableV2) {
            rightDrawable = (ClearDrawableV2) drawables[2];
        } else {
            rightDrawable = new ClearDrawableV2(editText, drawables[2]);
        }
        rightDrawable.setBounds(0, 0, rightDrawable.getIntrinsicWidth(), DensityUtils.dp2px(editText.getContext(), 44));
        final ClearDrawableV2 finalRightDrawable = rightDrawable;
        boolean revatStyle = drawables[2] instanceof ClearDrawableV2;
        editText.setCompoundDrawables(countryDrawable, drawables[1], rightDrawable, drawables[3]);
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Drawables are read again on every touch, so the checks follow whatever the slots
                // hold now, not what they held at render time.
                Drawable[] compoundDrawables = editText.getCompoundDrawables();
                // The country hit area is measured from the view's top-left corner and ignores
                // padding; with a 200px-wide drawable, a touch at x=150 near the top goes to the
                // drawable.
                if (compoundDrawables[0] instanceof CountryDrawableV2
                        && (event.getX() < (countryDrawable.getIntrinsicWidth()))
                        && event.getY() < countryDrawable.getIntrinsicHeight()) {
                    LogUtils.logInfo("Touch countryDrawable.");
                    return countryDrawable.onTouchEvent(event);
                } else if (compoundDrawables[2] instanceof ClearDrawableV2
                        && ((ClearDrawableV2) compoundDrawables[2]).isShowed()
                        && event.getX()
                        > (editText.getMeasuredWidth() - finalRightDrawable.getIntrinsicWidth() - (finalRightDrawable.getIntrinsicWidth() / 2))
                        && event.getY() < (finalRightDrawable.getIntrinsicHeight() + (finalRightDrawable.getIntrinsicHeight() / 2))) {
                    // Reached only while the clear icon is showing and the touch falls within 1.5
                    // icon widths of the right edge and 1.5 icon heights from the top; for a 600px
                    // field and a 40px icon, x must exceed 600-40-20=540.
                    LogUtils.logInfo("Touch ClearDrawable.");
                    // Text is cleared and the callback fired only when there is text, but the
                    // touch is consumed either way, so the EditText's own touch handling does not
                    // run.
                    if (editText.getText().length() > 0) {
                        editText.getText().clear();
                        if (callBack != null) {
                            callBack.clearEditTextContent();
                        }
                    }
                    return true;

                }
                // Returning false lets the EditText handle the touch normally, for example placing
                // the cursor.
                return false;
            }
        });
        return countryDrawable;
    }

    public static void renderHintToLeft(EditText editText, String hint, @ColorInt final int color) {
        // Type 0 means a single hint; the empty second hint is unused on that path.
        renderHintToLeft(editText, hint, "", color, 0);
    }

    public static void renderHintToLeft(final EditText editText, String hint1, String hint2, @ColorInt final int color, int type) {
        Drawable[] drawables = editText.getCompoundDrawables();
        LeftTextDrawableV2 leftDrawable = new LeftTextDrawableV2(editText, color);
        // Type 0 sets one hint and a width of 87; type 1 sets a right padding of 10 and two hints;
        // any other type leaves the drawable without a hint.
        if (type == 0) {
            leftDrawable.setLeftHint(hint1);
            leftDrawable.setWidth(87);
        } else if (type == 1) {
            leftDrawable.setPaddingRight(10);
            leftDrawable.setLeftHint(hint1, hint2);
        }
        leftDrawable.setBounds(0, 0, leftDrawable.getIntrinsicWidth(), DensityUtils.dp2px(editText.getContext(), 44));
        final ClearDrawableV2 rightDrawable;
        if (drawables[2] instanceof ClearDrawableV2) {
            rightDrawable = (ClearDrawableV2) drawables[2];
        } else {
            rightDrawable = new ClearDrawableV2(editText, drawables[2]);
        }
        rightDrawable.setBounds(0, 0, rightDrawable.getIntrinsicWidth(), DensityUtils.dp2px(editText.getContext(), 44));
        editText.setCompoundDrawables(leftDrawable, drawables[1], rightDrawable, drawables[3]);
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Drawable[] compoundDrawables = editText.getCompoundDrawables();
                // Unlike the phone field, this neither checks isShowed nor notifies a callback,
                // and it clears even when the text is already empty.
                if (compoundDrawables[2] instanceof ClearDrawableV2
                        && event.getX() > (editText.getMeasuredWidth() - rightDrawable.getIntrinsicWidth() - (rightDrawable.getIntrinsicWidth() / 2))
                        && event.getY() < (rightDrawable.getIntrinsicHeight() + (rightDrawable.getIntrinsicHeight() / 2))) {
                    LogUtils.logInfo("Touch ClearDrawable.");
                    editText.getText().clear();
                    return true;
                }
                return false;
            }
        });
    }

    public static void renderClearToRight(final EditText editText) {
        Drawable[] drawables = editText.getCompoundDrawables();
        ClearDrawableV2 rightDrawable;
        if (drawables[2] instanceof ClearDrawableV2) {
            rightDrawable = (ClearDrawableV2) drawables[2];
        } else {
            rightDrawable = new ClearDrawableV2(editText, drawables[2]);
        }
        rightDrawable.setBounds(0, 0, rightDrawable.getIntrinsicWidth(), DensityUtils.dp2px(editText.getContext(), 44));
        final ClearDrawableV2 finalRightDrawable = rightDrawable;
        editText.setCompoundDrawables(drawables[0], drawables[1], rightDrawable, drawables[3]);
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Drawable[] compoundDrawables = editText.getCompoundDrawables();
                // Tighter hit area of exactly one icon width from the right and one icon height
                // from the top; for a 600px field and a 40px icon, x must exceed 560.
                if (compoundDrawables[2] instanceof ClearDrawableV2
                        && event.getX() > (editText.getMeasuredWidth() - finalRightDrawable.getIntrinsicWidth())
                        && event.getY() < (finalRightDrawable.getIntrinsicHeight())) {
                    LogUtils.logInfo("Touch ClearDrawable.");
                    editText.getText().clear();
                    return true;
                }
                return false;
            }
        });
    }

    public static void renderClearToRightBigClickScope(final EditText editText) {
        Drawable[] drawables = editText.getCompoundDrawables();
        ClearDrawableV2 rightDrawable;
        if (drawables[2] instanceof ClearDrawableV2) {
            rightDrawable = (ClearDrawableV2) drawables[2];
        } else {
            rightDrawable = new ClearDrawableV2(editText, drawables[2]);
        }
        rightDrawable.setBounds(0, 0, rightDrawable.getIntrinsicWidth(), DensityUtils.dp2px(editText.getContext(), 44));
        final ClearDrawableV2 finalRightDrawable = rightDrawable;
        editText.setCompoundDrawables(drawables[0], drawables[1], rightDrawable, drawables[3]);
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Drawable[] compoundDrawables = editText.getCompoundDrawables();
                // Hit area is a fixed 50dp strip at the right edge, whatever the icon's width,
                // which makes it easier to hit than the icon itself.
                if (compoundDrawables[2] instanceof ClearDrawableV2
                        && event.getX() > (editText.getMeasuredWidth() - DensityUtils.dp2px(editText.getContext(), 50))
                        && event.getY() < (finalRightDrawable.getIntrinsicHeight())) {
                    LogUtils.logInfo("Touch ClearDrawable.");
                    editText.getText().clear();
                    return true;
                }
                return false;
            }
        });
    }

    public static ClearDrawableV2 renderEditTextClear(final EditText editText) {
        Drawable[] drawables = editText.getCompoundDrawables();
        // Always builds a new ClearDrawableV2, even if slot 2 already holds one, which then
        // becomes the wrapped drawable.
        final ClearDrawableV2 rightDrawable = new ClearDrawableV2(editText, drawables[2]);
        rightDrawable.setBounds(0, 0, rightDrawable.getIntrinsicWidth(), -1);
        editText.setCompoundDrawables(drawables[0], drawables[1], rightDrawable, drawables[3]);
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Drawable[] compoundDrawables = editText.getCompoundDrawables();
                if (compoundDrawables[2] instanceof ClearDrawableV2
                        && (event.getX() > (editText.getMeasuredWidth() - rightDrawable.getIntrinsicWidth()))
                        && event.getY() < rightDrawable.getIntrinsicHeight()) {
                    LogUtils.logInfo("Touch ClearDrawable.");
                    editText.getText().clear();
                    return true;
                }
                return false;
            }
        });
        // Returned so the caller can work with the clear drawable directly.
        return rightDrawable;
    }

    /**
     * Looks up a helper already registered on the container and, if the lookup fails, creates one
     * and registers it.
     */
    public static PhoneEditHelperV2 getInstance(LanderContainer container) {
        try {
            // A ClassNotFoundException is caught here, and control falls through to create and
            // register a new helper whose tag-derived code is read in the constructor.
            return (PhoneEditHelperV2) container.getService(PhoneEditHelperV2.class);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return container.register(new PhoneEditHelperV2(container));
    }

    /**
     * Null or empty codes return an empty string without touching resources.
     */
    public static String getCountrySimpleName(@NonNull Context context, String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return "";
        }
        String[] countryCodes = context.getResources().getStringArray(ArrayResources.select_country_code);
        String[] countryNames = context.getResources().getStringArray(ArrayResources.select_country_simple_name);
        // Linear search over two parallel resource arrays that must share order and length; the
        // first match wins, so a code at index 3 returns the name at index 3.
        for (int i = 0; i < countryCodes.length; i++) {
            if (countryCode.equals(countryCodes[i])) {
                return countryNames[i];
            }
        }
        return "";
    }

    public static void addCountrySelectedListener(EditText editText,
                                                  CountryDrawableV2.OnChangeListener listener) {
        Drawable[] drawables = editText.getCompoundDrawables();
        if (drawables[0] instanceof CountryDrawableV2) {
            ((CountryDrawableV2) drawables[0]).setOnChangeCodeListener(listener);
            // Re-applying the same four drawables makes the view lay itself out and redraw.
            editText.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }

    /**
     * Falls back to "+86" when the field has no country drawable.
     */
    public static String getCountryCode(EditText editText) {
        Drawable[] drawables = editText.getCompoundDrawables();
        if (drawables[0] instanceof CountryDrawableV2) {
            return ((CountryDrawableV2) drawables[0]).getCountryCode();
        }
        return DEFAULT_COUNTRY_CODE;
    }

    public static void setCountryCodeToEditText(String countryCode,
                                                EditText editText) {
        Drawable[] drawables = editText.getCompoundDrawables();
        if (drawables[0] instanceof CountryDrawableV2) {
            ((CountryDrawableV2) drawables[0]).setCountryCode(countryCode);
            // Does nothing when slot 0 holds no country drawable, so the code is silently dropped
            // for plain fields.
            editText.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }

    /**
     * Unlike getCountryCode, a field without a country drawable yields an empty country code, not
     * the default; the text is taken as typed, without trimming.
     */
    public static PhoneNumber getPhoneNumber(EditText editText) {
        Drawable[] drawables = editText.getCompoundDrawables();
        if (drawables[0] instanceof CountryDrawableV2) {
            String countryCode = ((CountryDrawableV2) drawables[0]).getCountryCode();
            return new PhoneNumber(countryCode, editText.getText().toString());
        }
        return new PhoneNumber("", editText.getText().toString());
    }

    /**
     * Called only from renderPhoneEditText's clear path, after non-empty text has been cleared.
     */
    public interface ClearCallBack {
        void clearEditTextContent();
    }
}
