package unnamed;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "com_shyz_clean_entity_FilePathInfoClean", onCreated = "")
public class FilePathInfo {
    @Column(name = "packageName")
    public String packageName;
    @Column(name = "garbageName")
    public String garbageName;
    public int fileSize;
    @Column(name = "appName")
    public String appName;
    @Column(name = "garbageType")
    public String garbageType;
    @Column(name = "filePath")
    public String filePath;

    public void setFilePath(String path) {
        this.filePath = path;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getGarbageName() {
        return this.garbageName;
    }

    public String getGarbageType() {
        return this.garbageType;
    }

    @Override
    public String toString(){
        StringBuilder buf = new StringBuilder();
        buf.append(StringDecryptor.decrypt(""))
                .append(fileSize)
                .append(StringDecryptor.decrypt(""))
                .append(appName)
                .append('\'')
                .append(StringDecryptor.decrypt(""))
                .append(packageName)
                .append('\'')
                .append(StringDecryptor.decrypt(""))
                .append(garbageType)
                .append('\'')
                .append(StringDecryptor.decrypt(""))
                .append(garbageName)
                .append('\'')
                .append(StringDecryptor.decrypt(""))
                .append(filePath)
                .append('\'')
                .append('}');
        return buf.toString();
    }
}
