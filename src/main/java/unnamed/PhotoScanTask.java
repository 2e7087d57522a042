package unnamed;

import android.content.Context;
import android.media.ExifInterface;
import android.os.AsyncTask;
import android.os.Build;

import com.lorvaria.cleaner.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * @brief 重复照片扫描任务（后台异步）
 */
public class PhotoScanTask extends AsyncTask {

    public int processedCount = 0;
    public ScanListener listener = null;
    public long totalSize = 0;
    public int progressCount = 0;
    public ArrayList<String> pendingDirs = new ArrayList<String>();
    public Context context;

    public static class PhotoGroup {

        public ArrayList<ScheduleItem> photos;
        public String title;

        public PhotoGroup(String title, ArrayList<ScheduleItem> photos) {
            this.title = title;
            this.photos = photos;
        }

        public ArrayList<ScheduleItem> getPhotos() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return photos;
        }

        public String getTitle() {
            if (1 << 26 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return title;
        }
    }

    /*
    扫描过程回调
     */
    public interface ScanListener {
        void onDirectoryScanned(String dir, int count);
        void onFileScanned(String file, long size);
        void onProgress(double percent);

        void onGroupFound(PhotoGroup group);

        void onScanFinished(int totalFiles, long totalSize);
    }

    public PhotoScanTask(ScanListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    // 后台线程中执行扫描
    @Override
    public Object doInBackground(Object[] params) {
        Long result = runScan((String[]) params);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    public final void scanRoot(String dir2) {
        pendingDirs.add(dir2);
        while (pendingDirs.size() > 0 && !Thread.currentThread().isInterrupted()) {
            String dir = pendingDirs.remove(0);
            scanDirectory(new File(dir));
        }
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public final double processPercent(int processedCount) {
        double progress = 0;
        if (processedCount <= 100) {
            progress = Math.atan(0.02 * processedCount -
                    0.0001 * processedCount * processedCount);
        } else {
            progress = Math.atan(0.01 * processedCount);
        }
        progress = progress * 2 / Math.PI;
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return  progress;
    }

    public final String readExifValue(File file) {
        ExifInterface exif = null;
        String result = null;
        try {
            exif = new ExifInterface(file.getAbsolutePath());
            result = exif.getAttribute(StringDecryptor.decrypt(""));
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /*
    读取EXIF签名（两个属性值以分隔串拼接）
     */
    public final String readExifSignature(File file) {
        ExifInterface exif = null;
        String result = null;
        try {
            exif = new ExifInterface(file.getAbsolutePath());
            result = exif.getAttribute(StringDecryptor.decrypt("")) + StringDecryptor.decrypt("") +
                    exif.getAttribute(StringDecryptor.decrypt(""));
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < 10; i++) {
        }
        return result;
    }

    public final void scanDirectory(File dir) {
        //判断是否为隐藏文件夹
        if (dir!= null && dir.isDirectory() && dir.isHidden()) {
            for (int i = 0; i < 10; i++) {
            }
            return;
        }
        // 回调：开始扫描目录
        if (this.listener != null) {
            listener.onDirectoryScanned(dir.getAbsolutePath(), 0);
        }

        ArrayList<ScheduleItem> photos = new ArrayList<ScheduleItem>();
        // 遍历所有文件
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                int index = 0;
                for (File file : files) {
                    if (file.isDirectory()) {
                        pendingDirs.add(file.getAbsolutePath());
                    } else {
                        //回调：扫描到文件
                        if (PhotoFilter.isPhotoName(file.getName())) {

                            // 读取exif内容
                            String exif = readExifValue(file);
                            String sig = readExifSignature(file);

                            // 统计文件大小与数量
                            long size = file.length();
                            this.totalSize += size;
                            this.processedCount++;

                            index++;
                            if (index == 20) {
                                this.progressCount++;
                                if (this.listener != null) {
                                    listener.onFileScanned(file.getAbsolutePath(), file.length());
                                    double percent = processPercent(this.progressCount);
                                    listener.onProgress(percent);
                                }

                                index = 0;
                            }

                            // 添加到结果集
                            if (exif != null) {
                                ScheduleItem item = new ScheduleItem(
                                        file.getAbsolutePath(), exif, size, sig);
                                photos.add(item);
                            }
                        }
                    }
                }
            }
        }

        // 按时间戳排序
        Object[] result = photos.toArray();
        Arrays.sort(result, new TimeComparator());

        if (result.length > 1) {
            // 挑选时间相近的文件
            ScheduleItem current = (ScheduleItem) result[0];
            ArrayList<ScheduleItem> set = new ArrayList<ScheduleItem>();
            set.add(current);
            int index = 0;
            for (int i = 1; i < result.length; i++) {
                ScheduleItem item = (ScheduleItem) result[i];
                if (this.listener != null) {
                    listener.onFileScanned(item.getName(), item.getPriority());
                }
                index++;
                if (index == 5) {
                    this.progressCount += 5;
                    double percent = processPercent(this.progressCount);
                    if (this.listener != null) {
                        listener.onProgress(percent);
                    }
                    //暂停 1 毫秒
                    try {
                        Thread.sleep(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        Thread.currentThread().interrupt();
                        return;
                    }
                    index = 0;
                }
                if (item.timeMillis != 0) {
                    if (item.timeMillis - current.timeMillis < 5100) {
                        set.add(item);
                    } else {
                        if (this.listener != null && set.size() > 1) {
                            PhotoGroup group = new PhotoGroup(
                                    set.size() + " " + this.context.getString(R.string.photos),
                                    set);
                            listener.onGroupFound(group);
                        }
                        set = new ArrayList<ScheduleItem>();
                        set.add(item);
                    }
                    current = item;
                }
            }

            if (this.listener != null && set.size() > 1) {
                PhotoGroup group = new PhotoGroup(
                        set.size() + " " + this.context.getString(R.string.photos),
                        set);
                listener.onGroupFound(group);
            }
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public Long runScan(String... roots) {
        if (roots != null && roots.length > 0) {
            scanRoot(roots[0]);
        }

        if (this.listener != null) {
            listener.onScanFinished(this.processedCount, this.totalSize);
        }

        Long reult = (long)0;
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return reult;
    }

    /**
     * 按时间戳排序
     */
    public class TimeComparator implements Comparator<Object> {

        @Override
        public int compare(Object lhs, Object rhs) {
            int result = ((ScheduleItem) lhs).timeMillis.compareTo(((ScheduleItem) rhs).timeMillis);
            if (Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
            return result;
        }
    }
}
