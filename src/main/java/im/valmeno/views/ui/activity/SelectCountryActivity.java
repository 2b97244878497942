/*
 * Country picker for phone numbers. It lists each rule from the phone-number config in a
 * RecyclerView. When a row is tapped, it hands that row's code and displayed name to the
 * "selectCountry" callback from the data params and closes. onCreate builds the title, back button
 * and adapter, then initData fills the shared list and refreshes. Each row shows the English name
 * when the app locale's language is English, and the other name otherwise.
 */
package im.valmeno.views.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.common.utils.model.MobilePhoneConfig;
import im.valmeno.common.utils.model.MobilePhoneRule;
import im.valmeno.common.utils.thread.function.VarargsFunction;
import im.valmeno.common.utils.PhoneNumberValidator;
import im.valmeno.views.ArrayRes;
import im.valmeno.views.EmojiIosDrawableIds;
import im.valmeno.views.LayoutRes2;
import im.valmeno.views.StringResources;
import im.valmeno.views.ViewIds;
import im.valmeno.views.ui.BaseActivity;
import im.valmeno.views.ui.recyclerview.ItemDivider;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Route(path = "/commonview/select/country")
public class SelectCountryActivity extends BaseActivity {

    RecyclerView languageRV;
    CountryAdapter adapter;
    VarargsFunction<String> selectCountryFunc;
    /**
     * Shared with the adapter by reference, so entries added here appear in the list after
     * notifyDataSetChanged.
     */
    private List<MobilePhoneRule> data = new ArrayList<>();

    private void initData() {
        MobilePhoneConfig config = PhoneNumberValidator.getPhoneConfig(this);
        // Appends to whatever is already present, so each call adds the whole config list again.
        data.addAll(config.countryCodeRuleList);
        adapter.notifyDataSetChanged();
    }

    private void onClickBack() {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null. In that case a tap only closes the screen.
        selectCountryFunc = getDataParams().getFunction("selectCountry");
        setContentView(LayoutRes2.activity_select_country);

        languageRV = (RecyclerView) findViewById(ViewIds.select_country_rv);

        ((TextView) findViewById(ViewIds.tv_title)).setText(StringResources.select_country_title);
        findViewById(ViewIds.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBack();
            }
        });

        // The application context is used for row inflation and the locale lookup, so the adapter
        // holds no reference to this activity.
        adapter = new CountryAdapter(getApplicationContext());
        // Must be set before the RecyclerView asks for the item count, since getItemCount
        // dereferences the list.
        adapter.setData(data);
        adapter.setOnCountryChangeListener(new CountryAdapter.OnCountryChangeListener() {
            @Override
            public void onCountryChange(String countryCode, String countryName) {
                if (selectCountryFunc != null) {
                    selectCountryFunc.invoke(countryCode, countryName);
                }
                SelectCountryActivity.this.finish();
            }
        });
        languageRV.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, data changes redraw rows without animation.
        languageRV.setItemAnimator(null);
        languageRV.addItemDecoration(new ItemDivider(this, EmojiIosDrawableIds.divider_recycler));
        languageRV.setAdapter(adapter);
        initData();
    }

    static class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.ViewHolder> {
        Context context;
        private List<MobilePhoneRule> data;
        OnCountryChangeListener onCountryChangeListener;

        public CountryAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // A list must have been set through setData; a null list throws here.
            return data.size();
        }

        public void setData(List<MobilePhoneRule> data) {
            this.data = data;
        }

        public void setOnCountryChangeListener(OnCountryChangeListener l) {
            this.onCountryChangeListener = l;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            MobilePhoneRule rule = data.get(position);
            holder.render(rule);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null parent, the row's root layout attributes are not turned into
            // RecyclerView layout params.
            View view = inflater.inflate(LayoutRes2.item_country, null);
            return new ViewHolder(view);
        }

        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView countryCode;
            TextView countryName;

            public ViewHolder(View itemView) {
                super(itemView);
                countryCode = (TextView) itemView.findViewById(ViewIds.country_code_tv);
                countryName = (TextView) itemView.findViewById(ViewIds.country_name_tv);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // The callback receives the text currently shown in the row, so the name is
                // whichever language render chose, not a fixed field of the rule.
                if (onCountryChangeListener != null)
                    onCountryChangeListener.onCountryChange(countryCode.getText().toString(), countryName.getText().toString());
            }

            public void render(MobilePhoneRule rule) {
                countryCode.setText(rule.countryCode);
                // The locale is read on every bind, so a language change shows once rows are
                // rebound.
                Locale mLocale = LocaleManager.getOrCreateInstance(context).getLocale();
                if (mLocale.getLanguage().equals(Locale.ENGLISH.getLanguage())) {
                    countryName.setText(rule.countryNameEn);
                } else {
                    countryName.setText(rule.countryName);
                }
            }
        }

        public interface OnCountryChangeListener {
            void onCountryChange(String code, String countryName);
        }
    }

    /**
     * Loads two string arrays from resources at construction. Codes and names pair by index only
     * if both arrays list countries in the same order.
     */
    static class CountryManager {
        Context context;

        String[] supportCountryCodes;
        String[] supportCountryNames;

        public CountryManager(Context context) {
            this.context = context;
            supportCountryCodes = context.getResources().getStringArray(ArrayRes.select_country_code);
            supportCountryNames = context.getResources().getStringArray(ArrayRes.select_country_name);
        }

        public String[] getSupportCountryCodes() {
            return supportCountryCodes;
        }

        public String[] getSupportCountryNames() {
            return supportCountryNames;
        }
    }
}
