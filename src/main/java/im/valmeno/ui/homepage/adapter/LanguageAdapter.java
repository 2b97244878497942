/*
 * Lists selectable locales in a RecyclerView and tracks one current locale, which is marked with a
 * check. Each view holder registers its own listener when it is created. setCurrentLocale, called
 * from a row click or by the caller, notifies every registered listener, and each holder then
 * shows or hides its check by comparing the new locale with the locale it last bound. Names come
 * from a string-array resource, looked up by the locale's index in the list.
 */
package im.valmeno.ui.homepage.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.ui.homepage.ArrayResources;
import im.valmeno.ui.homepage.HomepageViewIds;
import im.valmeno.ui.homepage.LayoutRes2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    List<Locale> locales;
    Context context;
    /**
     * Created lazily by addListener; it gains one entry per view holder, and the adapter has no
     * method that removes entries.
     */
    List<OnLocaleChangeListener> listeners;
    Locale currentLocale;

    public interface OnLocaleChangeListener {
        void onLocaleChanged(Locale newLocale);
    }


    public LanguageAdapter(List<Locale> locales, Context context) {
        this.locales = locales;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        holder.bind(locales.get(position));
        // Only the row at position 1 hides its divider.
        if (position == 1) {
            holder.lineView.setVisibility(View.GONE);
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
        }
    }

    public void setCurrentLocale(Locale currentLocale) {

        // An equal locale returns early, so listeners fire only on a change; the first call always
        // notifies, even when the argument is null.
        if (this.currentLocale != null && this.currentLocale.equals(currentLocale)) {
            LogUtils.logDebug("this.currentLocale == currentLocale:" + this.currentLocale);
            return;
        }
        this.currentLocale = currentLocale;
        notifyLocaleChanged(this.currentLocale);
    }

    @Override
    public int getItemCount() {
        return locales.size();
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so layout_ attributes on the item's root view are ignored.
        LanguageViewHolder holder = new LanguageViewHolder(inflater.inflate(LayoutRes2.item_language, null));
        return holder;
    }

    public void addListener(OnLocaleChangeListener listener) {
        if (this.listeners == null) {
            this.listeners = new ArrayList<>();
        }
        this.listeners.add(listener);
    }

    public Locale getCurrentLocale() {
        return currentLocale;
    }

    void notifyLocaleChanged(Locale locale) {
        if (this.listeners != null) {
            for (OnLocaleChangeListener listener : listeners) {
                listener.onLocaleChanged(locale);
            }
        }
    }

    /**
     * The locale must be in the list, since indexOf returns -1 otherwise and languages[-1] throws.
     * An index past the array's end gives an empty string, as with a third locale and a two-entry
     * array.
     */
    public String getLanguageName(Context context, Locale locale) {
        int index = this.locales.indexOf(locale);
        String[] languages = context.getResources().getStringArray(ArrayResources.setting_languages);
        if (languages.length > index) {
            return languages[index];
        } else {
            return "";
        }
    }

    class LanguageViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener{
        TextView nameView;
        ImageView checkView;
        View lineView;
        Locale locale;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(HomepageViewIds.current_language_tv);
            checkView = (ImageView) itemView.findViewById(HomepageViewIds.checked_iv);
            lineView = itemView.findViewById(HomepageViewIds.view_line);
            itemView.setOnClickListener(this);

            // Registered once per holder; it compares against the holder's locale field, which
            // bind updates whenever the holder is reused.
            addListener(new OnLocaleChangeListener() {
                @Override
                public void onLocaleChanged(Locale newLocale) {
                    if (locale != null && locale.equals(newLocale)) {
                        checkView.setVisibility(View.VISIBLE);
                    } else {
                        checkView.setVisibility(View.GONE);
                    }
                }
            });
        }

        public void bind(Locale locale) {
            this.locale = locale;
            nameView.setText(getLanguageName(itemView.getContext(), locale));

            // Binding compares only language codes, while the listener above uses full Locale
            // equality; so here en-US and en-GB rows both get the check when the current locale is
            // English.
            if (currentLocale != null && locale.getLanguage().equals(currentLocale.getLanguage())) {
                checkView.setVisibility(View.VISIBLE);
            } else {
                checkView.setVisibility(View.GONE);
            }
            LogUtils.logDebug("Locale.toString:" + locale.toString());
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                LogUtils.logDebug("Locale.toLanguageTag:" + locale.toLanguageTag());
            }
            LogUtils.logDebug("Locale.getLanguage:" + locale.getLanguage());
        }

        @Override
        public void onClick(View v) {
            LogUtils.logDebug("onClick,locale:" + this.locale);
            setCurrentLocale(locale);
        }
    }
}
