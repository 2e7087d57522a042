package unnamed;

import com.xm.ark.debugtools.model.IDebugModelItemSetting;

/**
 * 调试设置项子ITEM父Class
 */
public abstract class DebugItemBase<T extends IDebugModelItemSetting> {

}
