package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

public interface AdLoaderRegistry2 extends AdLoaderRegistryBase {

    static boolean started = start();

    static boolean start () {
        StringDecryptor.decrypt("");
        return true;
    }


    /**
     * 判断是否存在请求任务
     */
    boolean hasLoader(String sourceId);

    /**
     * 添加一个新的Loader
     */
    void putLoader(String sourceId, AdLoader loader);

    /**
     * 获取对应sourceId的请求
     */
    AdLoader getLoader(String sourceId);

    void replaceLoader(String sourceId, AdLoader loader);

    /**
     * 清除对应sourceId的Loader请求
     */
    AdLoader removeLoader(String sourceId);

}
