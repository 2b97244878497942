package im.valmeno.views;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

import im.valmeno.common.service.ErrorService;

/**
 * The app's ErrorService: the text shown for an error is the string ErrorMessages gives for its
 * code, the generic one when it has none.
 */
@Route(path = "/common_views/error/service")
public class ErrorServiceImpl implements ErrorService {
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public CharSequence getErrorText(Throwable throwable) {
        return context.getString(ErrorMessages.getErrorStringRes(throwable));
    }
}
