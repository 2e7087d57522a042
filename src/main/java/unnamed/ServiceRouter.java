package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.tool.router.service.IEcpmService;
import com.obraren.tool.router.service.IForceUpgradeService;
import com.obraren.tool.router.service.ILaunchModuleService;
import com.obraren.tool.router.service.IStatisticsService;
import com.obraren.tool.router.service.IToolConfigService;
import com.obraren.tool.router.service.IToolScreenService;
import com.obraren.tool.router.service.IToolWebFunctionService;

import java.util.HashMap;

public class ServiceRouter {

    public HashMap<String, IProvider> providers = new HashMap<>();

    public volatile static ServiceRouter serviceRouter;

    public static ServiceRouter getInstance() {
        if (serviceRouter == null) {
            synchronized (ServiceRouter.class) {
                if (serviceRouter == null) {
                    serviceRouter = new ServiceRouter();
                }
            }
        }
        return serviceRouter;
    }

    /**
     * 配置服务
     */
    @Nullable
    public IToolConfigService getToolConfigService() {
        return getProvider(StringDecryptor.decrypt(""));
    }


    /**
     * 屏幕服务
     */
    @Nullable
    public IToolScreenService getToolScreenService() {
        return getProvider(StringDecryptor.decrypt(""));

    }

    /**
     * web服务
     */
    @Nullable
    public IToolWebFunctionService getWebFunctionService() {
        IToolWebFunctionService iToolWebFunctionService = (IToolWebFunctionService) getProvider(StringDecryptor.decrypt(""));
        if (iToolWebFunctionService != null) {
            return iToolWebFunctionService;
        }

        // 没有注册服务时返回空实现
        return new IToolWebFunctionService() {
            @Override
            public void init(Context context) {

            }

            @Override
            public void launch(Context activity) {

            }

        };

    }


    /**
     * 强制更新服务
     */
    @Nullable
    public IForceUpgradeService getForceUpgradeService() {
        IForceUpgradeService iForceUpgradeService = (IForceUpgradeService) getProvider(StringDecryptor.decrypt(""));
        if (iForceUpgradeService != null) {
            return iForceUpgradeService;
        }

        // 没有注册服务时返回空实现
        return new IForceUpgradeService() {

            @Override
            public void init(Context context) {
            }

            @Override
            public void checkUpgrade(Context context, UpgradeLifecycle lifecycle) {

            }

            @Override
            public void release() {

            }

            @Override
            public void handleUpgrade(String upgradeConfig, AppConfig settings) {
            }

            @Override
            public void refresh() {
            }


        };

    }

    /**
     * 启动模块服务，不设置兜底
     */
    @Nullable
    public ILaunchModuleService getLaunchModuleService() {
        return  (ILaunchModuleService) getProvider(StringDecryptor.decrypt(""));
    }

    /**
     * 获取统计埋点接口
     */
    @Nullable
    public IStatisticsService getStatisticsService() {
        return  (IStatisticsService) getProvider(StringDecryptor.decrypt(""));
    }
    /**
     * 获取ecpm服务
     */
    @Nullable
    public IEcpmService getEcpmService() {
        return  (IEcpmService) getProvider(StringDecryptor.decrypt(""));
    }

    /**
     * 获取服务单例，结果会被缓存
     */
    public <T extends IProvider> T getProvider(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        if (providers.containsKey(path)) {
            return (T) providers.get(path);
        }
        IProvider provider = null;
        try {
            // 如果获取不到IProvider,可能是因为这个节点不存在
            provider = (IProvider) ARouter.getInstance().build(path).navigation();
            providers.put(path, provider);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (T) provider;
    }

}
