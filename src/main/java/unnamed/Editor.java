package unnamed;

/**
 * 三段式版本号（主.次.修订）
 */
public final class Editor implements Comparable {
   public int major = 1;
   public int minor = 0;
   public int patch = 0;

   public Editor(String version) {
      try {
         String[] parts = version.split("\\.");
         this.major = Integer.parseInt(parts[0]);
         this.minor = Integer.parseInt(parts[1]);
         this.patch = Integer.parseInt(parts[2]);
      } catch (Exception e) {
      }

   }

   public final int compareVersion(Editor other) {
      if (other == null) {
         return 1;
      } else if (this.major != other.major) {
         return this.major - other.major;
      } else {
         return this.minor != other.minor ? this.minor - other.minor : this.patch - other.patch;
      }
   }

   public final int compareTo(Object other) {
      return this.compareVersion((Editor)other);
   }

   public final String toString() {
      return this.major + "." + this.minor + "." + this.patch;
   }
}
