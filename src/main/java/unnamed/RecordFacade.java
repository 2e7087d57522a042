package unnamed;

import java.util.List;

public class RecordFacade {

    public static int insertRecord(String category, String key, String value, boolean flag, boolean otherFlag) {
        return LogHelper.getInstance().insertRecord(category, key, value, flag, otherFlag);
    }

    public static void deleteRecord(String category, String key, String value) {
        LogHelper.getInstance().deleteRecord(category, key, value);
    }

    public static void saveRecord(String category, String key, String value, int code, String message) {
        LogHelper.getInstance().saveRecord(category, key, value, code, message);
    }

    public static void saveRecords(int type, int start, int count, List<String> items) {
        LogHelper.getInstance().saveRecords(type, start, count, items);
    }
}
