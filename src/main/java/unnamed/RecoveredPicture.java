package unnamed;

import com.lorvaria.base.database.PictureRecovery;

public class RecoveredPicture {

    public String filePath;
    public String fileSizeStr;
    public long fileSize;
    public long dateModified;
    public boolean selected;
    public String fileType;

    public static RecoveredPicture fromRecovery(PictureRecovery pictureRecovery) {

        RecoveredPicture recoveredPicture = new RecoveredPicture();

        recoveredPicture.setFilePath(pictureRecovery.getFilePath());
        recoveredPicture.setFileName(pictureRecovery.getFileName());
        recoveredPicture.setFileSize(pictureRecovery.getFileSize());
        recoveredPicture.setFileSizeStr(pictureRecovery.getFileSizeStr());
        recoveredPicture.setDateModified(pictureRecovery.getDateModified());
        recoveredPicture.setFileType(pictureRecovery.getFileType());

        return recoveredPicture;

    }

    public String getFileType() {
        return fileType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDateModified(long dateModified) {
        this.dateModified = dateModified;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFileName(String fileName) {
        // the file name is not kept
    }

    public long getDateModified() {
        return dateModified;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSizeStr(String fileSizeStr) {
        this.fileSizeStr = fileSizeStr;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileSizeStr() {
        return fileSizeStr;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getFilePath() {
        return filePath;
    }
}
