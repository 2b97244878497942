/*
 * Local assistant row keyed by helperId. generateInstance copies it field by field from a server
 * AssistantInfo, with a default and an English name and search strings for each. getRealName
 * chooses between the two names from the app locale. detail and input are int flags compared
 * against the 0 (close) and 1 (open) constants declared here.
 */
package im.valmeno.manager.msg.model.db;

import android.content.Context;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.manager.msg.model.server.AssistantInfo;

import java.util.Locale;

@TableName(name = "assistant")
public class AssistantDO {
    @ColumnName(isId = true, name = "helperId")
    public String helperId;
    @ColumnName(name = "avatar")
    public String avatar;
    @ColumnName(name = "detail")
    public int detail;

    /**
     * Values for the detail column.
     */
    public static final int ASSISTANT_DETAIL_CLOSE = 0;
    public static final int ASSISTANT_DETAIL_OPEN  = 1;

    @ColumnName(name = "en_name")
    public String enName;
    @ColumnName(name = "en_pinyin_search")
    public String enPinyinSearch;
    @ColumnName(name = "input")
    public int input;
    @ColumnName(name = "name")
    public String name;
    @ColumnName(name = "notify")
    public int notify;
    @ColumnName(name = "pinyin_search")
    public String pinyinSearch;

    /**
     * Values for the input column.
     */
    public static final int ASSISTANT_INPUT_CLOSE = 0;
    public static final int ASSISTANT_INPUT_OPEN = 1;

    /**
     * Copies values as they are, without conversion or defaults; info must not be null.
     */
    public static AssistantDO generateInstance(AssistantInfo info) {
        AssistantDO ado = new AssistantDO();
        ado.helperId = info.getHelperId();
        ado.avatar = info.getAvatar();
        ado.detail = info.getDetail();
        ado.enName = info.getEnName();
        ado.enPinyinSearch = info.getEnPinyinSearch();
        ado.input = info.getInput();
        ado.name = info.getName();
        ado.notify = info.getNotify();
        ado.pinyinSearch = info.getPinyinSearch();
        return ado;
    }

    public String getRealName(Context context) {
        Locale tempLocale = LocaleManager.getInstance(context).getLocale();
        // Compares only the language code, so en-US and en-GB both return enName and any other
        // language, e.g. zh, returns name; a null enName is returned as is.
        return tempLocale.getLanguage().equals(Locale.ENGLISH.getLanguage()) ? enName : name;
    }
}
