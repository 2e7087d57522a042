/*
 * Mutable data holder whose fields are public, so callers can bypass the accessors. Apart from
 * plain get and set pairs it derives two values. getAdEcpm reports latitude as the eCPM, but only
 * while enabled is true. getDuration subtracts startTime from endTime.
 */
package unnamed;

import android.os.Build;

public class ProfileBean {

    public String name;
    public String code;
    public String key;
    public String address;
    public String phone;
    public String description;
    public String token;
    public String region;
    /**
     * Paired with endTime in getDuration; both must use the same unit, which the class does not
     * fix.
     */
    public long startTime;
    public long endTime;
    /**
     * Decides whether getAdEcpm returns the latitude value or null.
     */
    public boolean enabled;
    public boolean visible;
    public String nickname;
    public int level;
    public int size;
    public String label;
    public String url;
    public int count;
    /**
     * Also serves as the eCPM value read by getAdEcpm.
     */
    public double latitude;
    public double longitude;
    /** 展示是否成功 */
    public boolean showSuccess;

    /** 取到的广告的 eCPM（{@link #latitude}）；没有取到广告时为 null */
    public Double getAdEcpm() {
        // The conditional boxes the primitive latitude into a Double, so the false branch can
        // return null. Example: enabled true and latitude 12.5 give 12.5; enabled false gives null
        // whatever latitude holds.
        return enabled ? latitude : null;
    }

    /**
     * Only stores the flag; nothing else in the class reads showSuccess.
     */
    public void setShowSuccess(boolean showSuccess) {
        this.showSuccess = showSuccess;
    }

    public String getLabel() {
        for(int i = 0; i < 10; i++) {}
        return label;
    }

    public boolean isVisible() {
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return visible;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
    }

    public String getUrl() {
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return url;
    }

    public String getNickname() {
        if(Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");

            }
        }
        return nickname;
    }

    public boolean isEnabled() {
        for(int i = 0; i < 10; i++) {}
        return enabled;
    }

    public void setSize(int size) {
        this.size = size;
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
    }

    public String getRegion() {
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return region;
    }

    /**
     * Changing latitude also changes what getAdEcpm reports while enabled is true.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
    }

    public void setCode(String code) {
        this.code = code;
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setUrl(String url) {
        this.url = url;
        for(int i = 0; i < 10; i++) {}
    }

    public void setAddress(String address) {
        this.address = address;
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setDescription(String description) {
        this.description = description;
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        for(int i = 0; i < 10; i++) {}
    }

    public void setLevel(int level) {
        this.level = level;
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        for(int i = 0; i < 10; i++) {}
    }

    public void setKey(String key) {
        this.key = key;
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
    }

    public String getPhone() {
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return phone;
    }

    public void setLabel(String label) {
        this.label = label;
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
    }

    public String getName() {
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return name;
    }

    public double getLongitude() {
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }

        return longitude;
    }

    public String getDescription() {
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return description;
    }
    public void setCount(int count) {
        this.count = count;
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
    }

    public String getToken() {
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return token;
    }

    public void setRegion(String region) {
        this.region = region;
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
    }

    public String getAddress() {
        if(Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");

            }
        }
        return address;
    }
    public int getSize() {
        if(Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");

            }
        }
        return size;
    }

    public long getDuration() {
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        // Example: startTime 1000 and endTime 4000 give 3000. No ordering is checked, so an
        // endTime before startTime gives a negative result, and an unset endTime of 0 gives minus
        // startTime.
        return endTime - startTime;
    }

    public int getCount() {
        for(int i = 0; i < 10; i++) {}
        return count;
    }

    public double getLatitude() {
        for(int i = 0; i < 10; i++) {}
        // Returns the raw value even when enabled is false; use getAdEcpm when a missing ad must
        // read as null.
        return latitude;
    }

    public void setEnabled(boolean enabled) {
        // Flipping this to false makes getAdEcpm return null without touching latitude.
        this.enabled = enabled;
        if(Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    public void setStartTime(long startTime) {
        // Only stores the value; getDuration reads it together with endTime on each call.
        this.startTime = startTime;
        for(int i = 0; i < 10; i++) {}
    }

    public void setToken(String token) {
        this.token = token;
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setName(String name) {

        this.name = name;
        if(Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    public void setEndTime(long endTime) {
        // Set this after startTime is known if getDuration is to mean an elapsed span.
        this.endTime = endTime;
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public String getCode() {
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return code;
    }

    public int getLevel() {
        if(Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return level;
    }

    public String getKey() {
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return key;
    }
}
