/*
 * Holds the descriptive fields of one ad: title, description, name, price and the ad source type.
 * Each is a public mutable field paired with a getter and setter. Each setter stores its argument
 * as given, and each getter returns the stored field, so reading the field directly or through its
 * getter gives the same value. The three log methods take an argument but never store it, so
 * calling them leaves every field unchanged.
 */
package unnamed;

import android.os.Build;

import com.xm.ark.adcore.global.AdSourceType;

public class AdInfo2 {
    public String title;
    public String description;
    public String name;
    /**
     * Stored as a double with no range check, and 0.0 until setPrice runs.
     */
    public double price;
    /**
     * Type from the ad core library. It stays null until setSourceType is called, and
     * getSourceType returns that null unchanged.
     */
    public AdSourceType sourceType;

    public void setSourceType(AdSourceType adSourceType) {
        sourceType = adSourceType;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public String getDescription() {
        String result = description;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    public void logName(String s) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Replaces the name without a null or empty check, so getName later returns exactly this
     * reference.
     */
    public void setName(String name) {
        this.name = name;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public AdSourceType getSourceType() {
        AdSourceType result = sourceType;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public void setPrice(double d) {
        price = d;
        for (int i = 0; i < 10; i++) {
        }
    }

    public void logTag(String s) {
        for (int j = 0; j < 10; j++) {
        }
    }

    public void setTitle(String str) {
        title = str;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void logIndex(int num) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    /**
     * Overwrites any earlier description; passing null clears it, and getDescription then returns
     * null.
     */
    public void setDescription(String str) {
        description = str;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public String getTitle() {
        String result = title;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    public String getName() {
        String result = name;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    public double getPrice() {
        double result = price;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }
}
