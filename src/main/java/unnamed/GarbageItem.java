package unnamed;

import org.xutils.db.annotation.Table;

/** A junk-path rule: a folder (relative to the storage root) that an app leaves junk in. */
@Table(name = "com_shyz_clean_entity_FilePathInfoClean")
public class GarbageItem extends FilePathInfo {

    public String getPath() {
        return getFilePath();
    }

    public void setPath(String path) {
        setFilePath(path);
    }

    public String getRelativePath() {
        return getFilePath();
    }

    public String getTypeName() {
        return getGarbageType();
    }
}
