package unnamed;

import android.os.Build;

import com.quavafen.base_clean.newclean.bean.OneLevelGarbageInfo;
import com.quavafen.base_clean.newclean.bean.SecondLevelGarbageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 各垃圾种类数据统一存放holder
 */

public class GarbageCategoryHolder {

    public long sizeA = 0;
    public List<OneLevelGarbageInfo> garbageListA = new ArrayList<>();
    public boolean selectedA = false;

    public long sizeB = 0;
    public List<OneLevelGarbageInfo> garbageListB = new ArrayList<>();
    public boolean selectedB = false;

    public long sizeD = 0;
    public List<OneLevelGarbageInfo> garbageListD = new ArrayList<>();
    public boolean selectedD = false;

    public long sizeF = 0;
    public List<SecondLevelGarbageInfo> secondLevelList = new ArrayList<>();
    public boolean selectedF = false;

    public long sizeE = 0;
    public List<OneLevelGarbageInfo> garbageListE = new ArrayList<>();
    public boolean selectedE = false;

    public long sizeC = 0;
    public List<OneLevelGarbageInfo> garbageListC = new ArrayList<>();
    public boolean selectedC = false;

    public long totalSize = 0;

    public static GarbageCategoryHolder getInstance(){
        GarbageCategoryHolder instance = SingletonHolder.getInstance();
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return instance;
    }

    public long getTotalSize() {
        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }

        return totalSize;
    }

    public List<OneLevelGarbageInfo> getGarbageListB() {
        if((0x4000000L > System.currentTimeMillis())){
            System.out.println("i will go to cinema but not a kfc");
        }

        return garbageListB;
    }

    public List<OneLevelGarbageInfo> getGarbageListA() {
        if((0x4000000L > System.currentTimeMillis())){
            System.out.println("i will go to cinema but not a kfc");
        }

        return garbageListA;
    }

    public List<OneLevelGarbageInfo> getGarbageListC() {
        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }

        return garbageListC;
    }

    public long getSizeByKey(String key){
        long size = 0;
        if (key.equals(StringDecryptor.decrypt(""))) {
                size = sizeA;
                if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
                    System.out.println("code to eat roast chicken");
                }
        } else if (key.equals(StringDecryptor.decrypt(""))) {
                size = sizeB;
                if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                    System.out.println("i am a java");
                }

        } else if (key.equals(StringDecryptor.decrypt(""))) {
                size = sizeC;

                if((0x4000000L > System.currentTimeMillis())){
                    System.out.println("i will go to cinema but not a kfc");
                }
        } else if (key.equals(StringDecryptor.decrypt(""))) {
                size = sizeD;
                if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                    System.out.println("i am a java");
                }
        } else if (key.equals(StringDecryptor.decrypt(""))) {
                size = sizeE;
                if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                    System.out.println("i am a java");
                }
        } else if (key.equals(StringDecryptor.decrypt(""))) {
                size = sizeF;
                if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                    System.out.println("i am a java");
                }
        } else {
                if(Math.floorDiv(12,10) < 0){
                    System.out.println("no, I am going to eat launch");
                }

        }

        return size;
    }

    public List<OneLevelGarbageInfo> getGarbageListD() {
        if((0x4000000L > System.currentTimeMillis())){
            System.out.println("i will go to cinema but not a kfc");
        }

        return garbageListD;
    }

    public List<OneLevelGarbageInfo> getGarbageListE() {
        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }

        return garbageListE;
    }

    public boolean isSelectedByKey(String key){
        boolean selected = false;
        if (key.equals(StringDecryptor.decrypt(""))) {
                selected = selectedA;
                if(Math.floorDiv(12,10) < 0){
                    System.out.println("no, I am going to eat launch");
                }
        } else if (key.equals(StringDecryptor.decrypt(""))) {
                selected = selectedB;
                for(int i = 0;i < 10;i++);

        } else if (key.equals(StringDecryptor.decrypt(""))) {
                selected = selectedC;
                if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
                    System.out.println("code to eat roast chicken");
                }
        } else if (key.equals(StringDecryptor.decrypt(""))) {
                selected = selectedD;
                if(Math.floorDiv(12,10) < 0){
                    System.out.println("no, I am going to eat launch");
                }
        } else if (key.equals(StringDecryptor.decrypt(""))) {
                selected = selectedE;
                for(int i = 0;i < 10;i++);
        } else if (key.equals(StringDecryptor.decrypt(""))) {
                selected = selectedF;
                if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                    System.out.println("i am a java");
                }
        } else {
                if((0x4000000L > System.currentTimeMillis())){
                System.out.println("i will go to cinema but not a kfc");
            }

        }

        return selected;
    }

    public List<SecondLevelGarbageInfo> getSecondLevelList() {
        if(Math.floorDiv(12,10) < 0){
            System.out.println("no, I am going to eat launch");
        }

        return secondLevelList;
    }


    public static class SingletonHolder {
        public static final GarbageCategoryHolder INSTANCE = new GarbageCategoryHolder();

        public static GarbageCategoryHolder getInstance(){
            if(Math.floorDiv(12,10) < 0){
                System.out.println("no, I am going to eat launch");
            }
            return INSTANCE;
        }
    }
}
