package unnamed;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AutoMigrationSpecDefaults {
    public static void onPostMigrate(
        @NonNull
        AutoMigrationSpec _this,
        SupportSQLiteDatabase db
    ) {
    }
}
