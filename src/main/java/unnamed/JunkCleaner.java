package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lorvaria.base.database.CleanerDao;
import com.lorvaria.cleaner.module.home.appmanager.model.AppManageModel;
import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;
import com.lorvaria.cleaner.module.home.junkclean.IJunkType;
import com.lorvaria.cleaner.module.home.junkclean.bean.JunkCleanInfo;
import com.lorvaria.cleaner.module.home.junkclean.bean.ScanFileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import org.json.JSONArray;

public class JunkCleaner extends BaseCleaner {

    public static JunkCleaner instance;

    public static Object lock = new Object();
    /**
     * 每种扫描类型正在运行的线程，扫描完成后会移除
     */
    public ConcurrentHashMap<IJunkType, Thread> runningThreads;
    /**
     * 扫描状态
     */
    public volatile boolean scanning;

    public Handler handler;

    public Context context;

    /**
     * 保存每种扫描类型的扫描结果
     */
    public ConcurrentHashMap<IJunkType, ScanFileBean> scanResults;

    public HashMap<String, String> whitelist;

    public static JunkCleaner getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new JunkCleaner(context);
                }
            }
        }
        return instance;
    }


    /**
     * 初始化定时器线程池
     */
    public JunkCleaner(Context rawContext) {
        this.context = rawContext;
        runningThreads = new ConcurrentHashMap<>();
        scanResults = new ConcurrentHashMap<>();
        Executors.newScheduledThreadPool(
                10
        );
        new AppManageModel(rawContext);
        dao = new CleanerDao(context);
        initHandler();
    }

    public final void initHandler() {
        handler = new Handler(Looper.getMainLooper()){

            @Override
            public void handleMessage(Message msg) {
                if(msg.what == 20401){
                    ArrayList<AppInfo3> apkList = (ArrayList<AppInfo3>) msg.obj;
                    if(null != apkList){
                        ArrayList<JunkCleanInfo> junkList = new ArrayList<>();
                        HashMap<JunkCleanInfo,ArrayList<JunkCleanInfo>> secondJunkList = new HashMap<>();
                        for(AppInfo3 appInfo : apkList){
                            JunkCleanInfo junk = new JunkCleanInfo();
                            String versionName = appInfo.getVersion();
                            String apkPath = appInfo.getAppName();
                            long apkTime = appInfo.getTimestamp();
                            junk.setName(versionName);
                            junk.setPath(apkPath);
                            junk.setFileSize(apkTime);
                            junk.setIsChoosed(true);
                            junk.setType(IJunkType.APK_FILE);
                            junkList.add(junk);
                            secondJunkList.put(junk,null);
                        }
                        ScanFileBean scanFileBean = new ScanFileBean();
                        scanFileBean.setJunkType(IJunkType.APK_FILE);
                        scanFileBean.setItemList(junkList);
                        scanFileBean.setSecondItemList(secondJunkList);

                        scanResults.put(IJunkType.APK_FILE,scanFileBean);

                        sendScanResult(IJunkType.APK_FILE, junkList, secondJunkList);
                        runningThreads.remove(IJunkType.APK_FILE);
                        sendScanFinished();
                    }

                    scanning = true;
                    ScanHandlerManager postDelay = ScanHandlerManager.getInstance(context);
                    postDelay.removeHandler(20401,handler);
                }else if(msg.what == 30102){
                    ArrayList<JunkCleanInfo> junkList = new ArrayList<>();
                    HashMap<JunkCleanInfo,ArrayList<JunkCleanInfo>> secondJunkList = new HashMap<>();
                    ArrayList<BoostAppInfo> rawList = (ArrayList<BoostAppInfo>) msg.obj;
                    for(BoostAppInfo rawInfo : rawList){
                        JunkCleanInfo junk = new JunkCleanInfo();
                        junk.setPackageName(rawInfo.getPackageName());
                        junk.setFileSize(rawInfo.getSize());
                        junk.setName(rawInfo.getAppName());
                        boolean isSystem = rawInfo.isSystemApp();
                        if(isSystem){
                            junk.setIsSystem(true);
                            junk.setIsChoosed(false);
                        }else{
                            junk.setIsSystem(false);
                            junk.setIsChoosed(true);
                        }
                        junk.setType(IJunkType.MEMORY);
                        junkList.add(junk);
                        secondJunkList.put(junk,null);
                    }
                    filterPackages(secondJunkList,false);
                    ScanFileBean scanFileBean = new ScanFileBean();
                    scanFileBean.setJunkType(IJunkType.MEMORY);
                    scanFileBean.setItemList(junkList);
                    scanFileBean.setSecondItemList(secondJunkList);

                    scanResults.put(IJunkType.MEMORY,scanFileBean);

                    sendScanResult(IJunkType.MEMORY, junkList, secondJunkList);
                    runningThreads.remove(IJunkType.MEMORY);
                    sendScanFinished();

                }
            }

        };
    }

    public final void computeFileSize(JunkCleanInfo data){
        String itemPath = data.getPath();
        long size = 0L;
        if(itemPath!=null){
            String[] pathArr = itemPath.split(StringDecryptor.decrypt(""));
            for (String path : pathArr) {
                size += FileSizeCalculator.getFolderSize(path);
            }
            data.setFileSize(size);
            if(size==0L){
                data.setIsChoosed(false);
            }
        }
    }





    /**
     * 发送单项扫描结果更新消息
     */
    public final void sendItemUpdate(IJunkType junkType,JunkCleanInfo parentItem, JunkCleanInfo childItem) {
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putSerializable(StringDecryptor.decrypt(""),junkType);
        bundle.putSerializable(StringDecryptor.decrypt(""), parentItem);
        bundle.putSerializable(StringDecryptor.decrypt(""), childItem);
        message.what = 10004;
        message.setData(bundle);
        postMessage(message);
    }


    /**
     * 没有正在运行的线程时发送扫描结束消息
     */
    public final void sendScanFinished(){
        if (runningThreads.size() <= 0) {
            Message message = new Message();
            message.what = 10002;
            postMessage(message);
        }
    }

    public CleanerDao dao;

    /**
     * 查询并累计缓存文件大小
     *
     * @param pathArr 查询参数
     * @return 缓存大小
     */
    public long sumCacheSizes(String[] pathArr) {
        long cacheSize = 0l;
        // 组装查询条件
        StringBuffer str = new StringBuffer();
        for (int i = 0; i < pathArr.length; i++) {
            String itemPrefix = StringDecryptor.decrypt("");
            String itemSuffix = StringDecryptor.decrypt("");
            str.append(itemPrefix).append(itemSuffix);
            if (i < (pathArr.length - 1)) {
                str.append(StringDecryptor.decrypt(""));
            }
        }
        String target = StringDecryptor.decrypt("");
        String where = str.toString();
        String[] args = pathArr;
        Cursor cursor = dao.query(target, where, args);
        // 获取PathArr缓存大小
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String pathStr = cursor.getString(cursor.getColumnIndex(StringDecryptor.decrypt("")));
                    String unusedValue = cursor.getString(cursor.getColumnIndex(StringDecryptor.decrypt("")));
                    if (pathStr != null) {
                        JSONArray pathArray = new JSONArray(pathStr);
                        int pathArrsize = pathArray.length();
                        for (int i = 0; i < pathArrsize; i++) {
                            String path = (String) pathArray.get(i);
                            long cs = FileSizeCalculator.getFolderSize(StoragePaths.ROOT_PATH + File.separator + path);
                            cacheSize += cs;
                        }
                    }
                }
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return cacheSize;
    }


    /**
     * 发送扫描结果消息
     *
     * @param title
     * @param itemList
     */
    public final void sendScanResult(IJunkType title, ArrayList<JunkCleanInfo> itemList,
                                HashMap<JunkCleanInfo,ArrayList<JunkCleanInfo>> rawSecondItemList) {
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putSerializable(StringDecryptor.decrypt(""), title);
        bundle.putSerializable(StringDecryptor.decrypt(""), itemList);
        bundle.putSerializable(StringDecryptor.decrypt(""), rawSecondItemList);
        message.what = 10001;
        message.setData(bundle);
        postMessage(message);
    }

    public final HashMap<JunkCleanInfo,ArrayList<JunkCleanInfo>> filterPackages(HashMap<JunkCleanInfo,ArrayList<JunkCleanInfo>> rawMap,boolean isEmptyDir){
        Set<JunkCleanInfo> keySet = rawMap.keySet();
        boolean isWhiteList = false;
        if(whitelist!=null && whitelist.size()>0){
            isWhiteList = true;
        }
        Iterator<JunkCleanInfo> keySetIterator = keySet.iterator();
        while(keySetIterator.hasNext()){
            JunkCleanInfo info = keySetIterator.next();
            String pacakgeName = info.getPackageName();


            if(pacakgeName!=null&&isWhiteList){
                Set<String> whiteSet = whitelist.keySet();
                Iterator<String> whiteIterator = whiteSet.iterator();
                boolean isBreak = false;
                while(whiteIterator.hasNext()&&!isBreak){
                    String whiteItem = whiteIterator.next();
                    if(whiteItem!=null&&whiteItem.equals(pacakgeName)){
                        info.setIsChoosed(false);
                        isBreak = true;
                    }
                }
            }


            if(pacakgeName!=null && (pacakgeName.startsWith(StringDecryptor.decrypt("")) || pacakgeName.contains(StringDecryptor.decrypt("")))){
                keySetIterator.remove();
                continue;
            }
            ArrayList<JunkCleanInfo> secondInfo = rawMap.get(info);
            if(isEmptyDir){
                if(secondInfo==null){
                    keySetIterator.remove();
                    continue;
                }
                if(secondInfo!=null&&secondInfo.size()>0){
                    Iterator<JunkCleanInfo> iterator = secondInfo.iterator();
                    long totalSize = 0L;
                    while(iterator.hasNext()){
                        JunkCleanInfo childItem = iterator.next();
                        computeFileSize(childItem);
                        if(childItem.getFileSize()<=0){
                            iterator.remove();
                            continue;
                        }
                        totalSize += childItem.getFileSize();
                    }
                    if(totalSize==0){
                        keySetIterator.remove();
                        continue;
                    }
                }
            }else{
                if(secondInfo!=null&&secondInfo.size()>0){
                    Iterator<JunkCleanInfo> iterator = secondInfo.iterator();
                    long totalSize = 0L;
                    while(iterator.hasNext()){
                        JunkCleanInfo childItem = iterator.next();
                        computeFileSize(childItem);
                        totalSize += childItem.getFileSize();
                    }
                    info.setFileSize(totalSize);
                    if(totalSize==0){
                        info.setIsChoosed(false);
                    }
                }
            }

            if(secondInfo!=null&&secondInfo.size()>0){
                Iterator<JunkCleanInfo> iterator = secondInfo.iterator();
                long totalSize = 0L;
                while(iterator.hasNext()){
                    JunkCleanInfo childItem = iterator.next();
                    computeFileSize(childItem);
                    totalSize += childItem.getFileSize();
                }
                info.setFileSize(totalSize);
                if(totalSize==0){
                    info.setIsChoosed(false);
                }
            }


            sendItemUpdate(info.getType(),info,null);
        }
        return rawMap;
    }




}
