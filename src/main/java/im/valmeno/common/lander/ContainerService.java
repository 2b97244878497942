/*
 * ARouter provider interface that hands out a Landable, with requireLandable allowed to throw.
 */
package im.valmeno.common.lander;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 提供{@link Landable}对象的服务
 */
public interface ContainerService extends IProvider {

    Landable getLandable();

    Landable requireLandable() throws Exception;
}
