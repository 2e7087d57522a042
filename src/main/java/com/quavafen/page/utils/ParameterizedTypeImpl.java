package com.quavafen.page.utils;

import android.os.Build;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class ParameterizedTypeImpl implements ParameterizedType {
    public Class clazz;

    public ParameterizedTypeImpl(Class clz) {
        this.clazz = clz;
    }

    @Override
    public Type[] getActualTypeArguments() {
        Type[] typeArr = new Type[]{clazz};
        if(64 << 20 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return typeArr;
    }

    @Override
    public Type getOwnerType() {
        if(Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return null;
    }

    @Override
    public Type getRawType() {
        if(Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return List.class;
    }
}
