package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateFormatter2 {

    public static String formatDate(String dateFormat) {
        String result;

        SimpleDateFormat sdf;
        String formattedCurrentDate;

        try {
            sdf = new SimpleDateFormat(dateFormat);

            Date date = new GregorianCalendar().getTime();
            formattedCurrentDate = sdf.format(date);
            result = formattedCurrentDate;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return result;
    }

    static {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
    }
}
