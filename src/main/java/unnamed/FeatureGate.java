package unnamed;

public class FeatureGate {

   public static boolean isEnabled() {
      return false;
   }
}
