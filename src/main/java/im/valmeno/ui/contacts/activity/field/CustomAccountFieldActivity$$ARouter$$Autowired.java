/*
 * Fills CustomAccountFieldActivity's route arguments from its launch intent. The "data" extra is a
 * string that the router's SerializationService parses into an ExtendFieldBean. If no such service
 * is registered, an error is logged and extendField is not set, which the activity's initData
 * treats as invalid and finishes. The "enterpriseId" extra is copied as a plain string and is null
 * when absent.
 */
package im.valmeno.ui.contacts.activity.field;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.IQtInjectableInterface;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.sdk.contact.model.MutualDomainInfo;

public class CustomAccountFieldActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = QtRouter.getInstance().navigation(SerializationService.class);
    boolean injectable = target instanceof IQtInjectableInterface;
    CustomAccountFieldActivity substitute = (CustomAccountFieldActivity)target;
    if (null != serializationService) {
      substitute.extendField = serializationService.parseObject(substitute.getIntent().getStringExtra("data"), new TypeWrapper<MutualDomainInfo.ExtendFieldBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'data' in class 'CustomAccountFieldActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.enterpriseId = substitute.getIntent().getStringExtra("enterpriseId");
  }
}
