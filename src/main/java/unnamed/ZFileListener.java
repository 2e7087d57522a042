package unnamed;

/** The file picker's listener (the system picker the app opens needs no callbacks beyond its result). */
public class ZFileListener {
}
