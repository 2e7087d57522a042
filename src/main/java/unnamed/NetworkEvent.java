package unnamed;

import android.os.Build;

public class NetworkEvent
{
    public final boolean value;

    public NetworkEvent(boolean value)
    {
        this.value = value;
    }

    public boolean getValue()
    {
        boolean localValue = value;

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
        {
            System.out.println("i am a java");
        }

        return localValue;
    }
}
