package com.quavafen.base_clean.newclean.utils;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;

import java.util.concurrent.CountDownLatch;

public class CacheStatsObserver extends IPackageStatsObserver.Stub{

    public final QueryFileUtil owner;
    public final int mode;
    public final CountDownLatch latch;

    public CacheStatsObserver(QueryFileUtil owner, int mode, CountDownLatch latch) {
        this.owner = owner;
        this.mode = mode;
        this.latch = latch;
    }

    @Override
    public void onGetStatsCompleted(PackageStats pStats, boolean b) {
        if(b){
            try{
                owner.cacheSizeTotal = (pStats.cacheSize + pStats.externalCacheSize);

                if(mode == -1){
                    owner.cacheSizeTotal += pStats.dataSize + pStats.externalDataSize + pStats.codeSize + pStats.externalCodeSize;
                }
            }catch (Exception e){

            }
        }
        latch.countDown();

    }

}
