package unnamed;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/** A known app of the junk-path rules: its package and name. */
@Table(name = "com_shyz_clean_entity_AppInfoClean")
public class WallpaperFilterItem {
    @Column(name = "packageName")
    public String packageName;
    @Column(name = "appName")
    public String appName;

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }
}
