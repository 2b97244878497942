/*
 * Base type for message detail payloads that are stored in a TEXT database column. Its static
 * block maps type names to detail classes in DetailManager. Reading a row takes the row's type
 * column, picks the class registered for it and decodes the column text into that class with Gson;
 * writing encodes the value with Gson. NotifyDetail and NonSupportDetail do their own conversion
 * in both directions. One lazily created Gson instance is shared by every subclass.
 */
package im.valmeno.manager.msg.model.detail;

import android.database.Cursor;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import app.core.reflect.TypeUtils;

import im.valmeno.common.AppHelper;
import im.valmeno.dbmanager.db.sqlite.ColumnDbType;
import im.valmeno.manager.msg.configs.MessageInfo;

@Keep
public class BaseDetail<T extends BaseDetail<?>> implements DetailInterface<T> {
    /**
     * Shared by every subclass and created on the first call to getGson.
     */
    static Gson gson;
    static {

        // Initializing any subclass first initializes this class, so these entries exist before a
        // subclass is used. The first call also initializes DetailManager, whose own static block
        // registers annotated classes; the puts here then replace entries that have the same key.
        // Literal keys such as "img" must equal a MessageInfo.Type constant name, because lookups
        // go through type.name().
        DetailManager.register(MessageInfo.Type.text.name(), AtDetail.class);
        DetailManager.register("img", ImgDetail.class);
        DetailManager.register("file", FileDetail.class);
        DetailManager.register("voice", VoiceDetail.class);
        DetailManager.register("rich", RichDetail.class);
        DetailManager.register("notification", NotifyDetail.class);
        DetailManager.register("call", CallDetail.class);
        DetailManager.register("biDa", BiDaDetail.class);
        DetailManager.register("hk", HkDetail.class);
        DetailManager.register(MessageInfo.Type.todo.name(), TodoDetail.class);
        DetailManager.register(MessageInfo.Type.expression.name(), ExpressionDetail.class);
        DetailManager.register(MessageInfo.Type.nonsupport.name(), NonSupportDetail.class);
        DetailManager.register(MessageInfo.Type.shortVideo.name(), VideoDetail.class);
        DetailManager.register(MessageInfo.Type.link.name(), LinkDetail.class);
        DetailManager.register(MessageInfo.Type.multiGraph.name(), MultiGraphDetail.class);
        DetailManager.register(MessageInfo.Type.visitingCard.name(), VisitingCardDetail.class);
        DetailManager.register(MessageInfo.Type.servicenoVisitingCard.name(), ServicenoVisitingCardDetail.class);
        DetailManager.register(MessageInfo.Type.card.name(), ServicenoCardDetail.class);
        DetailManager.register(MessageInfo.Type.kv.name(), ServicenoKVDetail.class);
        DetailManager.register(MessageInfo.Type.managerAssist.name(), ManagerAssistDetail.class);
        DetailManager.register(MessageInfo.Type.location.name(), LocationDetail.class);
        DetailManager.register(MessageInfo.Type.fastTransferFile.name(), FastTransferFileDetail.class);
        DetailManager.register(MessageInfo.Type.ref.name(), RefDetail.class);
        DetailManager.register(MessageInfo.Type.imgText.name(), ImgTextDetail.class);
        DetailManager.register(MessageInfo.Type.topicShare.name(), TopicShareDetail.class);
        DetailManager.register(MessageInfo.Type.topicNotice.name(), TopicNoticeDetail.class);
        DetailManager.register(MessageInfo.Type.topicItemNotice.name(), TopicDynamicNoticeDetail.class);
        DetailManager.register(MessageInfo.Type.topicCommentNotice.name(), TopicDynamicCommentNoticeDetail.class);
        DetailManager.register(MessageInfo.Type.WPSFile.name(), WPSFileDetail.class);
        DetailManager.register(MessageInfo.Type.videoConference.name(), VideoConferenceDetail.class);
        DetailManager.register(MessageInfo.Type.QAText.name(), QATextDetail.class);
        DetailManager.register(MessageInfo.Type.htmlText.name(), HtmlTextDetail.class);
        DetailManager.register(MessageInfo.Type.customCard.name(), CustomCardDetail.class);
        DetailManager.register(MessageInfo.Type.chartData.name(), ChartDataDetail.class);
    }

    public static Gson getGson() {
        if (gson == null)
            gson = new Gson();
        return gson;
    }

    @Override
    public ColumnDbType getColumnDbType() {
        return ColumnDbType.TEXT;
    }

    protected Class<? extends DetailInterface> getDetailClass(String dbType) {
        // Enum.valueOf throws on a null or unknown name. When no class is registered for the type,
        // the runtime class of this instance is used instead.
        Class<? extends DetailInterface> detailClass = DetailManager.getDetailClass(MessageInfo.Type.valueOf(dbType));
        return detailClass == null ? getClass() : detailClass;
    }

    /**
     * 取得注解类的泛型参数真实类型
     */
    public Class getGenericClass() {

        System.out.println(AppHelper.getCurrentTime());
        // Prints a timestamp before and after this call to standard output.
        Class aClass = TypeUtils.resolveGenericClass(this.getClass());
        System.out.println(AppHelper.getCurrentTime());
        return aClass;
    }

    /**
     * Checks first whether the column just before the detail column is named "type". For example,
     * with the detail at index 5 it reads index 4 directly. Otherwise it searches by name, and it
     * returns null when no such column exists, because getColumnIndex then gives -1.
     */
    String getType(Cursor cursor, int columnIndex) {
        String type = null;
        int columnIndex2 = columnIndex - 1;
        if (columnIndex2 < 0 || !"type".equals(cursor.getColumnName(columnIndex2))) {
            columnIndex2 = cursor.getColumnIndex("type");
        }
        if (columnIndex2 >= 0)
            type = cursor.getString(columnIndex2);
        return type;
    }

    @Override
    public String toString() {
        // Produces the Class text ("class " plus the full name) followed by the JSON form of this
        // object.
        return getClass() + getGson().toJson(this);
    }

    @Override
    public Object fieldValue2DbValue(T fieldValue) {
        // Serializes the argument, not this object. The two classes that read themselves back in
        // getFieldValue also write themselves.
        if (fieldValue instanceof NotifyDetail || fieldValue instanceof NonSupportDetail) {
            return ((BaseDetail) fieldValue).fieldValue2DbValue(fieldValue);
        }
        return getGson().toJson(fieldValue);
    }

    @Override
    public T getFieldValue(Cursor cursor, int columnIndex) {
        // An SQL NULL becomes a null string, and Gson's fromJson on a null string returns null, so
        // such a row decodes to null.
        String detail = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        Class<? extends DetailInterface> detailClass = getDetailClass(getType(cursor, columnIndex));
        // These two types decode themselves, so a new instance is created and asked to read the
        // column. If reflection fails, the stack trace is printed and the Gson decode below runs
        // instead.
        if (detailClass.equals(NotifyDetail.class) || detailClass.equals(NonSupportDetail.class)) {
            try {
                return (T) detailClass.newInstance().getFieldValue(cursor, columnIndex);
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return (T) getGson().fromJson(detail, detailClass);
    }

    public String toXML(){

        return "";
    }


}
