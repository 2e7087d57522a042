package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvaria.base.router.account.IAccountService;
import com.lorvaria.base.router.main.IMainServiceOld;

import java.util.HashMap;

@Deprecated
public class NetworkClient {

    public volatile static NetworkClient instance;

    public HashMap<String, IProvider> providers = new HashMap<>();

    public static NetworkClient getInstance() {
        if (instance == null) {
            try {
                synchronized (NetworkClient.class) {
                    if (instance == null) {
                        instance = new NetworkClient();
                    }
                }
            } catch (Throwable e) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                throw e;
            }
        }

        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return instance;
    }

    public <T extends IProvider> T findProvider(String service){
        if (TextUtils.isEmpty(service)){
            if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
            return null;
        }
        T provider = null;
        if(providers.containsKey(service)){
            provider = (T) providers.get(service);
            if(67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return provider;
        }
        try {
            provider = (T) ARouter.getInstance().build(service).navigation();
            providers.put(service, provider);
        } catch (Exception e){
            e.printStackTrace();
        }
        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        return provider;
    }

    public IAccountService getAccountService(){
        IAccountService accountService = findProvider(StringDecryptor.decrypt(""));
        for(int i=0; i<10; i++){

        }
        return accountService;
    }

    public IMainServiceOld getMainService(){
        IMainServiceOld mainService = findProvider(StringDecryptor.decrypt(""));
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return mainService;
    }

}
