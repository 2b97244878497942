/*
 * Holds push tokens as one JSON object string, starting from "{}". put adds or replaces a key in
 * that object, saveOrUpdate writes the string to app preferences, and fromFirst builds a model
 * from the stored string. A typical flow is fromFirst, then put, then saveOrUpdate.
 */
package im.valmeno.service.push.model;

import android.content.Context;

import app.db.DbManager;
import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.DbUtils;

import org.json.JSONException;
import org.json.JSONObject;

@TableName(name = "push_token")
public class PushTokenModel {
    @ColumnName(isId = true, name = "id")
    public int id;

    @ColumnName(name = "token")
    public String token = "{}";

    public String getToken() {
        return token;
    }

    public PushTokenModel put(String key, String value) {
        try {
            // Token "{}" followed by put("a","x") gives {"a":"x"}, and a second put on "a"
            // replaces that value. If the token is not valid JSON, the exception is printed and
            // the token is left unchanged.
            JSONObject jsonObject = new JSONObject(token);
            jsonObject.put(key, value);
            token = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public PushTokenModel saveOrUpdate(Context context) {
        // Stores the token in preferences, not in the push_token table named by the annotation.
        AppHelper.getAppPrefs(context).setPushToken(token);
        return this;
    }

    public static PushTokenModel fromFirst(Context context) {
        PushTokenModel tokenModel = new PushTokenModel();
        tokenModel.token = AppHelper.getAppPrefs(context).getPushToken();
        return tokenModel;
    }

    public static DbManager initDb(Context context) {
        DbManager mDB = DbUtils.openDatabase(context, "v2_push");
        return mDB;
    }


}
