package unnamed;

import android.os.Handler;
import android.os.Message;

public class HandlerMessageSender extends MessageDispatcher<Handler, Message> {

    @Override
    public void postMessageCopy(Handler original, Message message) {
        if (original != null && message != null) {
            Message copy = new Message();
            copy.copyFrom(message);
            original.sendMessage(copy);
        }
    }
}
