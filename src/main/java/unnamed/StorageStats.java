package unnamed;

public abstract class StorageStats {
    public long totalBytes;
    public long usedBytes;
    public long reservedBytes;
    public long availableBytes;
}
