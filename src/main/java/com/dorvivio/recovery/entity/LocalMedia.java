/*
 * Mutable record of one scanned media item: its identity, file facts, selection and editing flags,
 * and a month bucket. Almost every field goes through an accessor, and some have only a setter.
 * isUndated is the one derived value, and it reads lastModified, not monthTime. The recovery
 * screens decide grouping with isUndated and the stored monthTime. Nothing here keeps those two
 * consistent, so whoever sets lastModified must set monthTime as well.
 */
package com.dorvivio.recovery.entity;

/**
 * One picture or video found by a recovery scan, with the month it is grouped under.
 */
public class LocalMedia {
    /**
     * These two fields are public and are read and written directly, unlike the private fields
     * below.
     */
    public boolean isOriginal;
    public int num;
    private long id;
    private int chooseModel;
    /**
     * This is selection state, separate from the file facts, so toggling it changes nothing else
     * in the record.
     */
    private boolean checked;
    private String fileName;
    private long bucketId;
    private boolean cut;
    private boolean compressed;
    private boolean editorImage;
    private boolean maxSelectEnabledMask;
    private String mimeType;
    private long lastModified;
    /**
     * The month bucket is stored exactly as given; nothing here derives it from lastModified or
     * rounds it to a month.
     */
    private long monthTime;
    private int width;
    private int height;
    private int orientation;
    private String compressPath;
    private String parentFolderName;
    /**
     * path and realPath are separate fields. Only path has a getter, so a caller of getPath sees
     * path and never realPath.
     */
    private String path;
    private String realPath;
    private long size;
    private boolean fromDocument;
    private boolean fromSaf;
    private long startOffset;
    private long endOffset;
    private String fromApp;
    private int position;

    /** Media without a modification time are grouped apart from the months. */
    public boolean isUndated() {
        // Zero and negative times both count as undated, e.g. lastModified 0 or -1 returns true
        // and 1 returns false. monthTime is not consulted, so an item can be undated while still
        // carrying a month bucket.
        return lastModified <= 0;
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public void setChooseModel(int chooseModel) { this.chooseModel = chooseModel; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public void setBucketId(long bucketId) { this.bucketId = bucketId; }
    public void setCut(boolean cut) { this.cut = cut; }
    public void setCompressed(boolean compressed) { this.compressed = compressed; }
    public void setEditorImage(boolean editorImage) { this.editorImage = editorImage; }
    public void setMaxSelectEnabledMask(boolean mask) { this.maxSelectEnabledMask = mask; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public long getLastModified() { return lastModified; }
    public void setLastModified(long lastModified) { this.lastModified = lastModified; }
    public long getMonthTime() { return monthTime; }
    public void setMonthTime(long monthTime) { this.monthTime = monthTime; }
    public void setWidth(int width) { this.width = width; }
    public void setHeight(int height) { this.height = height; }
    public void setOrientation(int orientation) { this.orientation = orientation; }
    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }
    public String getParentFolderName() { return parentFolderName; }
    public void setParentFolderName(String name) { this.parentFolderName = name; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public void setRealPath(String realPath) { this.realPath = realPath; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public void setFromDocument(boolean fromDocument) { this.fromDocument = fromDocument; }
    public void setFromSaf(boolean fromSaf) { this.fromSaf = fromSaf; }
    public void setStartOffset(long startOffset) { this.startOffset = startOffset; }
    public void setEndOffset(long endOffset) { this.endOffset = endOffset; }
    public void setFromApp(String fromApp) { this.fromApp = fromApp; }
    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
}
