package im.valmeno.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;

import im.valmeno.common.utils.GsonUtils;

import java.lang.reflect.Type;

/**
 * ARouter's serialization service: objects passed with withObject and injected by Autowired
 * travel as JSON, through the app's Gson.
 */
@Route(path = "/common/json")
public class JsonServiceImpl implements SerializationService {

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return GsonUtils.fromJson(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return GsonUtils.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return GsonUtils.fromJson(input, clazz);
    }

    @Override
    public void init(Context context) {
    }
}
