package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvaria.base.router.main.IMainService;

@Route(path = "/main/provider/MainServiceImp")
public class MainServiceProvider implements IMainService {
    @Override
    public void init(Context context) {

    }
}
