package unnamed;

/** The file picker's thumbnail loader (the system picker the app opens draws its own thumbnails). */
public class ZFileImageLoader {
}
