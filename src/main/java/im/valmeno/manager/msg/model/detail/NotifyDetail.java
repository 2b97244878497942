/*
 * Holds a notification message as an ordered string-to-string map, serialized under the key
 * "extension". Values of any type are stored as strings and lists as JSON text, and the typed
 * getters parse them back. The inner Group view reads group keys from the same map. For the
 * database, the static Gson stores the map as one JSON string, and initNotifyDetail parses it
 * back.
 */
package im.valmeno.manager.msg.model.detail;

import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import im.valmeno.common.utils.GsonUtils;
import im.valmeno.manager.msg.configs.MessageInfo;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 通知类型消息
 */
@Keep
@Detail(type = MessageInfo.Type.notification)
public class NotifyDetail extends BaseDetail<NotifyDetail> {

    @SerializedName("extension")
    LinkedHashMap<String, String> extensionMap = new LinkedHashMap<>();
    /**
     * fieldValue2DbValue and initNotifyDetail share this instance, so writing and reading the
     * column use the same Gson setup.
     */
    static Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
    /**
     * Transient, so Gson skips it. As an inner-class instance it reads the enclosing detail's
     * extensionMap field, so it follows the current map.
     */
    public final transient Group group = new Group();

    /**
     * The command is stored as text: NotifyDetail(5) puts "cmd" -> "5", and getCMD later parses
     * that back to 5.
     */
    public NotifyDetail(int CMD) {
        putAttr("cmd", CMD);
    }

    public NotifyDetail() {

    }

    public void putAttr(String k, Object v) {
        // A null value is stored as the empty string, which getInt then reads as 0.
        extensionMap.put(k, v == null ? "" : String.valueOf(v));
    }

    public void putList(String k, List v) {
        putAttr(k, GsonUtils.toJson(v));
    }

    public void putAttrs(Map<String, String> v) {
        // Entries are copied unchanged. An existing key gets its value replaced but keeps its
        // original place in iteration order.
        extensionMap.putAll(v);
    }

    public int getInt(String k) {
        String v = extensionMap.get(k);
        if (v != null) {
            try {
                return Integer.parseInt(v);
            } catch (NumberFormatException ignored) {
            }
        }
        // Returns 0 both when the key is missing and when the stored text is not an integer, so a
        // real 0 cannot be told apart from those cases.
        return 0;
    }

    public String getString(String k) {
        return extensionMap.get(k);
    }

    public List<String> getList(String k) {
        return GsonUtils.fromJson(getString(k), new TypeToken<List<String>>() {
        }.getType());
    }

    public Object getAttr(String k) {
        return extensionMap.get(k);
    }

    public String getOpAid() {
        return getString("opAid");
    }

    public Map<String, String> getExtensionMap() {
        return extensionMap;
    }

    public int getCMD() {
        return getInt("cmd");
    }

    /**
     * 群组对象中的通知信息对象
     */
    public class Group {
        public String getGroupName() {
            return getString("groupName");
        }

        public String getGroupOldName() {
            return getString("groupOldName");
        }

        public String getSpeakType() {
            return getString("speakType");
        }

        public String getHostAid() {
            return getString("hostAid");
        }

        public List<String> getAddUsers() {
            return getList("addUsers");
        }

        public List<String> getRemoveUsers() {
            return getList("removeUsers");
        }

        public List<String> getSpeakUsers() {
            return getList("speakUsers");
        }

        public String getGroupComment() {
            return getString("groupComment");
        }
    }

    @NonNull
    public NotifyDetail initNotifyDetail(String fieldValue) {
        NotifyDetail notifyDetail = new NotifyDetail();
        if (!TextUtils.isEmpty(fieldValue)) {
            notifyDetail.extensionMap = (LinkedHashMap<String, String>) gson.fromJson(
                    fieldValue, new TypeToken<LinkedHashMap<String, String>>() {
                    }.getType());
        }
        return notifyDetail;
    }

    @Override
    public Object fieldValue2DbValue(NotifyDetail notifyDetail) {
        return gson.toJson(notifyDetail.extensionMap);
    }

    @Override
    public NotifyDetail getFieldValue(Cursor cursor, int index) {
        return initNotifyDetail(cursor.isNull(index) ? null : cursor.getString(index));
    }
}
