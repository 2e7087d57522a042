package unnamed;

import com.xm.ark.base.common.BaseEvent;

public class CodeMessageEvent extends BaseEvent {

    public CodeMessageEvent(int code, String message) {
        super(code, message);
    }

}
