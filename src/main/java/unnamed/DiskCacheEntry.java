package unnamed;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "disk_cache")
public final class DiskCacheEntry {
    @Column(name = "path")
    public String path;

    public String getPath() {
        return path;
    }
}
