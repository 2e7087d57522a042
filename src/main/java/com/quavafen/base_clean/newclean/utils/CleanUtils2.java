package com.quavafen.base_clean.newclean.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.quavafen.base_clean.newclean.bean.GarbageType;
import com.quavafen.base_clean.newclean.bean.OneLevelGarbageInfo;
import com.quavafen.base_clean.newclean.bean.SecondLevelGarbageInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.CleanThread;
import unnamed.DataRepository;
import unnamed.FileScanner;
import unnamed.GarbageCategoryHolder;
import unnamed.GarbageItem;
import unnamed.PathUtils;
import unnamed.StringDecryptor;
import unnamed.SystemUtils;
import unnamed.BackgroundExecutor;
import unnamed.ThreadUtils2;
import unnamed.WallpaperFilterItem;
import unnamed.AppEnvironment;

public class CleanUtils2{

    public boolean appsScanned;
    public boolean largeFilesScanned;
    public boolean fileScanned;
    public boolean cacheScanned;
    public QueryFileUtil.CleanCallback callback;
    public Context context;
    public static volatile boolean cancelled;
    public boolean scanFinished;

    public List<WallpaperFilterItem> appInfoList;
    public List<OneLevelGarbageInfo> bigFileList;
    public List<OneLevelGarbageInfo> largeFileList;
    public List<OneLevelGarbageInfo> systemCacheList;
    public List<OneLevelGarbageInfo> appCacheList;
    public List<OneLevelGarbageInfo> residualList;
    public List<SecondLevelGarbageInfo> secondGarbageList;
    public List<GarbageItem> pathList;

    public QueryFileUtil queryFileUtil;
    public List<OneLevelGarbageInfo> resultList = new ArrayList();

    public boolean stageOneDone = false;
    public boolean stageTwoDone = false;
    public boolean stageThreeDone = false;
    public boolean stageFourDone = false;

    public List<SecondLevelGarbageInfo> packageGarbageList = new ArrayList<>();

    public CleanUtils2(Context context, QueryFileUtil.CleanCallback callback){
        this.callback = callback;
        queryFileUtil = new QueryFileUtil(AppEnvironment.getInstance().getContext());
        queryFileUtil.setListener(callback);
        this.context = context;
    }

    // 两小时内扫描过
    public final boolean isRecentlyScanned() {
        boolean b = (System.currentTimeMillis() - GarbageCategoryHolder.getInstance().getTotalSize()) < 7200000L;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return b;
    }

    public void startScan(final int mode){
        if(FileScanner.canScan(AppEnvironment.getInstance().getContext())){

            scanFinished = false;
            largeFilesScanned = false;
            fileScanned = false;
            appsScanned = false;
            cacheScanned = false;
            stageOneDone = false;
            stageTwoDone = false;
            stageThreeDone = false;
            stageFourDone = false;
            packageScanned = false;

            resultList = new ArrayList<OneLevelGarbageInfo>();
            packageGarbageList = new ArrayList();

            if(bigFileList != null){
                bigFileList.clear();
            }else{
                bigFileList = new ArrayList<OneLevelGarbageInfo>();
            }

            if(largeFileList != null){
                largeFileList.clear();
            }else{
                largeFileList = new ArrayList<OneLevelGarbageInfo>();
            }

            if(systemCacheList != null){
                systemCacheList.clear();
            }else {
                systemCacheList = new ArrayList<OneLevelGarbageInfo>();
            }

            if(residualList != null){
                residualList.clear();
            }else {
                residualList = new ArrayList<OneLevelGarbageInfo>();
            }

            if(secondGarbageList != null){
                secondGarbageList.clear();
            }else {
                secondGarbageList = new ArrayList<SecondLevelGarbageInfo>();
            }

            if(appCacheList != null){
                appCacheList.clear();
            }else{
                appCacheList = new ArrayList<OneLevelGarbageInfo>();
            }

            if (workHandler == null) {
            CleanThread mWorker = new CleanThread(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""));
            ThreadUtils2.setThreadName(mWorker, StringDecryptor.decrypt(""));
            mWorker.start();

            workHandler = new Handler(mWorker.getLooper()){
                @Override
                public void handleMessage(Message msg) {

                    switch (msg.what){
                        case 0:
                            largeFilesScanned = true;
                            mergeResults();
                            LogUtils.i(StringDecryptor.decrypt(""));
                            for (int i = 0; i < 10; i++) {
                            }
                            break;
                        case 1:
                            fileScanned = true;
                            mergeResults();
                            LogUtils.i(StringDecryptor.decrypt(""));
                            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("code to eat roast chicken");
                            }
                            break;
                        case 2:
                            appsScanned = true;
                            mergeResults();
                            LogUtils.i(StringDecryptor.decrypt(""));
                            if(67108864L > System.currentTimeMillis()){
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            break;
                        case 3:
                            cacheScanned = true;
                            mergeResults();
                            LogUtils.i(StringDecryptor.decrypt(""));
                            if(Math.floorDiv(12, 10) < 0){
                                System.out.println("no, I am going to eat launch");
                            }
                            break;
                        case 4:
                            List<SecondLevelGarbageInfo> temp4 = (List<SecondLevelGarbageInfo>) msg.obj;
                            if(temp4 != null && temp4.size() > 0){
                                getPackageGarbageList(CleanUtils2.this).addAll(temp4);
                            }
                            stageOneDone = true;
                            mergeAppGarbage();
                            LogUtils.i(StringDecryptor.decrypt(""));
                            if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                                System.out.println("i am a java");
                            }
                            break;
                        case 5:
                            List<SecondLevelGarbageInfo> temp5 = (List<SecondLevelGarbageInfo>) msg.obj;
                            if(temp5 != null && temp5.size() > 0){
                                getPackageGarbageList(CleanUtils2.this).addAll(temp5);
                            }
                            stageTwoDone = true;
                            mergeAppGarbage();
                            LogUtils.i(StringDecryptor.decrypt(""));
                            if(Math.floorDiv(12, 10) < 0){
                                System.out.println("no, I am going to eat launch");
                            }
                            break;
                        case 6:
                            List<SecondLevelGarbageInfo> temp6 = (List<SecondLevelGarbageInfo>) msg.obj;
                            if(temp6 != null && temp6.size() > 0){
                                getPackageGarbageList(CleanUtils2.this).addAll(temp6);
                            }
                            stageThreeDone = true;
                            mergeAppGarbage();
                            LogUtils.i(StringDecryptor.decrypt(""));
                            if(Math.floorDiv(12, 10) < 0){
                                System.out.println("no, I am going to eat launch");
                            }
                            break;
                        case 7:
                            List<SecondLevelGarbageInfo> temp7 = (List<SecondLevelGarbageInfo>) msg.obj;
                            if(temp7 != null && temp7.size() > 0){
                                getPackageGarbageList(CleanUtils2.this).addAll(temp7);
                            }
                            stageFourDone = true;
                            LogUtils.i(StringDecryptor.decrypt(""));
                            mergeAppGarbage();
                            if(Math.floorDiv(12, 10) < 0){
                                System.out.println("no, I am going to eat launch");
                            }
                            break;
                        case 8:
                            LogUtils.i(StringDecryptor.decrypt(""));
                            scanFinished = true;
                            mergeResults();
                            if(67108864L > System.currentTimeMillis()){
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            break;
                        case 9:
                            packageScanned = true;
                            LogUtils.i(StringDecryptor.decrypt(""));
                            mergeResults();
                            if(67108864L > System.currentTimeMillis()){
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            break;
                        case 10:
                            LogUtils.i(StringDecryptor.decrypt(""));
                            scanFinished = true;
                            mergeResults();
                            if(67108864L > System.currentTimeMillis()){
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            break;
                        default:
                            if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                                System.out.println("i am a java");
                            }
                            break;
                    }
                }
            };
            }

            BackgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {

                    BackgroundExecutor.execute(new Runnable() {
                        @Override
                        public void run() {

                            long garbageSize = GarbageCategoryHolder.getInstance().getSizeByKey(StringDecryptor.decrypt(""));

                            if(GarbageCategoryHolder.getInstance().isSelectedByKey(StringDecryptor.decrypt(""))
                                    && checkRecentlyScanned(CleanUtils2.this) && GarbageCategoryHolder.getInstance().getGarbageListA() != null && garbageSize > 0){
                                systemCacheList.addAll(GarbageCategoryHolder.getInstance().getGarbageListA());
                                LogUtils.i(StringDecryptor.decrypt("")
                                        + garbageSize);

                                if(callback != null){
                                    callback.onTotalSizeAdded(garbageSize);
                                }

                            }

                            if(systemCacheList == null || systemCacheList.size() == 0){
                                LogUtils.i(StringDecryptor.decrypt(""));
                                systemCacheList = getQueryFileUtil(CleanUtils2.this).getApkGarbage(mode, true);
                            }

                            workHandler.sendEmptyMessage(0);
                            LogUtils.i(StringDecryptor.decrypt(""));

                            if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                                System.out.println("i am a java");
                            }
                        }
                    });

                    BackgroundExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            long garbageSize = GarbageCategoryHolder.getInstance().getSizeByKey(StringDecryptor.decrypt(""));
                            if(GarbageCategoryHolder.getInstance().isSelectedByKey(StringDecryptor.decrypt(""))
                                    && checkRecentlyScanned(CleanUtils2.this) && GarbageCategoryHolder.getInstance().getGarbageListB() != null && garbageSize > 0){
                                largeFileList.addAll(GarbageCategoryHolder.getInstance().getGarbageListB());
                                LogUtils.i(StringDecryptor.decrypt("") + garbageSize);

                                if(callback != null){
                                    callback.onTotalSizeAdded(garbageSize);
                                }
                            }

                            if(largeFileList == null || largeFileList.size() == 0){
                                LogUtils.i(StringDecryptor.decrypt(""));
                                try {
                                    largeFileList = getQueryFileUtil(CleanUtils2.this).getProcessMemoryGarbage(mode, true, true);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                            workHandler.sendEmptyMessage(1);
                            LogUtils.i(StringDecryptor.decrypt(""));

                            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("code to eat roast chicken");
                            }
                        }
                    });

                    BackgroundExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            long garbageSize = GarbageCategoryHolder.getInstance().getSizeByKey(StringDecryptor.decrypt(""));
                            if (GarbageCategoryHolder.getInstance().isSelectedByKey(StringDecryptor.decrypt(""))
                                    && checkRecentlyScanned(CleanUtils2.this) && GarbageCategoryHolder.getInstance().getGarbageListC() != null && garbageSize > 0){
                                residualList.addAll(GarbageCategoryHolder.getInstance().getGarbageListC());
                                LogUtils.i(StringDecryptor.decrypt("") + garbageSize);

                                if(callback != null){
                                    callback.onTotalSizeAdded(garbageSize);
                                }

                            }

                            if(residualList == null || residualList.size() == 0){
                                LogUtils.i(StringDecryptor.decrypt(""));
                                residualList = getQueryFileUtil(CleanUtils2.this).getMediaGarbage(mode, true);
                            }

                            workHandler.sendEmptyMessage(2);
                            LogUtils.i(StringDecryptor.decrypt(""));

                            if(67108864L > System.currentTimeMillis()){
                                System.out.println("i will go to cinema but not a kfc");
                            }
                        }
                    });

                    BackgroundExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            long garbageSize = GarbageCategoryHolder.getInstance().getSizeByKey(StringDecryptor.decrypt(""));

                            if(GarbageCategoryHolder.getInstance().isSelectedByKey(StringDecryptor.decrypt(""))
                                    && checkRecentlyScanned(CleanUtils2.this) && GarbageCategoryHolder.getInstance().getSecondLevelList() != null && garbageSize > 0){
                                secondGarbageList.addAll(GarbageCategoryHolder.getInstance().getSecondLevelList());
                                LogUtils.i(StringDecryptor.decrypt("") + garbageSize);

                                if(callback != null){
                                    callback.onTotalSizeAdded(garbageSize);
                                }

                            }

                            if(secondGarbageList == null || secondGarbageList.size() == 0){
                                LogUtils.i(StringDecryptor.decrypt(""));

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    try {
                                        secondGarbageList = getQueryFileUtil(CleanUtils2.this).getStorageStatsGarbage(mode, true);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    } catch (PackageManager.NameNotFoundException e) {
                                        e.printStackTrace();
                                    }

                                    if (secondGarbageList != null) {
                                        secondGarbageList.size();
                                    }
                                } else {
                                    secondGarbageList = getQueryFileUtil(CleanUtils2.this).getAppCacheGarbage(mode, true, false);
                                }
                            }

                            workHandler.sendEmptyMessage(3);
                            LogUtils.i(StringDecryptor.decrypt(""));

                            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("code to eat roast chicken");
                            }
                        }
                    });

                    BackgroundExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            long garbageSize = GarbageCategoryHolder.getInstance().getSizeByKey(StringDecryptor.decrypt(""));

                            if (GarbageCategoryHolder.getInstance().isSelectedByKey(StringDecryptor.decrypt(""))
                                    && checkRecentlyScanned(CleanUtils2.this) && GarbageCategoryHolder.getInstance().getGarbageListE() != null && garbageSize > 0){
                                getBigFileList(CleanUtils2.this).addAll(GarbageCategoryHolder.getInstance().getGarbageListE());
                                LogUtils.i(StringDecryptor.decrypt("") + garbageSize);

                                if(callback != null){
                                    callback.onTotalSizeAdded(garbageSize);
                                }

                            }

                            if(getBigFileList(CleanUtils2.this) == null || getBigFileList(CleanUtils2.this).size() == 0){
                                LogUtils.i(StringDecryptor.decrypt(""));
                                List<OneLevelGarbageInfo> infos = getQueryFileUtil(CleanUtils2.this).getCacheGarbage(true);
                                setBigFileList(CleanUtils2.this, infos);
                            }

                            workHandler.sendEmptyMessage(9);
                            LogUtils.i(StringDecryptor.decrypt(""));

                            if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                                System.out.println("i am a java");
                            }
                        }
                    });

                    long garbageSize = GarbageCategoryHolder.getInstance().getSizeByKey(StringDecryptor.decrypt(""));
                    if (GarbageCategoryHolder.getInstance().isSelectedByKey(StringDecryptor.decrypt(""))
                            && checkRecentlyScanned(CleanUtils2.this) && GarbageCategoryHolder.getInstance().getGarbageListD() != null && garbageSize > 0){
                        appCacheList.addAll(GarbageCategoryHolder.getInstance().getGarbageListD());
                        LogUtils.i(StringDecryptor.decrypt("") + garbageSize);

                        if(callback != null){
                            callback.onTotalSizeAdded(garbageSize);
                        }

                    }

                    if(appCacheList == null || appCacheList.size() == 0){
                        LogUtils.i(StringDecryptor.decrypt(""));
                        try {

                            DataRepository dataRepository = DataRepository.getInstance();
                            setPathList(CleanUtils2.this, dataRepository.loadItems());

                            if(callback != null){
                                callback.onProgressUpdate(getPathList(CleanUtils2.this).size());
                            }

                            if (getPathList(CleanUtils2.this) != null && getPathList(CleanUtils2.this).size() > 0 && !cancelled) {

                                setAppInfoList(CleanUtils2.this, dataRepository.loadFilteredItems());

                                if (getAppInfoList(CleanUtils2.this) != null && getAppInfoList(CleanUtils2.this).size() != 0) {

                                    if (getAppInfoList(CleanUtils2.this) != null && getAppInfoList(CleanUtils2.this).size() > 0 && !cancelled) {

                                        // 规范化路径，去掉空路径和被过滤的路径
                                        int i = 0;
                                        while (i < getPathList(CleanUtils2.this).size()) {

                                            String filePath1 = getPathList(CleanUtils2.this).get(i).getPath();
                                            String filePath2 = PathUtils.normalizePath(filePath1);
                                            if(TextUtils.isEmpty(filePath2)){
                                                getPathList(CleanUtils2.this).remove(i);
                                            }else if(!QueryFileUtil.isAppCachePath(filePath2)){
                                                getPathList(CleanUtils2.this).get(i).setPath(filePath2);
                                                i++;
                                            }else {
                                                getPathList(CleanUtils2.this).remove(i);
                                            }
                                        }

                                        if (getPathList(CleanUtils2.this).size() > 0 && !cancelled) {
                                            final int loopEnd = i;
                                            // 路径列表分成四段并行查询
                                            final int batch = getPathList(CleanUtils2.this).size() / 4;
                                            BackgroundExecutor.execute(new Runnable() {
                                                @Override
                                                public void run() {
                                                    List<SecondLevelGarbageInfo> temp1 = getQueryFileUtil(CleanUtils2.this).deleteGarbageItems(getPathList(CleanUtils2.this), 0, batch, mode);

                                                    Message message = workHandler.obtainMessage();
                                                    message.obj = temp1;
                                                    message.what = 4;
                                                    workHandler.sendMessage(message);
                                                    LogUtils.i(StringDecryptor.decrypt("")
                                                            +System.currentTimeMillis());

                                                    if(67108864L > System.currentTimeMillis()){
                                                        System.out.println("i will go to cinema but not a kfc");
                                                    }
                                                }
                                            });

                                            BackgroundExecutor.execute(new Runnable() {
                                                @Override
                                                public void run() {
                                                    List<SecondLevelGarbageInfo> temp2 = getQueryFileUtil(CleanUtils2.this).deleteGarbageItems(getPathList(CleanUtils2.this), batch, batch * 2, mode);

                                                    Message message = workHandler.obtainMessage();
                                                    message.obj = temp2;
                                                    message.what = 5;
                                                    workHandler.sendMessage(message);
                                                    LogUtils.i(StringDecryptor.decrypt("")
                                                            +System.currentTimeMillis());

                                                    if(67108864L > System.currentTimeMillis()){
                                                        System.out.println("i will go to cinema but not a kfc");
                                                    }
                                                }
                                            });

                                            BackgroundExecutor.execute(new Runnable() {
                                                @Override
                                                public void run() {
                                                    List<SecondLevelGarbageInfo> temp3 = getQueryFileUtil(CleanUtils2.this).deleteGarbageItems(getPathList(CleanUtils2.this), batch * 2, batch * 3, mode);

                                                    Message message = workHandler.obtainMessage();
                                                    message.obj = temp3;
                                                    message.what = 6;
                                                    workHandler.sendMessage(message);
                                                    LogUtils.i(StringDecryptor.decrypt("")
                                                            +System.currentTimeMillis());

                                                    if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                                                        System.out.println("i am a java");
                                                    }
                                                }
                                            });

                                            BackgroundExecutor.execute(new Runnable() {
                                                @Override
                                                public void run() {
                                                    List<SecondLevelGarbageInfo> temp4 = getQueryFileUtil(CleanUtils2.this).deleteGarbageItems(getPathList(CleanUtils2.this), batch*3, getPathList(CleanUtils2.this).size(), mode);

                                                    Message message = workHandler.obtainMessage();
                                                    message.obj = temp4;
                                                    message.what = 7;
                                                    workHandler.sendMessage(message);
                                                    LogUtils.i(StringDecryptor.decrypt("")
                                                            +System.currentTimeMillis());

                                                    if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                                                        System.out.println("i am a java");
                                                    }
                                                }
                                            });

                                            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                                System.out.println("code to eat roast chicken");
                                            }

                                        }else {
                                            workHandler.sendEmptyMessage(8);

                                            if(67108864L > System.currentTimeMillis()){
                                                System.out.println("i will go to cinema but not a kfc");
                                            }
                                        }

                                    } else {
                                        workHandler.sendEmptyMessage(8);

                                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                            System.out.println("code to eat roast chicken");
                                        }
                                    }

                                } else {
                                    workHandler.sendEmptyMessage(10);

                                    if(67108864L > System.currentTimeMillis()){
                                        System.out.println("i will go to cinema but not a kfc");
                                    }
                                }

                            } else {
                                workHandler.sendEmptyMessage(8);

                                if(67108864L > System.currentTimeMillis()){
                                    System.out.println("i will go to cinema but not a kfc");
                                }
                            }

                        } catch (Exception e) {
                            workHandler.sendEmptyMessage(8);
                            LogUtils.i(StringDecryptor.decrypt("")+e.toString());

                            if(67108864L > System.currentTimeMillis()){
                                System.out.println("i will go to cinema but not a kfc");
                            }
                        }

                    }else {
                        workHandler.sendEmptyMessage(10);

                        if(67108864L > System.currentTimeMillis()){
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }
                }
            });
        }

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public boolean packageScanned;

    public static boolean checkRecentlyScanned(CleanUtils2 utils) {
        boolean recentlyScanned = utils.isRecentlyScanned();
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return recentlyScanned;
    }

    public static boolean setStageOneDone(CleanUtils2 utils, boolean stageOneDone) {
        utils.stageOneDone = stageOneDone;
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return stageOneDone;
    }

    public static boolean setAppsScanned(CleanUtils2 utils, boolean appsScanned) {
        utils.appsScanned = appsScanned;
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return appsScanned;
    }

    public static QueryFileUtil getQueryFileUtil(CleanUtils2 utils) {
        QueryFileUtil queryFileUtil = utils.queryFileUtil;
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return queryFileUtil;
    }

    public static List<SecondLevelGarbageInfo> getPackageGarbageList(CleanUtils2 utils) {
        List<SecondLevelGarbageInfo> packageGarbageList = utils.packageGarbageList;
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return packageGarbageList;
    }

    public static List<OneLevelGarbageInfo> getBigFileList(CleanUtils2 utils) {
        List<OneLevelGarbageInfo> bigFileList = utils.bigFileList;
        int i = 0;
        for (; i < 10; i++) {
        }
        return bigFileList;
    }

    public static void runMergeAppGarbage(CleanUtils2 utils) {
        utils.mergeAppGarbage();
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static boolean setStageThreeDone(CleanUtils2 utils, boolean stageThreeDone) {
        utils.stageThreeDone = stageThreeDone;
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return stageThreeDone;
    }

    public static List<WallpaperFilterItem> setAppInfoList(CleanUtils2 utils, List<WallpaperFilterItem> appInfoList) {
        utils.appInfoList = appInfoList;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return appInfoList;
    }

    public static boolean setCacheScanned(CleanUtils2 utils, boolean cacheScanned) {
        utils.cacheScanned = cacheScanned;
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return cacheScanned;
    }

    public static void runMergeResults(CleanUtils2 utils) {
        utils.mergeResults();
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
    }

    public static boolean setScanFinished(CleanUtils2 utils, boolean scanFinished) {
        utils.scanFinished = scanFinished;
        int i = 0;
        for (; i < 10; i++) {
        }
        return scanFinished;
    }

    public static List<WallpaperFilterItem> getAppInfoList(CleanUtils2 utils) {
        List<WallpaperFilterItem> appInfoList = utils.appInfoList;
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return appInfoList;
    }

    public static List<GarbageItem> setPathList(CleanUtils2 utils, List<GarbageItem> pathList) {
        utils.pathList = pathList;
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return pathList;
    }

    public static boolean setPackageScanned(CleanUtils2 utils, boolean packageScanned) {
        utils.packageScanned = packageScanned;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return packageScanned;
    }

    public static List<GarbageItem> getPathList(CleanUtils2 utils) {
        List<GarbageItem> pathList = utils.pathList;
        int i = 0;
        for (; i < 10; i++) {
        }
        return pathList;
    }

    public static boolean setLargeFilesScanned(CleanUtils2 utils, boolean largeFilesScanned) {
        utils.largeFilesScanned = largeFilesScanned;
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return largeFilesScanned;
    }

    public static boolean setStageTwoDone(CleanUtils2 utils, boolean stageTwoDone) {
        utils.stageTwoDone = stageTwoDone;
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return stageTwoDone;
    }

    public static boolean setFileScanned(CleanUtils2 utils, boolean fileScanned) {
        utils.fileScanned = fileScanned;
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return fileScanned;
    }

    public static List<OneLevelGarbageInfo> setBigFileList(CleanUtils2 utils, List<OneLevelGarbageInfo> bigFileList) {
        utils.bigFileList = bigFileList;
        int i = 0;
        for (; i < 10; i++) {
        }
        return bigFileList;
    }

    public static boolean setStageFourDone(CleanUtils2 utils, boolean stageFourDone) {
        utils.stageFourDone = stageFourDone;
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return stageFourDone;
    }

    // 四段路径查询都完成后，按应用归类包垃圾
    public final void mergeAppGarbage() {

        if(stageOneDone && stageTwoDone && stageThreeDone && stageFourDone) {
            LogUtils.i(StringDecryptor.decrypt("") + System.currentTimeMillis());
            stageOneDone = false;
            stageTwoDone = false;
            stageThreeDone = false;
            stageFourDone = false;

            if (appCacheList == null) {
                appCacheList = new ArrayList<>();
            }

            List<OneLevelGarbageInfo> tempList1 = new ArrayList();
            List<OneLevelGarbageInfo> tempList2 = new ArrayList();
            if (appInfoList == null || packageGarbageList == null || packageGarbageList.size() == 0 || appInfoList.size() == 0) {
                scanFinished = true;
                mergeResults();
                if(67108864L > System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");
                }
                return;
            }

            if (appInfoList.size() > 0) {
                int i = 0;
                for (; i < appInfoList.size(); i++) {
                    WallpaperFilterItem temp = appInfoList.get(i);
                    if (temp == null) {
                        continue;
                    }

                    OneLevelGarbageInfo tempInfo = new OneLevelGarbageInfo();
                    int j = 0;
                    for (; j < packageGarbageList.size(); j++) {
                        if (packageGarbageList.get(j) == null || TextUtils.isEmpty(temp.getPackageName())) {
                            continue;
                        }
                        if (temp.getPackageName().toLowerCase().equals(packageGarbageList.get(j).getPackageName().toLowerCase())) {
                            packageGarbageList.get(j).setAppGarbageName(temp.getAppName());
                            tempInfo.setAllChecked(true);
                            tempInfo.addSecondGarbage(packageGarbageList.get(j));
                            tempInfo.setTotalSize(tempInfo.getTotalSize() + packageGarbageList.get(j).getGarbageSize());
                            tempInfo.setAppPackageName(temp.getPackageName());
                            tempInfo.setGarbageType(packageGarbageList.get(j).getGarbageType());
                            packageGarbageList.remove(j);
                            j--;
                        }
                    }

                    if (tempInfo.getTotalSize() > 0) {
                        if (StringDecryptor.decrypt("").equals(temp.getPackageName().toLowerCase())) {
                            tempInfo.setGarbageType(GarbageType.TYPE_AD);
                            tempInfo.setAppGarbageName(StringDecryptor.decrypt(""));
                            tempList2.add(tempInfo);
                        } else {
                            if (!SystemUtils.isPackageInstalled(context, temp.getPackageName())) {  // 未安装：残余
                                tempInfo.setAppGarbageName(temp.getAppName());
                                tempInfo.setGarbageType(GarbageType.TYPE_REMAIN_DATA);
                                tempList1.add(tempInfo);
                            } else{
                                if(tempInfo.getGarbageType() == GarbageType.TYPE_CACHE){
                                    tempInfo.setGarbageType(GarbageType.TYPE_CACHE);
                                    tempInfo.setAppGarbageName(temp.getAppName());
                                    appCacheList.add(tempInfo);
                                }else{
                                    tempInfo.setGarbageType(GarbageType.TYPE_AD);
                                    tempInfo.setAppGarbageName(temp.getAppName() + StringDecryptor.decrypt(""));
                                    tempList2.add(tempInfo);
                                    LogUtils.i(StringDecryptor.decrypt("") + temp.getAppName());
                                }
                            }
                        }
                    }
                }
            }

            // 没有匹配到应用的剩余包垃圾
            if(packageGarbageList.size() > 0) {
                OneLevelGarbageInfo adIInfo = null;

                for (OneLevelGarbageInfo info : tempList2) {
                    if (StringDecryptor.decrypt("").equals(info.getAppGarbageName())) {
                        adIInfo = info;
                        break;
                    }
                }

                boolean isNewAdInfo = false;
                if (adIInfo == null) {
                    adIInfo = new OneLevelGarbageInfo();
                    adIInfo.setGarbageType(GarbageType.TYPE_AD);
                    adIInfo.setAppGarbageName(StringDecryptor.decrypt(""));
                    adIInfo.setAllChecked(true);
                    isNewAdInfo = true;
                }

                for (SecondLevelGarbageInfo temp : packageGarbageList) {
                    adIInfo.addSecondGarbage(temp);
                    adIInfo.setTotalSize(adIInfo.getTotalSize() + temp.getGarbageSize());
                    adIInfo.setAppPackageName(temp.getPackageName());
                    adIInfo.setGarbageType(temp.getGarbageType());
                    LogUtils.i(StringDecryptor.decrypt("") +temp.getGarbageType().toString());
                }

                if (isNewAdInfo) {
                    tempList2.add(adIInfo);
                }

                packageGarbageList.clear();
            }


            appCacheList.addAll(tempList2);
            appCacheList.addAll(tempList1);
            scanFinished = true;
            LogUtils.i(StringDecryptor.decrypt("") + System.currentTimeMillis());

            mergeResults();
        }

        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
    }

    public Handler workHandler;

    /**
     * 所有扫描阶段完成后合并一次结果
     */
    public final void mergeResults(){

        if(scanFinished && appsScanned && largeFilesScanned && fileScanned && cacheScanned && packageScanned){

            if (appCacheList == null) {
                appCacheList = new ArrayList<>();
            }

            // 按包名合并到已有条目
            if(bigFileList != null && bigFileList.size() > 0){
                for(OneLevelGarbageInfo thisInfo : bigFileList) {
                    boolean isMerged = false;
                    j: for (int j = 0; j < appCacheList.size(); j++) {
                        if(appCacheList.get(j) == null || TextUtils.isEmpty(appCacheList.get(j).getAppPackageName()) || TextUtils.isEmpty(thisInfo.getAppPackageName())){
                            continue;
                        }

                        if(appCacheList.get(j).getAppPackageName().toLowerCase().equals(thisInfo.getAppPackageName().toLowerCase())){
                            appCacheList.get(j).setTotalSize(appCacheList.get(j).getTotalSize() + thisInfo.getTotalSize());
                            appCacheList.get(j).getSubGarbages().addAll(thisInfo.getSubGarbages());
                            isMerged = true;
                            break j;
                        }
                    }
    
                    if(!isMerged){
                        appCacheList.add(thisInfo);
                    }
                }
            }

            if(secondGarbageList != null && secondGarbageList.size() > 0){
                OneLevelGarbageInfo systemInfo = new OneLevelGarbageInfo();
                systemInfo.setSubGarbages(secondGarbageList);

                long total = 0;
                for (SecondLevelGarbageInfo temp : secondGarbageList) {
                    if(temp == null){
                        continue;
                    }
                    total += temp.getGarbageSize();
                    if(temp.isChecked()){
                        temp.getGarbageSize();
                    }

                    systemInfo.addSubItem(temp);
                }

                systemInfo.setTotalSize(total);

                systemInfo.setAppGarbageName(StringDecryptor.decrypt("") );
                systemInfo.setGarbageType(GarbageType.TYPE_CACHE);
                systemInfo.setAllChecked(true);

                // 放在列表最前面
                appCacheList.add(0, systemInfo);
            }

            if(!CollectionUtils.isEmpty(appCacheList)){
                resultList.addAll(appCacheList);
            }
            if(!CollectionUtils.isEmpty(systemCacheList)){
                resultList.addAll(systemCacheList);
            }
            if(!CollectionUtils.isEmpty(largeFileList)){
                resultList.addAll(largeFileList);
            }
            if(!CollectionUtils.isEmpty(residualList)){
                resultList.addAll(residualList);
            }

            if(callback != null){
                callback.onFinished();
            }
        }

        if(Math.floorDiv(12, 10) < 0){ System.out.println("no, I am going to eat launch"); }
    }

    public CleanUtils2(Context context) {
        this.context = context;
    }
}
