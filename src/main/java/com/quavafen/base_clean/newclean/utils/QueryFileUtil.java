package com.quavafen.base_clean.newclean.utils;

import android.app.ActivityManager;
import android.app.usage.StorageStatsManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.LogUtils;
import com.jaredrummler.android.processes.AndroidProcesses;
import com.jaredrummler.android.processes.models.AndroidAppProcess;
import com.quavafen.base_clean.newclean.bean.GarbageType;
import com.quavafen.base_clean.newclean.bean.OneLevelGarbageInfo;
import com.quavafen.base_clean.newclean.bean.SecondLevelGarbageInfo;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import unnamed.AppEnvironment;
import unnamed.FileNode;
import unnamed.FileScanner;
import unnamed.GarbageItem;
import unnamed.StatusHolder;
import unnamed.StringDecryptor;
import unnamed.SystemUtils;

public class QueryFileUtil {

    public CleanCallback listener;

    public Context context;
    public Method packageSizeMethod;
    public long cacheSizeTotal = 0;

    public QueryFileUtil(Context context){
        this.context = context;

    }

    // 路径需包含指定目录，且位于缓存目录下的指定子目录或位于文件目录下
    public static boolean isAppCachePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String lowerPath = path.toLowerCase();
        if (!lowerPath.contains(StringDecryptor.decrypt(""))) {
            return false;
        }
        if (lowerPath.contains(StringDecryptor.decrypt(""))) {
            return lowerPath.contains(StringDecryptor.decrypt(""))
                    || lowerPath.contains(StringDecryptor.decrypt(""))
                    || lowerPath.contains(StringDecryptor.decrypt(""))
                    || lowerPath.contains(StringDecryptor.decrypt(""))
                    || lowerPath.contains(StringDecryptor.decrypt(""))
                    || lowerPath.contains(StringDecryptor.decrypt(""))
                    || lowerPath.contains(StringDecryptor.decrypt(""))
                    || lowerPath.contains(StringDecryptor.decrypt(""));
        }
        return lowerPath.contains(StringDecryptor.decrypt(""));
    }

    public List<SecondLevelGarbageInfo> getAppCacheGarbage(int model, boolean onBack, boolean isBackup) {
        if (onBack && CleanUtils2.cancelled) {
            FileScanner.cancelRequested = true;
            return null;
        }

        List<ApplicationInfo> applicationInfos;
        ArrayList<SecondLevelGarbageInfo> childItems;

        try {
            PackageManager pm = AppEnvironment.getInstance().getContext().getPackageManager();
            applicationInfos = pm.getInstalledApplications(PackageManager.GET_META_DATA);
            childItems = new ArrayList<>();

            if (applicationInfos == null || applicationInfos.size() <= 0) {
                return null;
            }

            // Remove system apps
            for (int m = 0; m < applicationInfos.size(); m++) {
                if ((applicationInfos.get(m).flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
                    applicationInfos.remove(m);
                    m--;
                }
            }

            if (CleanUtils2.cancelled) {
                FileScanner.cancelRequested = true;
                return null;
            }

            this.packageSizeMethod = AppEnvironment.getInstance().getContext().getPackageManager().getClass()
                    .getMethod(StringDecryptor.decrypt(""), new Class[]{String.class, IPackageStatsObserver.class});

            for (final ApplicationInfo appInfo : applicationInfos) {
                final CountDownLatch latch = new CountDownLatch(1);

                if(onBack && CleanUtils2.cancelled) {
                    FileScanner.cancelRequested = true;
                    break;
                }

                packageSizeMethod.invoke(AppEnvironment.getInstance().getContext().getPackageManager(), new Object[]{appInfo.packageName, new IPackageStatsObserver.Stub() {
                    @Override
                    public void onGetStatsCompleted(PackageStats pStats, boolean b) {
                        LogUtils.i(StringDecryptor.decrypt("") + b);
                        if (b && CleanUtils2.cancelled) {
                            FileScanner.cancelRequested = true;
                            latch.countDown();
                            return;
                        }

                        if (b) {
                            try {
                                long cacheSize = pStats.cacheSize + pStats.externalCacheSize;
                                if (isBackup) {
                                    cacheSize += pStats.dataSize + pStats.externalDataSize + pStats.codeSize + pStats.externalCodeSize;
                                }

                                if (cacheSize > 1) {
                                    ApplicationInfo applicationInfo = AppEnvironment.getInstance().getContext().getPackageManager().getApplicationInfo(pStats.packageName, PackageManager.GET_META_DATA);
                                    final String appName = AppEnvironment.getInstance().getContext().getPackageManager().getApplicationLabel(applicationInfo).toString();

                                    SecondLevelGarbageInfo garbageInfo = new SecondLevelGarbageInfo();
                                    garbageInfo.setPackageName(pStats.packageName);
                                    garbageInfo.setGarbageType(GarbageType.TYPE_APP_CACHE_IN_SYSTEM);
                                    garbageInfo.setAppGarbageName(StringDecryptor.decrypt(""));
                                    garbageInfo.setGarbageName(appName);
                                    garbageInfo.setChecked(true);
                                    garbageInfo.setGarbageSize(cacheSize);
                                    childItems.add(garbageInfo);
                                }

                                if (listener != null && model == 0) {
                                    listener.onTotalSizeAdded(cacheSize);
                                    listener.onCheckedSizeAdded(cacheSize);
                                }
                            } catch (Exception ignored) {}
                        }
                        latch.countDown();
                    }
                }});
                latch.await();
            }

            LogUtils.i(StringDecryptor.decrypt(""));
            sortBySize(childItems);

        } catch (Exception e) {
            LogUtils.i(StringDecryptor.decrypt("") + e.getMessage());
            return null;
        }

        return childItems;
    }

    public final void sortBySize(List<SecondLevelGarbageInfo> scanFiles) {
        try {
            Collections.sort(scanFiles, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    SecondLevelGarbageInfo scanInfo_1 = (SecondLevelGarbageInfo) o1;
                    float date_1 = scanInfo_1.getGarbageSize();

                    SecondLevelGarbageInfo scanInfo_2 = (SecondLevelGarbageInfo) o2;
                    float date_2 = scanInfo_2.getGarbageSize();

                    if (date_1 < date_2) {
                        return 1;
                    } else if (date_1 == date_2) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            });
        } catch (Exception e) {
            LogUtils.i(StringDecryptor.decrypt("") + e.toString());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public List<SecondLevelGarbageInfo> getStorageStatsGarbage(int model, boolean onBack) throws IOException, PackageManager.NameNotFoundException {
        LogUtils.i(StringDecryptor.decrypt(""));
        long startTime = System.currentTimeMillis();

        try {
            if(onBack && CleanUtils2.cancelled) {
                FileScanner.cancelRequested = true;
                return null;
            }
        } catch (Exception e) {
            LogUtils.i(StringDecryptor.decrypt("") + e);
            return null;
        }

        ArrayList<SecondLevelGarbageInfo> childList = new ArrayList<>();
        StorageStatsManager storageStatsManager = (StorageStatsManager) AppEnvironment.getInstance().getContext()
                .getSystemService(StringDecryptor.decrypt(""));
        StorageManager storageManager = (StorageManager) AppEnvironment.getInstance().getContext()
                .getSystemService(StringDecryptor.decrypt(""));
        PackageManager pm = AppEnvironment.getInstance().getContext().getPackageManager();

        List<ApplicationInfo> applicationInfos = pm.getInstalledApplications(PackageManager.GET_META_DATA);

        for(ApplicationInfo applicationInfo : applicationInfos) {
            if (onBack && !CleanUtils2.cancelled) {
                System.currentTimeMillis();
            }
        }

        LogUtils.i(StringDecryptor.decrypt(""));

        return childList;
    }

    public void setListener(CleanCallback listener) {
        this.listener = listener;
    }

    public interface CleanCallback {
        void onPathFound(String path);
        void onTotalSizeAdded(long size);
        void onCheckedSizeAdded(long size);
        void onProgressUpdate(int progress);
        void onItemProcessed();
        void onFinished();
    }

    public final OneLevelGarbageInfo buildApkInfo(File apkFile){
        OneLevelGarbageInfo garbageInfo = new OneLevelGarbageInfo();
        try{
            garbageInfo.setTotalSize(apkFile.length());
            garbageInfo.setGarbageCatalog(apkFile.getAbsolutePath());

            PackageInfo packageInfo = AppEnvironment.getInstance().getContext().getPackageManager()
                    .getPackageArchiveInfo(apkFile.getAbsolutePath(),
                            PackageManager.GET_ACTIVITIES);
            if(packageInfo!=null){
                // 修正 ApplicationInfo
                ApplicationInfo appInfo = packageInfo.applicationInfo;
                appInfo.sourceDir = apkFile.getAbsolutePath();
                appInfo.publicSourceDir = apkFile.getAbsolutePath();

                garbageInfo.setAppPackageName(packageInfo.packageName);
                garbageInfo.setVersionName(packageInfo.versionName);
                garbageInfo.setVersionCode(packageInfo.versionCode);

                String appName = AppEnvironment.getInstance().getContext().getPackageManager()
                        .getApplicationLabel(packageInfo.applicationInfo)
                        .toString();
                garbageInfo.setAppGarbageName(appName);

                boolean installed = SystemUtils.isPackageInstalled(AppEnvironment.getInstance().getContext(), packageInfo.packageName);
                if(installed){
                    garbageInfo.setDescp(StringDecryptor.decrypt(""));
                    garbageInfo.setGarbageType(GarbageType.TYPE_APK_INSTALLED);
                    garbageInfo.setAllChecked(true);
                }else{
                    garbageInfo.setDescp(StringDecryptor.decrypt(""));
                    garbageInfo.setGarbageType(GarbageType.TYPE_APK_UNINSTALLED);
                    garbageInfo.setAllChecked(true);
                }

            }else{
                garbageInfo.setAppGarbageName(apkFile.getAbsolutePath().substring(apkFile.getAbsolutePath().lastIndexOf(StringDecryptor.decrypt(""))+1));
                garbageInfo.setAllChecked(true);
                garbageInfo.setGarbageType(GarbageType.TYPE_APK_INSTALLED);
                garbageInfo.setDescp(StringDecryptor.decrypt(""));
            }
        }catch (Exception e){
        }

        return garbageInfo;

    }

    public List<OneLevelGarbageInfo> getRunningServiceMemory(Context context, int scanType, Boolean findPath, boolean onBack){
        if(onBack && CleanUtils2.cancelled){
            FileScanner.cancelRequested = true;
            return null;
        }

        List<OneLevelGarbageInfo> memoryGarbages = new ArrayList<>();
        try{
            ActivityManager mActivityManager= (ActivityManager) context.getSystemService(StringDecryptor.decrypt(""));
            List<ActivityManager.RunningServiceInfo> serviceInfoList=mActivityManager.getRunningServices(Integer.MAX_VALUE);
            for(int i=0;i<serviceInfoList.size();i++){
                ActivityManager.RunningServiceInfo serviceInfo=serviceInfoList.get(i);
                //过滤系统级应用
                if(serviceInfo.uid<=10010){
                    serviceInfoList.remove(i--);
                    continue;
                }
            }

            if(onBack && CleanUtils2.cancelled){
                FileScanner.cancelRequested = true;
                return null;
            }
            //移除进程名重复的数据
            List<StatusHolder> datas = new ArrayList<>();
            for(int i=0;i<serviceInfoList.size();i++){
                int pos=serviceInfoList.get(i).service.getPackageName().indexOf(StringDecryptor.decrypt(""));
                StatusHolder mStatusHolder=new StatusHolder();
                if(pos>0){
                    mStatusHolder.setLabel(serviceInfoList.get(i).service.getPackageName().substring(0,pos)); //进程名
                }else{
                    mStatusHolder.setLabel(serviceInfoList.get(i).service.getPackageName());
                }
                mStatusHolder.setCount(serviceInfoList.get(i).pid); //pid
                mStatusHolder.reportCount(serviceInfoList.get(i).uid);//uid
                datas.add(mStatusHolder);
            }
            for(int i=0;i<datas.size();i++){
                for(int j=datas.size()-1;j>i;j--){
                    if(datas.get(i).getLabel().equals(datas.get(j).getLabel())){
                        datas.remove(j);
                    }
                }
            }

            if(onBack && CleanUtils2.cancelled){
                FileScanner.cancelRequested = true;
                return null;
            }

            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = null;
            for(final StatusHolder model:datas){
                if(onBack && CleanUtils2.cancelled){
                    FileScanner.cancelRequested = true;
                    break;
                }
                final OneLevelGarbageInfo garbageInfo = new OneLevelGarbageInfo();
                String processName = model.getLabel();
                if(processName == null ||
                        processName.contains(StringDecryptor.decrypt("")) ||
                        processName.contains(StringDecryptor.decrypt("")) ||
                        processName.contains(StringDecryptor.decrypt("")) ||
                        processName.contains(StringDecryptor.decrypt("")) ||
                        processName.equals(AppEnvironment.getInstance().getContext().getPackageName())){
                    continue;
                }
                android.os.Debug.MemoryInfo[] memInfo = mActivityManager.getProcessMemoryInfo(new int[]{model.getCount()});
                long runningProcessSize = memInfo[0].getTotalPss() * 1024;
                if(runningProcessSize==0){
                    continue;
                }

                if(onBack && CleanUtils2.cancelled){
                    FileScanner.cancelRequested = true;
                    break;
                }

                garbageInfo.setAllChecked(true);
                garbageInfo.setAppPackageName(processName);
                garbageInfo.setPid(model.getCount());
                garbageInfo.setTotalSize(runningProcessSize);
                info = pm.getApplicationInfo(processName, 0);

                if(onBack && CleanUtils2.cancelled){
                    FileScanner.cancelRequested = true;
                    break;
                }

                final String appName = info.loadLabel(pm).toString();
                garbageInfo.setAppGarbageName(appName);
                garbageInfo.setGarbageType(GarbageType.TYPE_MEMORY);

                garbageInfo.setAppPackageName(processName);
                garbageInfo.setDescp(StringDecryptor.decrypt(""));
                if(listener != null){
                    listener.onTotalSizeAdded(runningProcessSize);
                    if(garbageInfo.isAllChecked()){
                        listener.onCheckedSizeAdded(runningProcessSize);
                    }
                }
                memoryGarbages.add(garbageInfo);
            }
        }catch (Exception e){
            return null;
        }
        return memoryGarbages;
    }

    public List<OneLevelGarbageInfo> getCacheGarbage(boolean onBack){
        List<OneLevelGarbageInfo> cachePath=new ArrayList<>();
        String location="";
        List<PackageInfo> listAppcations =null;
        try{
            location=Environment.getExternalStorageDirectory().getAbsolutePath()+ StringDecryptor.decrypt("");
            listAppcations=AppEnvironment.getInstance().getContext().getPackageManager().getInstalledPackages(0);
        } catch (Exception e) {
        }
        if(listAppcations !=null && listAppcations.size()!=0){
            for(PackageInfo app : listAppcations){
                if(onBack && CleanUtils2.cancelled){
                    FileScanner.cancelRequested = true;
                    break;
                }
                if (TextUtils.isEmpty(app.packageName) ||
                        StringDecryptor.decrypt("").equals(app.packageName) ||
                        StringDecryptor.decrypt("").equals(app.packageName)) {
                    continue;
                }

                FileNode filesFile=new FileNode(location+ app.packageName+ StringDecryptor.decrypt(""));
                FileNode cacheFile=new FileNode(location+ app.packageName+ StringDecryptor.decrypt(""));
                OneLevelGarbageInfo garbageInfo=new OneLevelGarbageInfo();

                garbageInfo.setAllChecked(true);
                garbageInfo.setGarbageType(GarbageType.TYPE_CACHE);
                garbageInfo.setAppPackageName(app.packageName);

                String appName=app.applicationInfo.loadLabel(AppEnvironment.getInstance().getContext().getPackageManager()).toString();
                garbageInfo.setAppGarbageName(appName);

                if(onBack && CleanUtils2.cancelled){
                    FileScanner.cancelRequested = true;
                    break;
                }

                if(filesFile.exists() && !app.packageName.toLowerCase().contains(StringDecryptor.decrypt(""))){
                    SecondLevelGarbageInfo childGarbageInfo = FileScanner.scanFolder(filesFile, false);
                    if(childGarbageInfo.getFilesCount()>0 && childGarbageInfo.getGarbageSize()>0){
                        childGarbageInfo.setFilecatalog(filesFile.getPath());
                        childGarbageInfo.setChecked(true);
                        childGarbageInfo.setAppGarbageName(appName);
                        childGarbageInfo.setGarbageName(StringDecryptor.decrypt(""));
                        childGarbageInfo.setPackageName(app.packageName);
                        childGarbageInfo.setGarbageType(GarbageType.TYPE_CACHE);
                        garbageInfo.addSecondGarbage(childGarbageInfo);
                        garbageInfo.setTotalSize(garbageInfo.getTotalSize()+childGarbageInfo.getGarbageSize());
                        if(listener != null){
                            listener.onTotalSizeAdded(childGarbageInfo.getGarbageSize());
                            if(childGarbageInfo.isChecked()){
                                listener.onCheckedSizeAdded(childGarbageInfo.getGarbageSize());
                            }
                        }
                    }
                }
                if(cacheFile.exists()){
                    Map<String, String> cacheFolderMap=getCacheFolderMap(cacheFile, onBack);
                    for (Map.Entry<String, String> entry : cacheFolderMap.entrySet()) {
                        if(onBack && CleanUtils2.cancelled){
                            FileScanner.cancelRequested = true;
                            break;
                        }
                        FileNode fileNode = new FileNode(entry.getKey());
                        SecondLevelGarbageInfo childGarbageInfo = FileScanner.scanFolder(fileNode, false);
                        if(childGarbageInfo.getFilesCount()>0 && childGarbageInfo.getGarbageSize()>0){
                            childGarbageInfo.setAppGarbageName(appName);
                            childGarbageInfo.setGarbageName(entry.getValue());
                            childGarbageInfo.setFilecatalog(entry.getKey());
                            childGarbageInfo.setChecked(true);
                            childGarbageInfo.setPackageName(app.packageName);
                            childGarbageInfo.setGarbageType(GarbageType.TYPE_CACHE);
                            garbageInfo.addSecondGarbage(childGarbageInfo);
                            garbageInfo.setTotalSize(garbageInfo.getTotalSize()+childGarbageInfo.getGarbageSize());
                            if(listener != null){
                                listener.onTotalSizeAdded(childGarbageInfo.getGarbageSize());
                                if(childGarbageInfo.isChecked()){
                                    listener.onCheckedSizeAdded(childGarbageInfo.getGarbageSize());
                                }
                            }
                        }
                    }
                }
                if(garbageInfo.getSubGarbages()!=null && garbageInfo.getSubGarbages().size()>0){
                    cachePath.add(garbageInfo);
                }
            }
        }
        return cachePath;
    }

    public final void scanApkFiles(File dir, List<OneLevelGarbageInfo> apkList) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file != null) {

                    if (CleanUtils2.cancelled) {
                        FileScanner.cancelRequested = true;
                        return;
                    }

                    if (file.isDirectory()) {
                        scanApkFiles(file, apkList);
                    } else {
                        if (file.exists() && !file.isDirectory() && file.getAbsolutePath().endsWith(StringDecryptor.decrypt(""))) {
                            try{
                                apkList.add(buildApkInfo(file));
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
    }

    public final void collectCacheFolders(Map<String, String> location, FileNode file, boolean onBack) {
        if (onBack && CleanUtils2.cancelled) {
            FileScanner.cancelRequested = true;
            return;
        }
        FileNode[] lists = file.listFiles();
        if (lists != null) {
            try {
                for (FileNode list : lists) {
                    if(onBack && CleanUtils2.cancelled){
                        FileScanner.cancelRequested = true;
                        break;
                    }
                    if (list.isDirectory() && !TextUtils.isEmpty(list.getName())) {
                        if(StringDecryptor.decrypt("").equals(list.getName().toLowerCase())){
                            location.put(list.getPath(), StringDecryptor.decrypt(""));
                        }else if(StringDecryptor.decrypt("").equals(list.getName().toLowerCase())){
                            location.put(list.getPath(), StringDecryptor.decrypt(""));
                        }else if(StringDecryptor.decrypt("").equals(list.getName().toLowerCase())){
                            location.put(list.getPath(), StringDecryptor.decrypt(""));
                        }else if(list.getName().toLowerCase().contains(StringDecryptor.decrypt(""))){
                            location.put(list.getPath(), StringDecryptor.decrypt(""));
                        }else if(list.getName().toLowerCase().contains(StringDecryptor.decrypt(""))){
                            location.put(list.getPath(), StringDecryptor.decrypt(""));
                        }else if(list.getName().toLowerCase().contains(StringDecryptor.decrypt(""))){
                            location.put(list.getPath(), StringDecryptor.decrypt(""));
                        }else if(list.getName().toLowerCase().contains(StringDecryptor.decrypt(""))){
                            location.put(list.getPath(), StringDecryptor.decrypt(""));
                        }else if(StringDecryptor.decrypt("").equals(list.getName().toLowerCase())){
                            location.put(list.getPath(), StringDecryptor.decrypt(""));
                        }else{
                            collectCacheFolders(location, list, onBack);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final Map<String, String> getCacheFolderMap(FileNode file, boolean onBack) {
        Map<String, String> location = new HashMap<>();
        collectCacheFolders(location, file, onBack);
        return location;
    }

    public final List<OneLevelGarbageInfo> getRunningProcessMemory(Context context, int scanType, boolean findPath, boolean onBack) throws IOException {
        try {
            if(onBack && CleanUtils2.cancelled){
                FileScanner.cancelRequested = true;
                return null;
            }
        } catch (Exception e) {
            return null;
        }
        List<OneLevelGarbageInfo> memoryGarbages = new ArrayList<>();

        List<AndroidAppProcess> processes = AndroidProcesses.getRunningAppProcesses();
        if (processes.isEmpty()) {
            return null;
        }

        //过滤系统级应用
        for (int i = 0; i < processes.size(); i++) {
            AndroidAppProcess processInfo = processes.get(i);
            if (processInfo.uid <= 10010) {
                processes.remove(i--);
                continue;
            }
        }

        if(onBack && CleanUtils2.cancelled){
            FileScanner.cancelRequested = true;
            return null;
        }

        //移除进程名重复的数据
        List<StatusHolder> datas = new ArrayList<>();
        for(int i=0;i<processes.size();i++){
            int pos = processes.get(i).name.indexOf(StringDecryptor.decrypt(""));
            StatusHolder mStatusHolder = new StatusHolder();
            if(pos > 0){
                mStatusHolder.setLabel(processes.get(i).name.substring(0,pos)); //进程名
            }else{
                mStatusHolder.setLabel(processes.get(i).name);
            }
            mStatusHolder.setCount(processes.get(i).pid); //pid
            mStatusHolder.reportCount(processes.get(i).uid);//uid
            datas.add(mStatusHolder);
        }
        for(int i = 0;i < datas.size(); i++){
            for(int j = datas.size()-1 ;j>i; j--){
                if(datas.get(i).getLabel().equals(datas.get(j).getLabel())){
                    datas.remove(j);
                }
            }
        }

        if(onBack && CleanUtils2.cancelled){
            FileScanner.cancelRequested = true;
            return null;
        }

        List<ApplicationInfo> packageInfos = AppEnvironment.getInstance().getContext().getPackageManager().getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        for(StatusHolder model: datas){
            if(onBack && CleanUtils2.cancelled){
                FileScanner.cancelRequested = true;
                break;
            }
            ApplicationInfo temp = null;
            if(packageInfos != null && packageInfos.size() >0 && !TextUtils.isEmpty(model.getLabel())){
                for(ApplicationInfo applicationInfo : packageInfos){
                    if(model.getLabel().equals(applicationInfo.processName)){
                        temp = applicationInfo;
                    }
                }
            }

            if(temp == null
                    || model.getLabel().contains(StringDecryptor.decrypt(""))
                    || model.getLabel().contains(StringDecryptor.decrypt(""))
                    || model.getLabel().contains(StringDecryptor.decrypt(""))
                    || model.getLabel().contains(StringDecryptor.decrypt(""))
                    || model.getLabel().equals(AppEnvironment.getInstance().getContext().getPackageName())) {
                continue;
            }
            android.os.Debug.MemoryInfo[] memInfo = SystemUtils.getActivityManager().getProcessMemoryInfo(new int[]{model.getCount()});
            long garbageSize = memInfo[0].getTotalPss() * 1024;
            if(garbageSize==0){
                continue;
            }

            if(onBack && CleanUtils2.cancelled){
                FileScanner.cancelRequested = true;
                break;
            }


            OneLevelGarbageInfo garbageInfo = new OneLevelGarbageInfo();
            garbageInfo.setGarbageType(GarbageType.TYPE_MEMORY);
            garbageInfo.setAppPackageName(temp.packageName);
            garbageInfo.setAllChecked(true);
            garbageInfo.setAppGarbageName(temp.loadLabel(AppEnvironment.getInstance().getContext().getPackageManager()).toString());
            garbageInfo.setPid(model.getCount());
            garbageInfo.setTotalSize(garbageSize);

            if(onBack && CleanUtils2.cancelled){
                FileScanner.cancelRequested = true;
                break;
            }

            if(listener != null){
                listener.onTotalSizeAdded(garbageSize);
                if(garbageInfo.isAllChecked()){
                    listener.onCheckedSizeAdded(garbageSize);
                }
            }
            memoryGarbages.add(garbageInfo);
        }
        return memoryGarbages;
    }

    public List<OneLevelGarbageInfo> getMediaGarbage(int model,boolean onBack){
        try {
            if(onBack && CleanUtils2.cancelled){
                FileScanner.cancelRequested = true;
                return null;
            }
        } catch (Exception e) {
            LogUtils.i(StringDecryptor.decrypt(""));
            return null;
        }

        List<OneLevelGarbageInfo> mediaGarbages = new ArrayList<>();

        ContentResolver contentResolver = AppEnvironment.getInstance().getContext().getContentResolver();
        Cursor cursor;
        Uri uri = MediaStore.Files.getContentUri(StringDecryptor.decrypt(""));
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(StringDecryptor.decrypt(""));
        if (contentResolver == null || uri == null || mime == null) {
            return null;
        }

        String orderBy = StringDecryptor.decrypt("");
        String selection = StringDecryptor.decrypt("");
        String[] selectionArgs = new String[]{mime};
        cursor = contentResolver.query(uri, new String[]{orderBy, StringDecryptor.decrypt("")}, selection, selectionArgs, null);

        try {
        if (cursor != null && cursor.moveToFirst()) {
            OneLevelGarbageInfo appInfo = new OneLevelGarbageInfo();
            long appSize = 0L;

            do {
                if(onBack && CleanUtils2.cancelled){
                    FileScanner.cancelRequested = true;
                    break;
                }

                String path = cursor.getString(0);
                File singleFile = new File(path);
                if (!singleFile.exists() || !singleFile.canExecute()) {
                    continue;
                }

                long size = cursor.getLong(1);
                appSize += size;
            } while (cursor.moveToNext());

            int result;
            if (appSize > 0L) {
                result = 1;
            } else if (appSize == 0L) {
                result = 0;
            } else {
                result = -1;
            }

            if (result != 0) {
                appInfo.setAllChecked(true);
                appInfo.setGarbageType(GarbageType.TYPE_OTHER);
                appInfo.setTotalSize(appSize);
                appInfo.setAppGarbageName(StringDecryptor.decrypt(""));
                appInfo.setDescp(StringDecryptor.decrypt(""));
                mediaGarbages.add(appInfo);
                if (listener != null && result > 0) {
                    listener.onTotalSizeAdded(appSize);
                    if (appInfo.isAllChecked()) {
                        listener.onCheckedSizeAdded(appSize);
                    }
                }
            }
        }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return mediaGarbages;
    }

    public List<OneLevelGarbageInfo> getProcessMemoryGarbage(int model, boolean isRuningproc,boolean onBack) throws IOException {
        List<OneLevelGarbageInfo> processMemoryList= new ArrayList<>();
        try{
            if(onBack && CleanUtils2.cancelled){
                FileScanner.cancelRequested = true;
                return null;
            }
        }catch (Exception e){
            return processMemoryList;
        }
        Map<String, OneLevelGarbageInfo> appProcessMap = new HashMap<>(); //相同名字的进程合并

        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
            return getRunningServiceMemory(context,model, isRuningproc,onBack);
        }else if(Build.VERSION.SDK_INT>=20){
            return getRunningProcessMemory(context,model, isRuningproc,onBack);
        }else{
            List<ActivityManager.RunningAppProcessInfo> listProc = SystemUtils.getActivityManager().getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo proc : listProc) {
                if(onBack && CleanUtils2.cancelled){
                    FileScanner.cancelRequested = true;
                    break;
                }
                int pid = proc.pid;
                if (proc.uid <= 10010)// 过滤掉系统内置的进程
                    continue;

                String processName = proc.processName;
                try {
                    if (processName.contains(StringDecryptor.decrypt(""))) {
                        processName = processName.subSequence(0, processName.indexOf(StringDecryptor.decrypt(""))).toString();
                    }
                    int pos = processName.indexOf(StringDecryptor.decrypt(""));
                    if(pos > 0){
                        processName = processName.substring(0,pos);
                    }

                    if(processName == null){
                        continue;
                    }
                    PackageInfo pi = AppEnvironment.getInstance().getContext().getPackageManager().getPackageInfo(processName, 0);

                    CharSequence appCharName = pi.applicationInfo.loadLabel(AppEnvironment.getInstance().getContext().getPackageManager());

                    if(proc.importance < 200
                            || processName.equals(context.getPackageName())
                            || processName.contains(StringDecryptor.decrypt(""))
                            || processName.contains(StringDecryptor.decrypt(""))
                            || processName.contains(StringDecryptor.decrypt(""))
                            || processName.contains(StringDecryptor.decrypt(""))
                            || processName.equals(AppEnvironment.getInstance().getContext().getPackageName())) {//过滤运行中和不是系统进程的
                        continue;
                    }

                    if(onBack && CleanUtils2.cancelled){
                        FileScanner.cancelRequested = true;
                        break;
                    }
                    android.os.Debug.MemoryInfo[] memInfo = SystemUtils.getActivityManager().getProcessMemoryInfo(new int[]{pid});
                    long proSize = memInfo[0].getTotalPss() * 1024;
                    OneLevelGarbageInfo occ = null;
                    if (appProcessMap.containsKey(processName)) {//相同名字的进程合并
                        occ = appProcessMap.get(processName);
                        occ.setTotalSize(occ.getTotalSize() + proSize);
                    } else {//正常放进集合
                        occ = new OneLevelGarbageInfo();
                        occ.setAppGarbageName(appCharName.toString().trim());
                        occ.setAppPackageName(processName);
                        occ.setGarbageType(GarbageType.TYPE_MEMORY);
                        occ.setDescp(StringDecryptor.decrypt(""));
                        occ.setTotalSize(proSize);
                        appProcessMap.put(processName, occ);
                    }
                    occ.setPid(pid);
                    occ.setAllChecked(true);
                    if(listener != null){
                        listener.onTotalSizeAdded(proSize);
                        if(occ.isAllChecked()){
                            listener.onCheckedSizeAdded(proSize);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        for(String key : appProcessMap.keySet()){
            OneLevelGarbageInfo occ=appProcessMap.get(key);
            if(occ.getTotalSize()!=0){
                processMemoryList.add(occ);
            }
        }
        return processMemoryList;
    }

    public List<OneLevelGarbageInfo> getApkGarbage(int model,boolean onBack) {
        try {
            if(onBack && CleanUtils2.cancelled){
                FileScanner.cancelRequested = true;
                return null;
            }
        } catch (Exception e) {
            LogUtils.i(StringDecryptor.decrypt(""), e);
            return null;
        }
        List<OneLevelGarbageInfo> apkGarbages = new ArrayList<>();
        String newMineType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(StringDecryptor.decrypt(""));
        LogUtils.i(StringDecryptor.decrypt(""));
        ContentResolver contentResolver =AppEnvironment.getInstance().getContext().getContentResolver();
        Uri contentUri = Uri.parse(StringDecryptor.decrypt(""));
        if (contentResolver == null || contentUri == null || newMineType == null) {
            return null;
        }
        String[] columnName = new String[]{StringDecryptor.decrypt("")};
        Cursor cursor = contentResolver.query(contentUri, new String[]{columnName[0], StringDecryptor.decrypt("")}, StringDecryptor.decrypt(""), new String[]{newMineType}, null);
        if (cursor != null) {
            if(!cursor.moveToFirst()) {
                cursor.close();
                cursor = contentResolver.query(contentUri, new String[]{columnName[0], StringDecryptor.decrypt("")}, StringDecryptor.decrypt(""), new String[]{StringDecryptor.decrypt("")}, null);
            }

            if (cursor != null) {
                LogUtils.i(StringDecryptor.decrypt(""));
                if (cursor.moveToFirst()) {
                    do{
                        if(onBack && CleanUtils2.cancelled) {
                            FileScanner.cancelRequested = true;
                            break;
                        }
                        String path = cursor.getString(0);
                        long fileSize = new File(path).length();
                        if(new File(path).exists() && fileSize != 0) {
                            OneLevelGarbageInfo appInfo = new OneLevelGarbageInfo();
                            appInfo.setAllChecked(true);
                            appInfo.setGarbageType(GarbageType.TYPE_APK);
                            appInfo.setTotalSize(fileSize);
                            appInfo.setGarbageCatalog(path);
                            String sd = SystemUtils.checkExternalStorageState() ? Environment.getExternalStorageDirectory().getAbsolutePath() : AppEnvironment.getInstance().getContext().getFilesDir().getAbsolutePath();
                            //过滤非sd卡目录里的apk。
                            if (path.contains(sd) || path.contains(StringDecryptor.decrypt("")) || path.contains(StringDecryptor.decrypt(""))) {
                                PackageInfo pack = AppEnvironment.getInstance().getContext().getPackageManager().getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
                                if (pack == null) {
                                    /**没有解析到apk信息时，用文件名作为名称*/
                                    if(onBack && CleanUtils2.cancelled){
                                        FileScanner.cancelRequested = true;
                                        break;
                                    }
                                    appInfo.setAppGarbageName(path.substring(path.lastIndexOf(StringDecryptor.decrypt("")) + 1));
                                    if(appInfo.getAppGarbageName().contains(StringDecryptor.decrypt(""))){
                                        if(!appInfo.getGarbageCatalog().contains(StringDecryptor.decrypt(""))){
                                            appInfo.setAllChecked(true);
                                            if(listener != null){
                                                listener.onPathFound(path);
                                                listener.onTotalSizeAdded(fileSize);
                                                if(appInfo.isAllChecked()){
                                                    listener.onCheckedSizeAdded(fileSize);
                                                }
                                            }
                                            appInfo.setDescp(StringDecryptor.decrypt(""));
                                        }
                                    }
                                } else {
                                    if(onBack && CleanUtils2.cancelled){
                                        FileScanner.cancelRequested = true;
                                        break;
                                    }
                                    ApplicationInfo info = pack.applicationInfo;
                                    info.sourceDir = path;
                                    info.publicSourceDir = path;
                                    appInfo.setAppPackageName(pack.packageName);
                                    appInfo.setVersionName(pack.versionName);
                                    appInfo.setVersionCode(pack.versionCode);
                                    String appName = AppEnvironment.getInstance().getContext().getPackageManager().getApplicationLabel(pack.applicationInfo).toString();
                                    appInfo.setAppGarbageName(appName);

                                    if(SystemUtils.isPackageInstalled(context,pack.packageName)) {
                                        appInfo.setDescp(StringDecryptor.decrypt(""));
                                        appInfo.setGarbageType(GarbageType.TYPE_APK_INSTALLED);
                                        appInfo.setAllChecked(true);
                                    }else {
                                        appInfo.setDescp(StringDecryptor.decrypt(""));
                                        appInfo.setGarbageType(GarbageType.TYPE_APK_UNINSTALLED);
                                        appInfo.setAllChecked(true);
                                    }
                                    if(listener != null){
                                        listener.onPathFound(path);
                                        listener.onTotalSizeAdded(fileSize);
                                        if(appInfo.isAllChecked()){
                                            listener.onCheckedSizeAdded(fileSize);
                                        }
                                    }
                                }
                                apkGarbages.add(appInfo);
                            }
                        }
                    } while (cursor.moveToNext());
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        LogUtils.i(StringDecryptor.decrypt(""));

        List<OneLevelGarbageInfo> extraGarbage = getExternalCacheGarbage();
        apkGarbages.addAll(extraGarbage);
        return apkGarbages;

    }

    public List<OneLevelGarbageInfo> getExternalCacheGarbage() {
        List<OneLevelGarbageInfo> apkList = new ArrayList<>();
        List<String> cacheDirs = getCacheDirPaths();
        if(cacheDirs != null && cacheDirs.size()>0){
            for(String path:cacheDirs){
                if(CleanUtils2.cancelled){
                    FileScanner.cancelRequested = true;
                    break;
                }
                File cacheDir = new File(Environment.getExternalStorageDirectory()+path);
                if(!cacheDir.exists()){
                    LogUtils.i(StringDecryptor.decrypt("") + path);
                    continue;
                }
                LogUtils.i(StringDecryptor.decrypt("") + path);
                scanApkFiles(cacheDir,apkList);
            }
        }
        return apkList;

    }

    /**
     * 扫描指定范围内的垃圾路径，并删除其中的空文件夹
     * @param garbageList 垃圾集合
     * @param start 开始位置
     * @param count 结束位置（不包含）
     * @return 扫描到的二级垃圾集合
     */
    public List<SecondLevelGarbageInfo> deleteGarbageItems(List<GarbageItem> garbageList, int start, int count, int model){

        List<SecondLevelGarbageInfo> secondGarbages = new ArrayList<>();

        if(garbageList == null || garbageList.size()==0){
            return secondGarbages;
        }

        try{
            for(int i = start; i<count; i++){

                if(CleanUtils2.cancelled){
                    FileScanner.cancelRequested = true;
                    break;
                }

                if(garbageList.size()==0){
                    break;
                }
                if(listener != null){
                    String path = garbageList.get(i).getRelativePath();
                    listener.onPathFound(path);
                    listener.onItemProcessed();
                }
                if(garbageList.size()==0){
                    break;
                }
                if(CleanUtils2.cancelled){
                    FileScanner.cancelRequested = true;
                    break;
                }

                LogUtils.i(StringDecryptor.decrypt("") + String.format(StringDecryptor.decrypt("")) + CleanUtils2.cancelled);
                String path = Environment.getExternalStorageDirectory()+garbageList.get(i).getRelativePath();
                FileNode fileNode = new FileNode(path);
                if(fileNode.isDirectory()){
                    SecondLevelGarbageInfo childInfo = FileScanner.scanFolder(fileNode,false);
                    if(childInfo.getFilesCount()>0 && childInfo.getGarbageSize()>0){
                        childInfo.setFilecatalog(fileNode.getParentPath());
                        childInfo.setChecked(true);

                        if(garbageList.size()==0){
                            break;
                        }

                        childInfo.setGarbageName(garbageList.get(i).getGarbageName());
                        childInfo.setPackageName(garbageList.get(i).getPackageName());
                        childInfo.setGarbageType(GarbageType.getTypeByString(garbageList.get(i).getTypeName()));
                        secondGarbages.add(childInfo);

                        if(model == 0 ){
                            if(listener != null){
                                listener.onTotalSizeAdded(childInfo.getGarbageSize());
                                if(childInfo.isChecked()){
                                    listener.onCheckedSizeAdded(childInfo.getGarbageSize());
                                }
                            }
                        }

                    }
                    if(fileNode.listFiles()==null || fileNode.listFiles().length==0){
                        FileScanner.deleteEmptyFolder(fileNode);
                    }
                }
            }
        }catch (Exception e){
            LogUtils.i(StringDecryptor.decrypt(""), e);
        }
        return secondGarbages;
    }

    public final List<String> getCacheDirPaths(){
        List<String> dirs = new ArrayList<>();
        dirs.add(StringDecryptor.decrypt(""));
        dirs.add(StringDecryptor.decrypt(""));
        return dirs;
    }
}
