package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import java.io.IOException;

/**
 * 广告数据源访问接口
 */
public interface AdDataFetcher {


    /**
     * 访问广告源，获取广告数据
     * 注意：这个方法将被运行在后台线程，可直接实现耗时操作
     *
     * @param adId 广告id
     * @return 广告加载结果
     * @throws IOException 读取失败时抛出
     */
    @NonNull
    @WorkerThread
    AdResult fetchResult(@NonNull String adId) throws IOException;

}
