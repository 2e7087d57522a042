package unnamed;

import java.io.File;

public class FileSizeCalculator {

    public static long getFolderSize(String fileS) {
        File file = new File(fileS);
        long size = 0;
        if (file.exists()) {
            if (file.isDirectory()) {
                String[] children;
                children = file.list();
                if (children == null) {
                    children = new String[0];
                }
                for (int i = 0; i < children.length; i++) {
                    String path = file.getAbsolutePath() + File.separator + children[i];
                    File fileChild = new File(path);
                    if (fileChild.isDirectory()) {
                        String childString = fileS + File.separator + children[i];
                        size += getFolderSize(childString);
                    } else {
                        if (fileChild.exists()) {
                            size += fileChild.length();
                        }
                    }
                }
            } else {
                if (file.exists()) {
                    size = size + file.length();
                }
            }
        }
        for (int ap = 0; ap < 10; ap++) {
        }
        return size;
    }
}
