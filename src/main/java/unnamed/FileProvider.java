package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * 文件提供者接口
 * <p>
 * 提供文件访问的标准接口
 *
 *
 */
public interface FileProvider {
    /**
     * 获取文件对象
     * @return 文件对象
     */
    @NonNull
    File getFile();
}
