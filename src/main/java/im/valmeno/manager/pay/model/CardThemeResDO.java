/*
 * Maps one card theme both from Gson, through the @SerializedName keys, and to rows of
 * card_theme_table, through the TableName and ColumnName annotations. The JSON keys and the column
 * names differ: themeId is stored as id, themeName as name and themeResUrl as url.
 */
package im.valmeno.manager.pay.model;

import com.google.gson.annotations.SerializedName;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "card_theme_table")
public class CardThemeResDO {

    /**
     * The only column marked isId in this table.
     */
    @SerializedName("themeId")
    @ColumnName(name = "id",isId = true)
    private String themeId;

    /**
     * Public and without accessors, unlike the other two fields.
     */
    @SerializedName("themeName")
    @ColumnName(name = "name")
    public String themeName;

    @SerializedName("themeResUrl")
    @ColumnName(name = "url")
    private String themeResUrl;

    public String getThemeId() {
        return themeId;
    }

    public String getThemeResUrl() {
        return themeResUrl;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public void setThemeResUrl(String themeResUrl) {
        this.themeResUrl = themeResUrl;
    }
}
