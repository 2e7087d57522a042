package unnamed;

import android.os.Build;

import java.math.BigDecimal;

/**
 * 单位换算，大小数字转换的
 */
public class FileSizeFormatter {
    //判断字符串是不是数字
    public static boolean isNumeric(String s){
        if (s == null || s.isEmpty()) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return false;
            }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                // 如果字符串中有非数字字符串，返回false
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return false;
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return true;
    }
    
    /**
     * 格式化参数，实现单位换算的
     * 两个参数，就是byte数字长度
     * #格式化的位数
     * @param size byte数字长度
     * @param digit 格式化的位数
     *
     * @return 换算后的字符串
     */
    public static String formatSize(double size, int digit) {
        double kiloByte = size / 1024;
        

        
        if (kiloByte < 1) {
            String result = size + "" +StringDecryptor.decrypt("");
            // 一些无关功能的代码
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return result;
        }
        
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            String result = result1.setScale(digit, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecryptor.decrypt("");
            // 添加无关功能的代码
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return result;
        }
        
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            String result = result2.setScale(digit, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecryptor.decrypt("");
            // 无关功能的代码
            for (int i = 0; i < 10; i++) {
                // do nothing, just a placeholder for irrelevant functionality
            }
            return result;
        }
        
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            String result = result3.setScale(digit, BigDecimal.ROUND_HALF_UP).toPlainString() +StringDecryptor.decrypt("");
            // 不相关功能的代码
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return result;
        }
        BigDecimal result4 = new BigDecimal(Double.toString(teraBytes));
        String result = result4.setScale(digit, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecryptor.decrypt("");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }
}
