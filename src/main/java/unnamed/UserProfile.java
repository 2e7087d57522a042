/*
 * Keeps last-use timestamps for the app's features in one shared object backed by KeyValueStore2.
 * getInstance builds it lazily and loadTimes fills the fields from stored keys; each setter
 * updates its field and writes the same key, while getters return the field without reading the
 * store. The fields are public, so a direct write changes only memory and is replaced by the
 * stored value the next time loadTimes runs.
 */
package unnamed;

public class UserProfile {
    /**
     * volatile lets the double-checked locking in getInstance hand a fully built object to other
     * threads.
     */
    public static volatile UserProfile instance;
    /**
     * Every time starts at 0, which is also what loadTimes reads for a key that has never been
     * written.
     */
    public long lastJunkCleanTime = 0;
    public long lastPhoneBootTime = 0;
    public long lastPhotoCleanTime = 0;
    public long lastVideoCleanTime = 0;
    public long lastCpuCoolerTime = 0;
    public long lastPowerSavingTime = 0;
    public long lastPowerUserSavingTime = 0;
    public long lastDeepCleanTime = 0;
    public long lastBatteryTime = 0;
    public long lastGameAccelerateTime = 0;
    public long lastAppManagerTime = 0;
    public long lastBackDialogTime = 0;
    public long lastVirusCleanTime = 0;
    public long lastWechatCleanTime = 0;
    public long imageRestorationTime = 0;
    public long fileAnalysisTime = 0;

    /**
     * The constructor is public, so new UserProfile() builds a separate copy loaded from the store
     * at that moment; setters on one copy do not change another copy's fields.
     */
    public UserProfile() {
        loadTimes();
    }

    public static UserProfile getInstance() {
        // The outer check skips locking once the instance exists; the inner one stops two threads
        // that both saw null from each building their own.
        if (instance == null) {
            synchronized (UserProfile.class) {
                if (instance == null) {
                    instance = new UserProfile();
                }
            }
        }
        return instance;
    }

    /**
     * lastGameAccelerateTime is not restored here, so its getter returns 0 after a restart
     * until set again in this process.
     */
    public final void loadTimes() {
        // Each key must match, letter for letter, the one its setter writes, or the value reads
        // back as 0 after a restart.
        lastPhoneBootTime = KeyValueStore2.getLong("last_phone_boot_time", 0L);
        lastJunkCleanTime = KeyValueStore2.getLong("last_junk_clean_time", 0L);
        lastWechatCleanTime = KeyValueStore2.getLong("last_wechat_clean_time", 0L);
        lastVideoCleanTime = KeyValueStore2.getLong("last_video_clean_time", 0L);
        lastPhotoCleanTime = KeyValueStore2.getLong("last_photo_clean_time", 0L);
        lastBatteryTime = KeyValueStore2.getLong("LAST_BATTER_TIME", 0L);
        lastCpuCoolerTime = KeyValueStore2.getLong("last_cpu_cooler_time", 0L);
        lastPowerSavingTime = KeyValueStore2.getLong("last_power_saving_time", 0L);
        lastPowerUserSavingTime = KeyValueStore2.getLong("last_power_user_saving_time", 0L);
        lastAppManagerTime = KeyValueStore2.getLong("last_app_manager_time", 0L);
        // read but not kept
        KeyValueStore2.getLong("last_game_accelerate_time", 0L);
        // last_permission_time has no setter in this class.
        KeyValueStore2.getLong("last_permission_time", 0L);
        lastVirusCleanTime = KeyValueStore2.getLong("last_virus_clean_time", 0L);
        lastBackDialogTime = KeyValueStore2.getLong("last_back_dialog_time", 0L);
        lastDeepCleanTime = KeyValueStore2.getLong("last_deep_clean_time", 0L);
        imageRestorationTime = KeyValueStore2.getLong("key_image_restoration_time", 0L);
        fileAnalysisTime = KeyValueStore2.getLong("key_file_analysis_time", 0L);
        // read but not kept
        KeyValueStore2.getLong("last_scan_count_time", 0L);
        KeyValueStore2.getLong("last_scan_car_time", 0L);
        KeyValueStore2.getLong("last_scan_fruit_time", 0L);
        KeyValueStore2.getLong("last_scan_text_time", 0L);
        KeyValueStore2.getLong("last_scan_plant_time", 0L);
        KeyValueStore2.getLong("last_scan_animal_time", 0L);
    }
    public long getImageRestorationTime() {
        return imageRestorationTime;
    }
    /**
     * Like every setter here, the field changes first and the store write follows; no value is
     * checked, so negative or future times are kept as given.
     */
    public void setImageRestorationTime(long time){
        this.imageRestorationTime = time;
        KeyValueStore2.putLong("key_image_restoration_time",time);
    }
    public long getFileAnalysisTime() {
        return fileAnalysisTime;
    }
    public void setFileAnalysisTime(long time){
        this.fileAnalysisTime = time;
        KeyValueStore2.putLong("key_file_analysis_time",time);
    }

    public long getJunkCleanTime() {
        return lastJunkCleanTime;
    }

    public void setJunkCleanTime(long time) {
        this.lastJunkCleanTime = time;
        KeyValueStore2.putLong("last_junk_clean_time", time);
    }

    public long getPhoneBootTime() {
        return lastPhoneBootTime;
    }

    public void setPhoneBootTime(long time) {
        this.lastPhoneBootTime = time;
        KeyValueStore2.putLong("last_phone_boot_time", time);
    }
    /**
     * The scan setters keep no field and there is no getter; the values exist only in KeyValueStore2.
     */
    public void setScanCountTime(long time){
        KeyValueStore2.putLong("last_scan_count_time",time);
    }
    public void setScanCarTime(long time){
        KeyValueStore2.putLong("last_scan_car_time",time);
    }
    public void setScanFruitTime(long time){
        KeyValueStore2.putLong("last_scan_fruit_time",time);
    }
    public void setScanTextTime(long time){
        KeyValueStore2.putLong("last_scan_text_time",time);
    }
    public void setScanPlantTime(long time){
        KeyValueStore2.putLong("last_scan_plant_time",time);
    }
    public void setScanAnimalTime(long time){
        KeyValueStore2.putLong("last_scan_animal_time",time);
    }
    public long getPowerUserSavingTime() {
        return lastPowerUserSavingTime;
    }

    public void setBatteryTime(long time) {
        this.lastBatteryTime = time;
        // Keys are matched exactly, so loadTimes reads this same upper-case key.
        KeyValueStore2.putLong("LAST_BATTER_TIME", time);
    }
    public long getBatteryTime() {
        return lastBatteryTime;
    }

    public long getPhotoCleanTime() {
        return lastPhotoCleanTime;
    }

    public void setPhotoCleanTime(long time) {
        this.lastPhotoCleanTime = time;
        KeyValueStore2.putLong("last_photo_clean_time", time);
    }

    public long getVideoCleanTime() {
        return lastVideoCleanTime;
    }

    public void setVideoCleanTime(long time) {
        this.lastVideoCleanTime = time;
        KeyValueStore2.putLong("last_video_clean_time", time);
    }

    public long getCpuCoolerTime() {
        return lastCpuCoolerTime;
    }

    public void setCpuCoolerTime(long time) {
        this.lastCpuCoolerTime = time;
        KeyValueStore2.putLong("last_cpu_cooler_time", time);
    }

    public long getPowerSavingTime() {
        return lastPowerSavingTime;
    }

    public void setPowerSavingTime(long time) {
        this.lastPowerSavingTime = time;
        KeyValueStore2.putLong("last_power_saving_time", time);
    }
    /**
     * Writes the key that loadTimes reads into lastPowerUserSavingTime, so the value survives a
     * restart.
     */
    public void setPowerUserSavingTime(long time) {
        this.lastPowerUserSavingTime = time;
        KeyValueStore2.putLong("last_power_user_saving_time", time);
    }

    public long getDeepCleanTime() {
        return lastDeepCleanTime;
    }

    public void setDeepCleanTime(long time) {
        this.lastDeepCleanTime = time;
        KeyValueStore2.putLong("last_deep_clean_time", time);
    }

    /**
     * lastBackDialogTime has a setter but no getter; it is readable only through the public field.
     */
    public void setBackDialogTime(long time) {
        this.lastBackDialogTime = time;
        KeyValueStore2.putLong("last_back_dialog_time", time);
    }


    /**
     * Nothing in this class assigns lastGameAccelerateTime, so this stays 0 unless the public
     * field is set directly.
     */
    public long getGameAccelerateTime() {
        return lastGameAccelerateTime;
    }

    /**
     * lastAppManagerTime is restored by loadTimes but has no setter, so it changes only through
     * the public field.
     */
    public long getAppManagerTime() {
        return lastAppManagerTime;
    }

    public void setVirusCleanTime(long time) {
        this.lastVirusCleanTime = time;
        KeyValueStore2.putLong("last_virus_clean_time", time);
    }

    public long getVirusCleanTime() {
        return lastVirusCleanTime;
    }
    /**
     * Like the other setters, this writes the key loadTimes reads, so the stored value comes back
     * on the next load.
     */
    public void setWechatCleanTime(long time) {
        this.lastWechatCleanTime = time;
        KeyValueStore2.putLong("last_wechat_clean_time", time);
    }

    public long getWechatCleanTime() {
        return lastWechatCleanTime;
    }
}
