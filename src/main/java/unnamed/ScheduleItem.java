package unnamed;

import java.text.SimpleDateFormat;

public class ScheduleItem {

    public String name;
    public String dateText;
    public long priority = 0;
    public Long timeMillis = 0L;
    public String extra = "";

    public ScheduleItem(String statusName, String dateText, long priority, String extra) {
        this.dateText = dateText;
        this.name = statusName;
        this.priority = priority;
        this.extra = extra;
        // 依次尝试各日期格式，第一个能解析的生效
        final String[] patterns = new String[]{
                StringDecryptor.decrypt(""), StringDecryptor.decrypt("")
        };
        for (String pattern: patterns) {
            try {
                timeMillis = new SimpleDateFormat(pattern).parse(dateText).getTime();
                break;
            } catch (Exception ignored) {}
        }


    }

    public String getName() {
        return name;
    }

    public String getDateText() {
        return dateText;
    }

    public long getPriority() {
        return priority;
    }

    public String getExtra() {
        return extra;
    }


}
