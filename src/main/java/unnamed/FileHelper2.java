package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

public class FileHelper2 {
	
	// Storage Permissions
	public static String[] storagePermissions = new String[]{
		Manifest.permission.READ_EXTERNAL_STORAGE,
		Manifest.permission.WRITE_EXTERNAL_STORAGE
	};
	
	public String rootPath = Environment.getExternalStorageDirectory() + File.separator;
	
	public static String getFileName(String url) {
		String fileName;
		if (TextUtils.isEmpty(url)) {
			return "";
		}
		String[] nameCode = url.split("\\?");
		if (nameCode.length > 0) {
			String nameString = nameCode[0];
			String[] nameData = nameString.split("\\/");
			if (nameData.length > 1) {
				fileName = nameData[nameData.length - 1];
			} else {
				return "";
			}
		} else {
			return "";
		}
		return fileName;
	}
	
	/**
	 * 检查是否有存储权限
	 */
	public static boolean hasStoragePermission(Context context) {
		for (String permission : storagePermissions) {
			if (FileHelper2.isPermissionDenied(context, permission)) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * 检测是否拥有权限
	 */
	public static boolean isPermissionDenied(Context context, String permission) {
		int permissionState = ContextCompat.checkSelfPermission(context, permission);
		return permissionState == PackageManager.PERMISSION_DENIED;
	}
	
	public String getMimeType(String fileName, String path) {
		File file = new File(rootPath + path + File.separator + fileName);
		String mimeType;
		if (fileName.endsWith(".json")) {
			mimeType = "application/json";
		} else if (fileName.endsWith(".css")) {
			mimeType = "text/css";
		} else if (fileName.endsWith(".js")) {
			mimeType = "application/x-javascript";
		} else if (fileName.endsWith(".html") || fileName.endsWith(".htm")) {
			mimeType = "text/html";
		} else if (fileName.endsWith(".gif")) {
			mimeType = "image/gif";
		} else if (fileName.endsWith(".png")) {
			mimeType = "image/png";
		} else if (fileName.endsWith(".jpg")) {
			mimeType = "image/jpeg";
		} else if (fileName.endsWith(".ico")) {
			mimeType = "image/vnd.microsoft.icon";
		} else if (fileName.endsWith(".webp")) {
			mimeType = "image/webp";
		} else {
			mimeType = URLConnection.getFileNameMap().getContentTypeFor(file.getName());
		}
		return mimeType;
	}
	
	/**
	 * 判断文件是否存在
	 */
	public boolean fileExists(String fileName, String path) {
		boolean value;
		File file = new File(rootPath + path + File.separator + fileName);
		value = file.exists();
		return value;
	}
	
	/**
	 * 更具路径和文件名创建文件
	 */
	public File createFile(String fileName, String path) throws IOException {
		File file = new File(rootPath + path + File.separator + fileName);
		file.createNewFile();
		return file;
	}
	
	/**
	 * 创建目录
	 */
	public File createDir(String dirName) {
		File dir = new File(rootPath + dirName);
		dir.mkdir();
		return dir;
	}
	
	public InputStream openInputStream(String fileName, String path) {
		InputStream inputStream = null;
		if (this.fileExists(fileName, path)) {
			File file = new File(rootPath + path + File.separator + fileName);
			try {
				inputStream = new FileInputStream(file);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			inputStream = null;
		}
		return inputStream;
	}
	
	public File writeStream(String fileName, String path, InputStream is) {
		OutputStream fos = null;
		File file = null;
		try {
			this.createDir(path);
			file = this.createFile(fileName, path);
			fos = new FileOutputStream(file);
			byte[] buffer = new byte[1024 * 4];
			int len;
			while ((len = is.read(buffer)) != -1) {
				fos.write(buffer, 0, len);
			}
			fos.flush();
		} catch (Exception e) {
			System.out.println("\u5199\u6570\u636e\u5f02\u5e38\uff1a" + e);
			if (file != null) {
				try {
					fos.close();
				} catch (Exception ignored) {
				}
				file.delete();
				file = null;
			}
		} finally {
			try {
				fos.close();
			} catch (Exception e) {
				System.out.println(e);
			}
		}
		return file;
	}
	
}
