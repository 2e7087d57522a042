package unnamed;

public class FileSizeFormatter2 {

    public static class FileSize {
        public String value;
        public String unit;

        public FileSize(String value, String unit) {
            this.value = value;
            this.unit = unit;
        }

        public String getUnit() {
            for (int ap = 0; ap < 10; ap++) {
            }
            return unit;
        }

        public String getValue() {
            for (int ap = 0; ap < 10; ap++) {
            }
            return value;
        }

        @Override
        public String toString() {
            return value + "" + unit;
        }
    }

    public static FileSize format(long size) {
        String fileSizeValue;
        String fileUnit;

        if (size < 1024) {
            fileSizeValue = "" + size;
            fileUnit = StringDecryptor.decrypt("");
        } else if (size < 1024 * 1024) {
            fileSizeValue = "" + size / 1024;
            fileUnit = StringDecryptor.decrypt("");
        } else if (size < 10 * 1024 * 1024) {
            fileSizeValue = String.format(StringDecryptor.decrypt(""), (double) size / (1024f * 1024f));
            fileUnit = StringDecryptor.decrypt("");
        } else if (size < 100 * 1024 * 1024) {
            fileSizeValue = String.format(StringDecryptor.decrypt(""), (double) size / (1024f * 1024f));
            fileUnit = StringDecryptor.decrypt("");
        } else if (size < 1024L * 1024L * 1024L) {
            fileSizeValue = "" + size / 1024 / 1024;
            fileUnit = StringDecryptor.decrypt("");
        } else {
            fileSizeValue = String.format(StringDecryptor.decrypt(""), (double) size / (1024f * 1024f * 1024f));
            fileUnit = StringDecryptor.decrypt("");
        }
        if ((android.os.Build.BRAND.equals("")) && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return new FileSize(fileSizeValue, fileUnit);
    }
}
