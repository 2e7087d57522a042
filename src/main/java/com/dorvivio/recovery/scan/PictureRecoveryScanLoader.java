/*
 * Finds picture files in app data folders through the Storage Access Framework, copies image files
 * into a cache folder, and turns the found files into LocalMedia entries grouped by the month they
 * were last modified. Scan tasks walk folders under Android/data with scanDirectory. It reports
 * cached copies to resultListener at once and queues the other files in pendingEntries, which are
 * then drained through processNextItem and addMedia into queueMedia. Built entries wait in
 * pendingMedia until flushPending merges them into mediaByDate, sorts the months newest first and
 * posts a full ScanResult2 through the executor. The volatile isCancelled flag is checked at each
 * stage and stops queuing, draining and publishing.
 */
package com.dorvivio.recovery.scan;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.dorvivio.recovery.entity.LocalMedia;
import com.lorvaria.base.database.PictureRecovery;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.StringBuilders;
import unnamed.DateGroup;
import unnamed.ScanCounters;
import unnamed.StorageChecker;
import unnamed.ScanListener;
import unnamed.RomUtils2;
import unnamed.ScanResult2;
import unnamed.PathUriConverter;
import unnamed.Logger2;
import unnamed.DocumentQueryHelper;
import unnamed.DocumentNode;
import unnamed.SafDocumentNode;
import unnamed.FileTypeHelper;

/**
 * Runs as one shared instance. The flags are volatile and the counters atomic, and the two lists
 * are locked on themselves, because scan tasks, the executor and flushPending all reach the same
 * fields.
 */
public class PictureRecoveryScanLoader extends BaseScanLoader {
    public long scanId;
    /**
     * Time of the last publish in milliseconds. Starting at 0 means the first flushPending call
     * always passes the 500 ms check.
     */
    public long lastNotifyTime = 0L;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    public static volatile PictureRecoveryScanLoader sharedInstance;
    /**
     * Gets cached picture copies straight from scanDirectory. It is also the listener its drain
     * loop passes on to processNextItem.
     */
    public ScanListener<ScanResult2> resultListener;
    public volatile boolean isRunning;
    public volatile boolean isCancelled = false;
    public List<DateGroup> resultGroups = new ArrayList();
    /**
     * Maps a month-start key to that month's media, newest modification first, with Long.MAX_VALUE
     * holding undated media. It is kept across flushes, so each published result holds everything
     * found so far, and it is guarded by locking on the map itself.
     */
    public Map<Long, List<LocalMedia>> mediaByDate = new HashMap();
    /**
     * Counts every LocalMedia that queueMedia builds, including those from missing files.
     */
    public AtomicInteger addedCount = new AtomicInteger(0);
    /**
     * Counts polled queue items for the progress estimate in processNextItem.
     */
    public AtomicInteger processedCount = new AtomicInteger(0);
    public ConcurrentLinkedQueue<File> pendingFiles = new ConcurrentLinkedQueue();
    /**
     * Holds files or document nodes waiting for processNextItem. scanDirectory both fills this
     * queue and drains it.
     */
    public ConcurrentLinkedQueue<Object> pendingEntries = new ConcurrentLinkedQueue();
    /**
     * Holds entries built by queueMedia but not yet published. It is guarded by locking on the
     * list and emptied by each flushPending that gets past its checks.
     */
    public List<LocalMedia> pendingMedia = new ArrayList();
    /**
     * Highest progress percentage reached so far. processNextItem only ever raises it.
     */
    public AtomicInteger progressPercent = new AtomicInteger(0);
    /**
     * Picks which ScanCounters total processNextItem uses as the expected item count.
     */
    public int scanMode = 1;
    public AtomicInteger scanCounter = new AtomicInteger(0);
    public ScanFilter scanFilter = ScanFilter.getInstance();
    public Runnable galleryScanTask = new GalleryDataScanTask();
    public Runnable wechatScanTask = new WechatDataScanTask();
    public Runnable qqScanTask = new QqDataScanTask();

    public PictureRecoveryScanLoader(Context context) {
        super(context);
    }

    /**
     * The context argument is ignored. The instance is always built on the application context
     * from Utils, so it never holds on to a shorter-lived context.
     */
    public static PictureRecoveryScanLoader getInstance(Context context) {
        if (sharedInstance == null) {
            synchronized(PictureRecoveryScanLoader.class) {
                if (sharedInstance == null) {
                    sharedInstance = new PictureRecoveryScanLoader(Utils.getApp());
                }
            }
        }

        return sharedInstance;
    }

    /**
     * Drops fromApp and passes null with zero offsets, so entries added this way carry no source
     * app and no offsets.
     */
    public final void addMedia(Object file, String mimeType, boolean isFromSaf, String fromApp, ScanListener<ScanResult2> listener) {
        this.queueMedia(file, mimeType, isFromSaf, (String)null, listener, 0L, 0L);
    }

    /**
     * Builds one LocalMedia and buffers it for publishing. Nothing happens when the scan is
     * cancelled or file is null. A missing file, or an object that is neither a File nor a
     * document node, still yields an entry with an empty name and path, size 0 and lastModified 0.
     */
    public final void queueMedia(Object file, String mimeType, boolean isFromSaf, String fromApp, ScanListener<ScanResult2> listener, long startOffset, long endOffset) {
        if (!this.isCancelled) {
            String absolutePath = "";
            String fileName = "";
            long nameLen = 0L;
            long lastModified = 0L;
            String dir = "";
            boolean isDeleted = false;
            if (file != null) {
                if (file instanceof File) {
                    File f = (File)file;
                    if (f.exists()) {
                        fileName = f.getName();
                        lastModified = f.lastModified();
                        dir = f.getParentFile().getName();
                        nameLen = f.length();
                        absolutePath = f.getAbsolutePath();
                    }
                } else if (file instanceof DocumentNode) {
                    DocumentNode documentNode = (DocumentNode)file;
                    SafDocumentNode safNode = (SafDocumentNode)documentNode;
                    // For document nodes lastModified stays 0. Their month key is therefore the
                    // month holding the epoch instant in the local time zone, and the flag passed
                    // to setFromDocument is true only on this branch.
                    if (safNode.exists()) {
                        fileName = safNode.getName();
                        DocumentNode parent = safNode.parent;
                        dir = parent.getName();
                        nameLen = safNode.length();
                        absolutePath = safNode.uri.toString();
                        isDeleted = true;
                    }
                }

                LocalMedia localMedia = new LocalMedia();
                localMedia.setId(702817267L);
                localMedia.setChooseModel(1);
                localMedia.setChecked(false);
                localMedia.setFileName(fileName);
                localMedia.setBucketId(41457L);
                localMedia.setCut(false);
                localMedia.setCompressed(false);
                localMedia.isOriginal = false;
                localMedia.setEditorImage(false);
                localMedia.setMaxSelectEnabledMask(false);
                localMedia.num = -1;
                // An empty or null mimeType falls back to a guess from the file name through the
                // JDK file name map. That map returns null for extensions it does not know.
                localMedia.setMimeType(TextUtils.isEmpty(mimeType) ? URLConnection.getFileNameMap().getContentTypeFor(fileName) : mimeType);
                localMedia.setLastModified(lastModified);
                // Group key: first day of the month of the last modification, at midnight
                Calendar instance = Calendar.getInstance();
                instance.setTime(new Date(lastModified));
                // Calendar fields 5, 11, 12, 13 and 14 are DAY_OF_MONTH, HOUR_OF_DAY, MINUTE,
                // SECOND and MILLISECOND. A file modified on the 17th at 14:25:09.300 gets the 1st
                // of that month at 00:00:00.000.
                instance.set(5, 1);
                instance.set(11, 0);
                instance.set(12, 0);
                instance.set(13, 0);
                instance.set(14, 0);
                localMedia.setMonthTime(instance.getTimeInMillis());
                localMedia.setWidth(0);
                localMedia.setOrientation(-1);
                localMedia.setCompressPath((String)null);
                localMedia.setParentFolderName(dir);
                localMedia.setPath(absolutePath);
                localMedia.setHeight(0);
                localMedia.setRealPath(absolutePath);
                localMedia.setSize(nameLen);
                localMedia.setFromDocument(isDeleted);
                Logger2.logMessage(localMedia.getPath());
                this.addedCount.addAndGet(1);
                localMedia.setFromSaf(isFromSaf);
                // The offsets are stored only for SAF entries. Other entries keep whatever
                // defaults LocalMedia has.
                if (isFromSaf) {
                    localMedia.setStartOffset(startOffset);
                    localMedia.setEndOffset(endOffset);
                }

                localMedia.setFromApp(fromApp);
                // The same lock guards the copy-and-clear in flushPending, so no entry can slip in
                // between the copy and the clear and be lost.
                synchronized(this.pendingMedia) {
                    this.pendingMedia.add(localMedia);
                }

                // This is a non-final flush, so it returns at once if the last publish was under
                // 500 ms ago, leaving the entry buffered for a later call.
                this.flushPending(listener, false);
            }
        }
    }

    /**
     * Walks a document tree recursively. Directories are found by querying each node's mime_type
     * column: child directories are descended into, and other children are queued in
     * pendingEntries, with image files also getting a cached copy reported to resultListener. A
     * drain through processNextItem runs after every listing, including nested ones, and stops
     * when the queue is empty or the scan is cancelled. A node that is not a directory is not
     * listed; only the drain runs.
     */
    public final void scanDirectory(DocumentNode parentNode) {
        if ("vnd.android.document/directory".equals(DocumentQueryHelper.queryString(((SafDocumentNode)parentNode).context, ((SafDocumentNode)parentNode).uri, "mime_type", (String)null))) {
            for (DocumentNode iNode : parentNode.listFiles()) {
                if ("vnd.android.document/directory".equals(DocumentQueryHelper.queryString(((SafDocumentNode)iNode).context, ((SafDocumentNode)iNode).uri, "mime_type", (String)null))) {
                    this.scanDirectory(iNode);
                } else {
                    // When uri2File yields null or something that is not a regular file, the copy
                    // step is skipped, but the node is still queued at the end of the loop body.
                    File iFile = UriUtils.uri2File(((SafDocumentNode)iNode).uri);
                    if (iFile != null && iFile.isFile()) {
                        try {
                            if (FileTypeHelper.isImage(((SafDocumentNode)iNode).uri)) {
                                if (FileTypeHelper.isAlbumFile(iFile.getAbsolutePath())) {
                                    Logger2.logMessage("不展示相册文件：" + iFile.getAbsolutePath());
                                    // continue also skips the queuing at the end of the loop body,
                                    // so album images never reach processNextItem.
                                    continue;
                                }

                                // Images are copied into the app's cache folder before being reported
                                File mFile = Utils.getApp().getExternalFilesDir("recoveryCache");
                                if (!mFile.exists()) {
                                    mFile.mkdirs();
                                }

                                String fileName = iFile.getName();
                                String extension = FileTypeHelper.getExtension(((SafDocumentNode)iNode).uri);
                                // These checks are case-sensitive. A name such as a.png is kept,
                                // while a name without one of these endings, such as a or B.JPG,
                                // gets a dot and the extension found for the URI appended.
                                if (!fileName.endsWith(".jpg") && !fileName.endsWith(".png") && !fileName.endsWith(".jpeg") && !fileName.endsWith(".gif")) {
                                    fileName = fileName + "." + extension;
                                }

                                // The source parent path is appended under the cache folder. A
                                // source in /storage/emulated/0/x/y is copied into the cache
                                // folder followed by /storage/emulated/0/x/y, and mkdirs builds
                                // that mirror tree.
                                File vFile = new File(mFile.getAbsolutePath() + iFile.getParent() + File.separator + fileName);
                                vFile.getParentFile().mkdirs();
                                // The cache mirrors the source folder, so it is keyed by the file's path.
                                // If a cached copy already exists, it is reported as is, without copying again.
                                if (!vFile.exists()) {
                                    try (InputStream xInputStream = Utils.getApp().getContentResolver().openInputStream(((SafDocumentNode)iNode).uri);
                                         FileOutputStream yStream = new FileOutputStream(vFile)) {
                                        // Copies in 1024-byte chunks. read returns -1 only at the
                                        // end of the stream, and only then is the finished copy
                                        // reported.
                                        byte[] bytes = new byte[1024];

                                        int c;
                                        while(true) {
                                            c = xInputStream.read(bytes);
                                            if (-1 == c) {
                                                xInputStream.close();
                                                yStream.flush();
                                                yStream.close();

                                                resultListener.onScanResult(PictureRecovery.Companion.fromFile(vFile));
                                                break;
                                            }

                                            yStream.write(bytes, 0, c);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // A failed open or copy removes the partly written file. A
                                        // later scan then copies it again instead of reporting a
                                        // truncated cached file as present.
                                        vFile.delete();
                                    }
                                } else {
                                    resultListener.onScanResult(PictureRecovery.Companion.fromFile(vFile));
                                }
                            }
                        } catch (Exception e) {
                            // Errors from the type check or the cache setup are only printed, and
                            // the node is still queued below.
                            e.printStackTrace();
                        }
                    }

                    // Every non-directory child reaches this point unless it was an album image.
                    this.pendingEntries.offer(iNode);
                }
            }
        }

        while(true) {
            // Checked on each pass, so cancellation stops the drain even with entries left in the
            // queue.
            if (this.pendingEntries.isEmpty() || this.isCancelled) {
                break;
            }

            this.processNextItem(this.resultListener);
        }
    }

    /**
     * Publishes all media found so far. It moves buffered entries into mediaByDate, sorts the
     * months newest first, numbers every entry across the groups and posts a ScanResult2 to
     * onResult through the executor. A call within 500 ms of the last publish does nothing unless
     * finalFlush is true, and cancellation skips publishing in every case.
     */
    public final void flushPending(ScanListener<ScanResult2> onResult, boolean finalFlush) {
        // Publish at most every 500 ms unless a final flush is requested
        if (System.currentTimeMillis() - this.lastNotifyTime >= 500L || finalFlush) {
            if (!this.isCancelled) {
                this.lastNotifyTime = System.currentTimeMillis();
                ArrayList mediaGroupList = new ArrayList();
                // Takes the buffered entries and empties the buffer in one locked step, so
                // queueMedia can keep adding while the merge runs.
                synchronized(this.pendingMedia) {
                    mediaGroupList.addAll(this.pendingMedia);
                    this.pendingMedia.clear();
                }

                List<Map.Entry<Long, List<LocalMedia>>> entries;
                synchronized(this.mediaByDate) {
                    for(int i = 0; i < mediaGroupList.size(); ++i) {
                        LocalMedia currentMedia = (LocalMedia)mediaGroupList.get(i);
                        // Undated media are collected under Long.MAX_VALUE
                        long key = !currentMedia.isUndated() ? currentMedia.getMonthTime() : Long.MAX_VALUE;
                        if (this.mediaByDate.get(key) != null) {
                            List subList = this.mediaByDate.get(key);
                            boolean added = false;

                            // Inserts before the first older entry to keep the list newest first.
                            // Adding time 300 to [500, 200] gives [500, 300, 200], while adding
                            // 300 to [300] appends, so ties keep their arrival order.
                            for(int j = 0; j < subList.size(); ++j) {
                                if (currentMedia.getLastModified() > ((LocalMedia)subList.get(j)).getLastModified()) {
                                    subList.add(j, currentMedia);
                                    added = true;
                                    break;
                                }
                            }

                            if (!added) {
                                subList.add(currentMedia);
                            }
                        } else {
                            ArrayList<LocalMedia> sortedResult = new ArrayList<>();
                            sortedResult.add(currentMedia);
                            this.mediaByDate.put(key, sortedResult);
                        }
                    }

                    // The entries are copied, and the result is built and queued, while the lock is
                    // still held, so later flushes cannot change the month lists meanwhile. Each
                    // group gets its own copy of its month list.
                    entries = new ArrayList<>(this.mediaByDate.entrySet());

                // Sorts month keys in descending order. Keys for March, January and Long.MAX_VALUE
                // come out as MAX_VALUE, March, January, so the undated group is listed first.
                Collections.sort(entries, new DateEntryComparator(this));
                ScanResult2 scanResult = new ScanResult2();
                ArrayList groups = new ArrayList();
                ArrayList allMedia = new ArrayList();

                for (Map.Entry<Long, List<LocalMedia>> entry : entries) {
                    DateGroup dateGroup = new DateGroup();
                    dateGroup.date = entry.getKey();
                    dateGroup.mediaList = new ArrayList<>(entry.getValue());
                    long date = dateGroup.date;
                    if (date != Long.MAX_VALUE) {
                        RomUtils2.formatYearMonth(date);
                    } else {
                        StringBuilders.newBuilder("\u60a8\u53ef\u80fd\u8981\u627e\u56de\u7684\u7167\u7247(").append(dateGroup.mediaList.size())
                                .append("\u5f20)").toString();
                    }

                    // Positions run across all groups. With groups of 2 and 3 entries, the first
                    // group gets 0 and 1 and the second gets 2, 3 and 4.
                    int offset = allMedia.size();

                    for(int i = 0; i < dateGroup.mediaList.size(); ++i) {
                        LocalMedia media = (LocalMedia)dateGroup.mediaList.get(i);
                        media.setPosition(offset + i);
                        allMedia.add(media);
                    }

                    groups.add(dateGroup);
                }

                scanResult.groups.addAll(groups);
                scanResult.mediaList.addAll(allMedia);
                ScanResult2.update(scanResult);
                // Checked again because a cancel can arrive while the result is being built.
                if (!this.isCancelled) {
                    getExecutor().execute(new PictureRecoveryScanLoader.ResultDispatchTask(this, onResult, scanResult));
                }
                }
            }
        }
    }

    /**
     * Flushes the logger and posts the finish callback through the executor. Media still buffered
     * in pendingMedia are not published here; only flushPending publishes them.
     */
    public final void finishScan(ScanListener onFinish) {
        long timeSpent = System.currentTimeMillis();
        Logger2.flush();
        int processed = this.processedCount.get();
        int found = this.addedCount.get();
        int taskCount = this.scanCounter.get();
        getExecutor().execute(new PictureRecoveryScanLoader.FinishNotifyTask(this, onFinish));
    }

    /**
     * Takes one entry from pendingEntries and turns it into media. File and document-node entries
     * both go through addMedia with isFromSaf false. Each call also raises the progress estimate,
     * and a cancelled scan makes the call a no-op.
     */
    public final void processNextItem(ScanListener<ScanResult2> consumer) {
        if (!this.isCancelled) {
            Object obj = this.pendingEntries.poll();
            if (obj instanceof File) {
                File file = (File)obj;
                String path = file.getAbsolutePath();
                long fileLength = file.length();
                String fileName = file.getName();
                this.addMedia(obj, (String)null, false, (String)null, consumer);
            } else if (obj instanceof DocumentNode) {
                DocumentNode dn = (DocumentNode)obj;
                String uriString = ((SafDocumentNode)dn).uri.toString();
                long nodeLength = dn.length();
                String nodeName = dn.getName();
                this.addMedia(obj, (String)null, false, (String)null, consumer);
            } else {
                this.processedCount.addAndGet(1);
                double processedN = this.processedCount.get();
                int mode = this.scanMode;
                // Expected total used to derive the progress percentage
                int totalN;
                if (mode == 1 && mode != 4) {
                    if (mode != 2 && mode != 5) {
                        if (mode != 3 && mode != 6) {
                            totalN = 0;
                        } else {
                            totalN = ScanCounters.getInstance(this.context).audioTotal.get();
                        }
                    } else {
                        totalN = ScanCounters.getInstance(this.context).videoTotal.get();
                    }
                } else {
                    totalN = ScanCounters.getInstance(this.context).imageTotal + 2000;
                }

                // With no positive expected total, 66666 is used as the divisor, so the percentage
                // stays finite. For example, 6667 processed items give 10.
                double total = totalN <= 0 ? 66666 : totalN;
                if (!Double.isNaN(processedN) && !Double.isNaN(total)) {
                    // With imageTotal 8000 the divisor is 10000, so 2500 processed items give 25.
                    // Values of 100 or more are not stored here, so this step never reports
                    // completion.
                    int percent = (int)Math.floor(processedN / total * 100.0D);
                    if (percent > this.progressPercent.get() && percent < 100) {
                        this.progressPercent.getAndSet(percent);
                        if (!this.isCancelled) {
                            String progressText = "todo aVar floor = " + percent;
                        }
                    }
                }

                if (0L < this.scanFilter.picMinumSize) {
                    if (StorageChecker.isExcluded("")) {
                        return;
                    }

                    int level = StorageChecker.getLevel("");
                    if (level > 0 && !this.isCancelled) {
                        if (level == 2 && this.scanFilter.isGltb) {
                            Utils.getApp();
                            int picGs = this.scanFilter.picGs;
                            if (picGs != 1) {
                                this.addMedia(obj, (String)null, false, (String)null, consumer);
                            } else if (picGs != 2 && level == 1) {
                                this.addMedia(obj, (String)null, false, (String)null, consumer);
                            } else if (picGs == 3 && level == 2) {
                                this.addMedia(obj, (String)null, false, (String)null, consumer);
                            }
                        }
                    } else {
                        TextUtils.isEmpty("");
                    }
                }
            }

            // Counts every polled item. Items from the branch above were already counted once
            // there.
            this.processedCount.addAndGet(1);
            double processed = this.processedCount.get();
            double expectedTotal = ScanCounters.getInstance(this.context).imageTotal + 2000;
            if (!Double.isNaN(processed)) {
                // This estimate always uses imageTotal plus 2000 and has no 100 cap. With
                // imageTotal 8000, 5000 processed items give 50.
                int percent = (int)Math.floor(processed / expectedTotal * 100.0);
                if (percent > this.progressPercent.get()) {
                    this.progressPercent.getAndSet(percent);
                }
            }
        }
    }

    /**
     * On API 30 and later, opens Android/data as a document tree and scans each child whose name
     * contains the given package string; on older versions it does nothing. Any exception ends the
     * task and is only logged.
     */
    public class QqDataScanTask implements Runnable {
        @Override
        public void run() {
            if (Build.VERSION.SDK_INT >= 30) {
                try {
                    Logger2.logMessage("RunnableC2458c qqDataRunnable:");
                    DocumentNode dataDir = DocumentNode.fromTreeUri(PictureRecoveryScanLoader.this.context, Uri.parse(PathUriConverter.toDocumentUri(Environment.getExternalStorageDirectory() + "/Android/data")));

                    for (DocumentNode child : dataDir.listFiles()) {
                        if (child.getName().contains("com.tencent.mobileqq")) {
                            PictureRecoveryScanLoader.this.scanDirectory(child);
                        }
                    }
                } catch (Exception e) {
                    Logger2.logMessage(StringBuilders.newBuilder("dataRunnable: ").append(e.getMessage()).toString());
                }
            }

        }
    }

    /**
     * Same walk over Android/data as the task above, matching a different package string.
     */
    public class WechatDataScanTask implements Runnable {
        @Override
        public void run() {
            if (Build.VERSION.SDK_INT >= 30) {
                try {
                    Logger2.logMessage("RunnableC2457b wxDataRunnable:");
                    DocumentNode dataDir = DocumentNode.fromTreeUri(PictureRecoveryScanLoader.this.context, Uri.parse(PathUriConverter.toDocumentUri(Environment.getExternalStorageDirectory() + "/Android/data")));

                    for (DocumentNode child : dataDir.listFiles()) {
                        if (child.getName().contains("com.tencent.mm")) {
                            PictureRecoveryScanLoader.this.scanDirectory(child);
                        }
                    }
                } catch (Exception e) {
                    Logger2.logMessage(StringBuilders.newBuilder("dataRunnable: ").append(e.getMessage()).toString());
                }
            }

        }
    }

    /**
     * Same walk over Android/data, but the package string depends on the ROM. The first ROM name
     * that RomUtils2 matches decides which gallery package is scanned, and on a ROM matching none
     * of them nothing is scanned.
     */
    public class GalleryDataScanTask implements Runnable {
        @Override
        public void run() {
            if (Build.VERSION.SDK_INT >= 30) {
                try {
                    Logger2.logMessage("RunnableC2456a dataRunnable:");
                    DocumentNode dataDir = DocumentNode.fromTreeUri(PictureRecoveryScanLoader.this.context, Uri.parse(PathUriConverter.toDocumentUri(Environment.getExternalStorageDirectory() + "/Android/data")));

                    for (DocumentNode child : dataDir.listFiles()) {
                        if (RomUtils2.isRomNamed("OPPO")) {
                            if (child.getName().contains("com.coloros.gallery3d")) {
                                PictureRecoveryScanLoader.this.scanDirectory(child);
                            }
                        } else if (RomUtils2.isRomNamed("VIVO")) {
                            if (child.getName().contains("com.vivo.gallery")) {
                                PictureRecoveryScanLoader.this.scanDirectory(child);
                            }
                        } else if (RomUtils2.isRomNamed("MIUI")) {
                            if (child.getName().contains("com.miui.gallery")) {
                                PictureRecoveryScanLoader.this.scanDirectory(child);
                            }
                        } else if (RomUtils2.isRomNamed("FLYME") && child.getName().contains("com.meizu.media.gallery")) {
                            PictureRecoveryScanLoader.this.scanDirectory(child);
                        }
                    }
                } catch (Exception e) {
                    Logger2.logMessage(StringBuilders.newBuilder("dataRunnable: ").append(e.getMessage()).toString());
                }
            }

        }
    }

    /**
     * Posted by finishScan. The loader argument is not kept, and a null listener makes the task do
     * nothing.
     */
    public class FinishNotifyTask implements Runnable {
        public final ScanListener listener;

        public FinishNotifyTask(PictureRecoveryScanLoader loader, ScanListener onFinish) {
            this.listener = onFinish;
        }

        @Override
        public void run() {
            if (this.listener != null) {
                this.listener.onScanFinished();
            }

        }
    }

    /**
     * Carries the result of one flush to onScanGroups. A null listener drops the result.
     */
    public class ResultDispatchTask implements Runnable {
        public final ScanListener<ScanResult2> listener;
        public final ScanResult2 groupResult;

        public ResultDispatchTask(PictureRecoveryScanLoader loader, ScanListener<ScanResult2> onResult, ScanResult2 groupResult) {
            this.listener = onResult;
            this.groupResult = groupResult;
        }

        @Override
        public void run() {
            if (this.listener != null) {
                this.listener.onScanGroups(this.groupResult);
            }
        }
    }

    /**
     * Orders month entries by key, largest first, by comparing the second entry to the first.
     * Long.MAX_VALUE, the undated key, therefore sorts ahead of every month.
     */
    public class DateEntryComparator implements Comparator<Map.Entry<Long, List<LocalMedia>>> {
        public DateEntryComparator(PictureRecoveryScanLoader loader) {
        }

        @Override
        public int compare(Map.Entry<Long, List<LocalMedia>> entry1, Map.Entry<Long, List<LocalMedia>> entry2) {
            return (new Date((Long)entry2.getKey())).compareTo(new Date((Long)entry1.getKey()));
        }
    }
}
