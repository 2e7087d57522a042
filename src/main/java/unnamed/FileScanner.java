/*
 * Walks a folder tree on background threads and sorts its non-hidden files into named types by
 * extension, building a map from type to file path to size. scanPath stores the root's type map
 * and an empty result map, both keyed by the root path, and returns at once. One thread then lists
 * the root, sorts its files and puts its subfolders on a queue shared by worker tasks on a thread
 * pool. When the workers finish, the root's map goes to the callback and both entries are removed.
 * Static helpers total file counts and sizes over FileNode trees, stop when a shared flag is set,
 * and delete empty folders.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.quavafen.base_clean.newclean.bean.SecondLevelGarbageInfo;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class FileScanner {

    /**
     * onFileScanned gets every non-hidden entry found, both files and folders, on whichever thread
     * listed it; onScanFinished gets the map from type to path to length, or an empty map.
     */
    public interface ScanCallback {
        void onFileScanned(File file);

        void onScanFinished(ConcurrentHashMap<String, HashMap<String, Long>> result);
    }

    //某个目录下扫描类型及该类型的后缀名
    public Map<String, Map<String, Set<String>>> extensionsByDir = new HashMap<>();

    //某个目录下扫描结果
    public Map<String, ConcurrentHashMap<String, HashMap<String, Long>>> resultsByDir = new ConcurrentHashMap<>();

    /**
     * Folders waiting to be listed; all worker tasks of this instance poll and add to this one
     * queue.
     */
    public ConcurrentLinkedQueue<File> pendingDirs = new ConcurrentLinkedQueue<>();

    /**
     * The single extension is both the type key and its only suffix: "mp4" gives {"mp4": {"mp4"}}.
     * The results are filed under "mp4". Suffixes are lowercased before matching, so only a
     * lowercase extension can match.
     */
    public void scanFolderForExtension(String path, String extension, ScanCallback callback) {
        Map<String, Set<String>> extensions = new HashMap<>();
        Set<String> list = new HashSet<>();
        list.add(extension);
        extensions.put(extension, list);
        scanPath(path, extensions, callback);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Returns before the scan completes; results arrive only through the callback. A null path, a
     * missing path or a path to a file ends at once with an empty result.
     */
    public void scanPath(String path, Map<String, Set<String>> extensions, ScanCallback callback) {
        if (path == null) {
            finish(callback);
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        File folderPath = new File(path);
        if (!folderPath.exists() || folderPath.isFile()) {
            finish(callback);
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        // Keyed by getPath, the same string that scanDirectory uses to fetch the results and that
        // categorizeFile compares against file paths.
        extensionsByDir.put(folderPath.getPath(), extensions);
        resultsByDir.put(folderPath.getPath(), new ConcurrentHashMap<String, HashMap<String, Long>>());
        ExecutorService scanExecutor = Executors.newSingleThreadExecutor();
        // The one-thread executor runs the walk, and shutdown lets the queued task finish before
        // its thread ends.
        scanExecutor.execute(() -> scanFolder(folderPath, callback));
        scanExecutor.shutdown();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Reports an empty result; stored maps are not touched here.
     */
    public final void finish(ScanCallback callback) {
        if (callback != null) {
            callback.onScanFinished(new ConcurrentHashMap<String, HashMap<String, Long>>());
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static bridge through which the anonymous Runnable in scanDirectory reaches drainQueue.
     */
    public static void drainQueueTask(FileScanner scanner, ScanCallback callback) {
        scanner.drainQueue(callback);
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Several workers run this loop on the same queue. Another worker can take the last folder
     * between isEmpty and poll, so a null poll ends this worker. A worker that adds a subfolder
     * keeps looping, so every queued folder is taken by some worker.
     */
    public final void drainQueue(ScanCallback callback) {
        while (!pendingDirs.isEmpty()) {
            File dir = pendingDirs.poll();
            if (dir == null) {
                break;
            }
            // Names starting with "." are skipped, so hidden files and folders are neither
            // reported nor entered.
            File[] files = dir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    boolean visible = !name.startsWith(".");
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    return visible;
                }
            });

            // A null listing, such as for an unreadable folder, is skipped.
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        pendingDirs.offer(file);
                    } else {
                        categorizeFile(file);
                    }
                    if (callback != null) {
                        callback.onFileScanned(file);
                    }
                }
            }
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    private void scanFolder(File folder, ScanCallback callback) {
        scanDirectory(folder, callback);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Runs on the scan thread and blocks it until the whole tree is done; an empty or unlistable
     * root ends with an empty result.
     */
    public final void scanDirectory(File directory, ScanCallback callback) {
        File[] files = directory.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                boolean visible = !name.startsWith(".");
                for (int i = 0; i < 10; i++) {
                }
                return visible;
            }
        });

        if (files == null || files.length == 0) {
            this.finish(callback);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        // One task per direct subfolder, yet each task drains the whole shared queue, not only its
        // own folder: a root with three subfolders queues three folders and starts three workers.
        List<Runnable> tasks = new ArrayList<>();
        for (File file : files) {
            if (file.isDirectory()) {
                pendingDirs.offer(file);
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        FileScanner.drainQueueTask(FileScanner.this, callback);
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }
                };
                tasks.add(runnable);
            } else {
                categorizeFile(file);
            }
            if (callback != null) {
                callback.onFileScanned(file);
            }
        }
        // The pool is sized to the processor count, so at most that many workers run at once.
        int nThreads = Runtime.getRuntime().availableProcessors();
        ExecutorService executorService = Executors.newFixedThreadPool(nThreads);
        for (Runnable runnable : tasks) {
            executorService.submit(runnable);
        }
        executorService.shutdown();
        // Checks once a second until every worker has ended; an interrupt is printed and the wait
        // goes on.
        while (!executorService.isTerminated()) {
            try {
                TimeUnit.SECONDS.sleep(1);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // The root's results are delivered and its entries removed only when a callback is given.
        if (callback != null) {
            String directoryPath = directory.getPath();
            callback.onScanFinished(resultsByDir.get(directoryPath));
            resultsByDir.remove(directoryPath);
            extensionsByDir.remove(directoryPath);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    // Files are grouped by type key; a file matching no type is not recorded
    public final void categorizeFile(File file) {
        // Uses the first stored root whose path string begins the file's path; the break at the
        // end stops after that root, whether or not the file was filed.
        for (String key : resultsByDir.keySet()) {
            if (!file.getPath().startsWith(key)) {
                continue;
            }
            Map<String, Set<String>> extensions = extensionsByDir.get(key);
            // A root with no type map files everything under "allFile".
            if (extensions == null || extensions.isEmpty()) {
                ConcurrentHashMap<String, HashMap<String, Long>> results = resultsByDir.get(key);
                // Locked on the root's result map because several workers may update it at once.
                // The inner HashMap is not thread-safe, and the get, create and put steps must not
                // interleave.
                synchronized (results) {
                    HashMap<String, Long> resultList = results.get("allFile");
                    if (resultList == null) {
                        resultList = new HashMap<>();
                    }
                    resultList.put(file.getPath(), file.length());
                    results.put("allFile", resultList);
                }
                break;
            }
            for (Map.Entry<String, Set<String>> typeEntry : extensions.entrySet()) {
                // The suffix is taken after the last dot and lowercased: "Movie.MP4" gives "mp4".
                // A name with no dot goes to "otherFile" on the first type checked.
                String suffix = file.getName();
                int index = suffix.lastIndexOf(".");
                if(index == -1){
                    ConcurrentHashMap<String, HashMap<String, Long>> results = resultsByDir.get(key);
                    synchronized (results) {
                        HashMap<String, Long> resultList = results.get("otherFile");
                        if (resultList == null) {
                            resultList = new HashMap<>();
                        }
                        resultList.put(file.getPath(), file.length());
                        results.put("otherFile", resultList);
                    }
                    break;
                }
                suffix = suffix.substring(index + 1);
                suffix = suffix.toLowerCase();
                Set<String> typeSuffixs = typeEntry.getValue();
                // The first type whose set holds the suffix gets the file; a file that matches no
                // type is not filed.
                if (!typeSuffixs.contains(suffix)) {
                    continue;
                }
                ConcurrentHashMap<String, HashMap<String, Long>> results = resultsByDir.get(key);
                synchronized (results) {
                    HashMap<String, Long> resultList = results.get(typeEntry.getKey());
                    if (resultList == null) {
                        resultList = new HashMap<>();
                    }
                    resultList.put(file.getPath(), file.length());
                    results.put(typeEntry.getKey(), resultList);
                }
                break;
            }
            break;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /** Set when the deep scan is cancelled; the folder walks stop at their next step. */
    public static volatile boolean cancelRequested;

    /** The deep scan may run once storage can be read. */
    public static boolean canScan(Context context) {
        // Only the READ_EXTERNAL_STORAGE grant is checked.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** The number and total size of the files under a folder. */
    public static SecondLevelGarbageInfo scanFolder(FileNode folder, boolean countFolders) {
        // Files add to both the count and the size; folders add only to the count, and only when
        // countFolders is set. Example: a 10-byte file plus a subfolder holding a 5-byte file
        // gives count 3 and size 15 with countFolders, and count 2 and size 15 without.
        SecondLevelGarbageInfo info = new SecondLevelGarbageInfo();
        addFolder(info, folder, countFolders);
        return info;
    }

    private static void addFolder(SecondLevelGarbageInfo info, FileNode folder, boolean countFolders) {
        // A null listing adds nothing.
        FileNode[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        for (FileNode child : children) {
            // Checked before each child; the return exits this level, and the calling levels stop
            // at their next child, so partial totals come back.
            if (cancelRequested) {
                return;
            }
            if (child.isDirectory()) {
                if (countFolders) {
                    info.setFilesCount(info.getFilesCount() + 1);
                }
                addFolder(info, child, countFolders);
            } else {
                info.setFilesCount(info.getFilesCount() + 1);
                info.setGarbageSize(info.getGarbageSize() + child.length());
            }
        }
    }

    /** Deletes a folder when it holds nothing. */
    public static boolean deleteEmptyFolder(FileNode folder) {
        String[] children = folder.list();
        // Deletes only a directory whose listing is empty or null; returns false when nothing is
        // deleted or the delete fails.
        return folder.isDirectory() && (children == null || children.length == 0) && folder.delete();
    }
}
