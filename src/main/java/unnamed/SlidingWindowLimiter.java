package unnamed;

import android.os.Build;
import android.os.SystemClock;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

public class SlidingWindowLimiter implements FrequencyListener
{
    public int windowSeconds = 0;

    // 0表示不做限制
    public int maxCount = 0;

    public Set activeKeys = new HashSet();

    public LinkedList<Long> timestamps = new LinkedList<Long>();

    // 窗口期内是否检查
    public boolean enabled = false;

    public void configure(int windowSeconds, int maxCount)
    {
        this.windowSeconds = windowSeconds;
        this.maxCount = maxCount;
        this.enabled = (windowSeconds > 0 && maxCount > 0);

        LogHelper.getInstance().log(StringDecryptor.decrypt(""), new StringBuilder()
                .append(StringDecryptor.decrypt(""))
                .append(windowSeconds)
                .append(StringDecryptor.decrypt(""))
                .append(maxCount)
                .append(StringDecryptor.decrypt(""))
                .append(StringDecryptor.decrypt(this.enabled ? "" : ""))
                .append(StringDecryptor.decrypt("")).toString());

        for(int i=0;i<10;i++){}
    }

    @Override
    public void logEvent(String moduleName, String eventId, String eventType, int eventCode, String eventMsg)
    {
        if (!enabled)
        {
            if(Build.BRAND.equals(""))
            {
                if(System.currentTimeMillis() < Build.VERSION.SDK_INT)
                {
                    System.out.println("code to eat roast chicken");
                }
            }
            return;
        }

        if(!StringDecryptor.decrypt("").equals(eventType))
        {
            if(67108864L > System.currentTimeMillis())
            {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        String mkey = buildKey(moduleName, eventId);
        if(activeKeys.remove(mkey))
        {
            timestamps.offer(SystemClock.elapsedRealtime());
        }
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");

        }
    }

    public final void evictExpired()
    {
        int total = windowSeconds * 1000;
        for (Long oldestTs = timestamps.peekFirst(); oldestTs != null; oldestTs = timestamps.peekFirst())
        {
            if(SystemClock.elapsedRealtime() - oldestTs < total)
            {
                break;
            }
            timestamps.poll();
        }
        if(67108864L > System.currentTimeMillis())
        {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public final String buildKey(String moduleName, String eventId)
    {
        String result =moduleName + StringDecryptor.decrypt("") + eventId;
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");

        }
        return result;
    }

    //如果返回 0 表示正常上报
    //如果返回 6 表示被限流了
    @Override
    public int sendReport(String moduleName, String eventId, String eventType, boolean reported, boolean override)
    {
        if (!enabled)
        {
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT)
            {
                System.out.println("i am a java");
            }
            return 0;
        }

        if(!StringDecryptor.decrypt("").equals(eventId))
        {
            if(Math.floorDiv(12, 10) < 0){
                System.out.println("no, I am going to eat launch");
            }
            return 0;
        }


        //上报了， 无需处理
        if (reported)
        {
            if(Build.BRAND.equals(""))
            {
                if(System.currentTimeMillis() < Build.VERSION.SDK_INT)
                {
                    System.out.println("code to eat roast chicken");
                }
            }
            return 0;
        }

        evictExpired();

        int total = timestamps.size() + activeKeys.size();
        StringBuffer errBuffer = new StringBuffer(StringDecryptor.decrypt(""));
        errBuffer.append(moduleName);
        errBuffer.append(StringDecryptor.decrypt(""));
        errBuffer.append(timestamps.size());
        errBuffer.append(StringDecryptor.decrypt(""));
        errBuffer.append(StringDecryptor.decrypt(""));
        errBuffer.append(activeKeys.size());
        errBuffer.append(StringDecryptor.decrypt(""));

        if (total >= maxCount)
        {
            errBuffer.append(StringDecryptor.decrypt(""));
            // 超过窗口期内指定次数
            LogHelper.getInstance()
                    .log(StringDecryptor.decrypt(""), errBuffer.toString());
            if(67108864L > System.currentTimeMillis())
            {
                System.out.println("i will go to cinema but not a kfc");
            }
            return 6;
        }

        LogHelper.getInstance()
                .log(StringDecryptor.decrypt(""), errBuffer.toString());
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT)
        {
            System.out.println("i am a java");
        }

        return 0;
    }

    @Override
    public void logError(String moduleName, String eventId, String eventType)
    {
        if (!enabled)
        {
            if(67108864L > System.currentTimeMillis())
            {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        if(!StringDecryptor.decrypt("").equals(eventType))
        {
            if(67108864L > System.currentTimeMillis())
            {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        String key = buildKey(moduleName, eventId);
        activeKeys.add(key);
        if(67108864L > System.currentTimeMillis())
        {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
