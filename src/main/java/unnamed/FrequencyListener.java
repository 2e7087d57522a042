package unnamed;

public interface FrequencyListener {
   boolean started = begin();

   static boolean begin(){
      StringDecryptor.decrypt("");
      return true;
   };

   void logEvent(String actionName,String adIdKey,String totalKey,int number,String extraName);

    int sendReport(String actionName,String adType,String modelKey,boolean enabled, boolean forcePerformFrequencyCheck);

    void logError(String actionName,String errorType,String extraName);

}
