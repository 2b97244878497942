/*
 * Fills CustomDateFieldActivity's extendField from the "data" launch extra, a string that the
 * router's SerializationService parses into an ExtendFieldBean. If no SerializationService is
 * registered, an error is logged and extendField keeps its current value, which is null on a fresh
 * activity. No other extras are read.
 */
package im.valmeno.ui.contacts.activity.field;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.IQtInjectableInterface;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.sdk.contact.model.MutualDomainInfo;

public class CustomDateFieldActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call and kept in this field.
    serializationService = QtRouter.getInstance().navigation(SerializationService.class);
    boolean injectable = target instanceof IQtInjectableInterface;
    CustomDateFieldActivity substitute = (CustomDateFieldActivity)target;
    if (null != serializationService) {
      substitute.extendField = serializationService.parseObject(substitute.getIntent().getStringExtra("data"), new TypeWrapper<MutualDomainInfo.ExtendFieldBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'data' in class 'CustomDateFieldActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
