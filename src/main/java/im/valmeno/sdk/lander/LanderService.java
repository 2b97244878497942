/*
 * A contract, obtained through ARouter as an IProvider, for adding, removing, looking up by id and
 * building Lander instances. The nested builder supplies an id, creates a concrete Lander for it
 * and configures that instance. addLander may throw any checked exception.
 */
package im.valmeno.sdk.lander;

import androidx.annotation.Keep;

import com.alibaba.android.arouter.facade.template.IProvider;

import im.valmeno.common.lander.Lander;

@Keep
public interface LanderService extends IProvider {

    void addLander(Lander lander) throws Exception;

    void removeLander(Lander lander);

    Lander getLander(String id);

    <LanderImpl extends Lander> LanderImpl buildLander(LanderBuilder<LanderImpl> builder);

    interface LanderBuilder<LanderImpl extends Lander> {

        String getId();

        LanderImpl create(String id);

        LanderImpl configure(LanderImpl landerImpl);
    }
}
