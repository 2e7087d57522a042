package com.xm.ark.support.functions.widget;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import com.xm.ark.support.R;

import unnamed.StringDecryptor;

@Deprecated
public class DemoWidgetViewController extends BaseWidgetView {

    public static DemoWidgetViewController instance;

    public Context context;
    public WidgetData widgetData;

    public static IWidgetViewGenerator getGenerator(Context context) {
        BaseWidgetView widgetView = getInstance(context);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return widgetView;
    }

    public static IWidgetUpdater getWidgetUpdater(Context context) {
        BaseWidgetView baseWidgetView = getInstance(context);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return baseWidgetView;
    }

    public static BaseWidgetView getInstance(Context context) {
        if (instance == null) {
            instance = new DemoWidgetViewController(context.getApplicationContext());
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return instance;
    }

    public DemoWidgetViewController(Context context) {
        this.context = context;
    }

    @Override
    public int getLayoutRes() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
            {
            System.out.println("code to eat roast chicken");
          }

        return R.layout.layout_cus_widget_2;
    }

    @Override
    public void bindViews(RemoteViews views) {
        if (widgetData == null) {
            widgetData = buildWidgetData();
        }
        views.setTextViewText(R.id.tv_title_1, WidgetData.getPart1Title(widgetData));
        views.setTextViewText(R.id.tv_title_2, WidgetData.getPart2Title(widgetData));
        views.setImageViewResource(R.id.iv_part_1, WidgetData.getIcon1Res(widgetData));
        views.setImageViewResource(R.id.iv_part_2, WidgetData.getIcon2Res(widgetData));
        views.setTextViewText(R.id.tv_temp_1, WidgetData.getTemp1(widgetData));
        views.setTextViewText(R.id.tv_weather_1, WidgetData.getWeather1(widgetData));
        views.setTextViewText(R.id.tv_temp_2, WidgetData.getTemp2(widgetData));
        views.setTextViewText(R.id.tv_weather_2, WidgetData.getWeather2(widgetData));
        views.setTextViewText(R.id.tv_air, WidgetData.getAir(widgetData));

        PendingIntent pendingIntent = generateDefaultClickPendingIntent(context);
        views.setOnClickPendingIntent(R.id.fl_root, pendingIntent);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }


    }

    public final WidgetData buildWidgetData() {
        Builder builder = new Builder();
        builder
                .icon1Res(R.mipmap.energy_bottle)
                .icon2Res(R.mipmap.icon_jindou)
                .part1Title(StringDecryptor.decrypt(""))
                .part2Title(StringDecryptor.decrypt(""))
                .temp1(StringDecryptor.decrypt(""))
                .temp2(StringDecryptor.decrypt(""))
                .weather1(StringDecryptor.decrypt(""))
                .weather2(StringDecryptor.decrypt(""))
                .air(StringDecryptor.decrypt(""));
        WidgetData data = builder.build();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return data;
    }

    @Override
    public void onEnable(Context context, int appWidgetId) {
        StringDecryptor.decrypt("");
        String message = StringDecryptor.decrypt("") + appWidgetId;
            for (int i = 0; i < 10; i++) {

            }

    }

    @Override
    public void onDisable(Context context, int appWidgetId) {
        StringDecryptor.decrypt("");
        String message = StringDecryptor.decrypt("") + appWidgetId;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

    }

    @Override
    public void updateWidget(Object newData) {
        widgetData = (WidgetData) newData;
        notifyWidgetDataChange(context);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
            {
                System.out.println("code to eat roast chicken");
            }

    }

    public static class WidgetData {
        public String part1Title;
        public String part2Title;
        public String temp1;
        public String temp2;
        public String weather1;
        public String weather2;
        public String air;
        public int icon1ResId;
        public int icon2ResId;

        public static String getPart1Title(WidgetData data) {
            String part1Title = data.part1Title;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return part1Title;
        }

        public static String getPart2Title(WidgetData data) {
            String part2Title = data.part2Title;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return part2Title;
        }

        public static String getTemp1(WidgetData data) {
            String temp1 = data.temp1;
            for (int i = 0; i < 10; i++) {

            }
            return temp1;
        }

        public static String getTemp2(WidgetData data) {
            String temp2 = data.temp2;
            for (int i = 0; i < 10; i++) {

            }
            return temp2;
        }

        public static String getWeather1(WidgetData data) {
            String weather1 = data.weather1;
            for (int i = 0; i < 10; i++) {

            }
            return weather1;
        }

        public static String getWeather2(WidgetData data) {
            String weather2 = data.weather2;
            for (int i = 0; i < 10; i++) {

            }
            return weather2;
        }

        public static String getAir(WidgetData data) {
            String air = data.air;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
                {
                    System.out.println("code to eat roast chicken");
                }
            return air;
        }

        public static int getIcon1Res(WidgetData data) {
            int icon1ResId = data.icon1ResId;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
                {
                    System.out.println("code to eat roast chicken");
                }
            return icon1ResId;
        }

        public static int getIcon2Res(WidgetData data) {
            int icon2ResId = data.icon2ResId;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return icon2ResId;
        }

        private WidgetData(Builder builder) {
            part1Title = Builder.getPart1Title(builder);
            part2Title = Builder.getPart2Title(builder);
            temp1 = Builder.getTemp1(builder);
            temp2 = Builder.getTemp2(builder);
            weather1 = Builder.getWeather1(builder);
            weather2 = Builder.getWeather2(builder);
            air = Builder.getAir(builder);
            icon1ResId = Builder.getIcon1Res(builder);
            icon2ResId = Builder.getIcon2Res(builder);
        }
    }

    public static final class Builder {
        public String part1TitleText;
        public String part2TitleText;
        public String temp1Text;
        public String temp2Text;
        public String weather1Text;
        public String weather2Text;
        public String airText;
        public int icon1ResId;
        public int icon2ResId;

        public static String getPart1Title(Builder data) {
            String part1TitleText = data.part1TitleText;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return part1TitleText;
        }

        public static String getPart2Title(Builder data) {
            String part2TitleText = data.part2TitleText;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return part2TitleText;
        }

        public static String getTemp1(Builder data) {
            String temp1Text = data.temp1Text;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return temp1Text;
        }

        public static String getTemp2(Builder data) {
            String temp2Text = data.temp2Text;
            for (int i = 0; i < 10; i++) {

            }
            return temp2Text;
        }

        public static String getWeather1(Builder data) {
            String weather1Text = data.weather1Text;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return weather1Text;
        }

        public static String getWeather2(Builder data) {
            String weather2Text = data.weather2Text;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return weather2Text;
        }

        public static String getAir(Builder data) {
            String airText = data.airText;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return airText;
        }

        public static int getIcon1Res(Builder data) {
            int icon1ResId = data.icon1ResId;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return icon1ResId;
        }

        public static int getIcon2Res(Builder data) {
            int icon2ResId = data.icon2ResId;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return icon2ResId;
        }

        public Builder part1Title(String val) {
            part1TitleText = val;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public Builder part2Title(String val) {
            part2TitleText = val;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public Builder temp1(String val) {
            temp1Text = val;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public Builder temp2(String val) {
            temp2Text = val;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public Builder weather1(String val) {
            weather1Text = val;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public Builder weather2(String val) {
            weather2Text = val;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder air(String val) {
            airText = val;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder icon1Res(int val) {
            icon1ResId = val;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder icon2Res(int val) {
            icon2ResId = val;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public WidgetData build() {
            WidgetData widgetData = new WidgetData(this);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return widgetData;
        }
    }
}
