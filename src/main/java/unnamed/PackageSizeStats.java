package unnamed;

/**
 * The code, data and cache sizes of one installed package, in bytes.
 */
public class PackageSizeStats {
    public long codeSize;
    public long dataSize;
    public long cacheSize;
}
