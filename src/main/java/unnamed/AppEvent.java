package unnamed;

import com.xm.ark.base.common.BaseEvent;

/**
 * 事件类
 */
public class AppEvent extends BaseEvent {
}
