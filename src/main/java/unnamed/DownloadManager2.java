package unnamed;

public class DownloadManager2 {
    public static ResultCallback create(String name) {
        if (name.equals(StringDecryptor.decrypt(""))) {
            if(64 * 1024 * 1024L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return new ProgressLogger();
        } else {
            if(64 * 1024 * 1024L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return new LaunchLogger();
        }
    }
}
