/*
 * Exposes the database service at an ARouter route path and forwards both database lookup and
 * initialisation to a DbServiceKtImpl instance created along with this object.
 */
package im.valmeno.common.utils.database;

import android.content.Context;

import androidx.room.RoomDatabase;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.jetbrains.annotations.NotNull;

@Route(path = "/common/db/service")
public class DBServiceImpl implements DbService {

    DbService delegate = new DbServiceKtImpl();

    @NotNull
    @Override
    public <Database extends RoomDatabase> Database getDatabase(@NotNull Class<Database> dbClass, @NotNull String name, @NotNull String key) {
        return delegate.getDatabase(dbClass, name, key);
    }

    @Override
    public void init(Context context) {
        delegate.init(context);
    }
}
