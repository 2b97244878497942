/*
 * Packs a numeric code, a message and a generic data payload into one object, and converts it to a
 * React Native WritableMap through SerializerHelper. The static toReact does both steps for a
 * result that carries only data.
 */
package cn.valmeno.ui.rn.model;

import androidx.annotation.Keep;

import cn.valmeno.manager.mail.model.annotation.UiModelName;

import com.facebook.react.bridge.WritableMap;

import app.mail.bridge.SerializerHelper;

@Keep
public class ReactResult<Data> {

    @UiModelName("code") public int code;
    @UiModelName("message") public String message;
    @UiModelName("data") public Data data;


    /**
     * Leaves code at 0 and message null.
     */
    public ReactResult(Data data) {
        this.data = data;
    }


    public ReactResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public WritableMap toReact(){
        return SerializerHelper.toMap(this);
    }


    public static <Data> WritableMap toReact(Data data){
        ReactResult<Data> reactResult = new ReactResult<>(data);
        return reactResult.toReact();
    }


}
