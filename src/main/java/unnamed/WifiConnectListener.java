/*
 * Callback for a Wi-Fi connection attempt, with one method for success and one that receives a
 * non-null ConnectionErrorCode on failure.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.lorvaria.cleaner.wifiutils.wifiConnect.ConnectionErrorCode;

public interface WifiConnectListener {
    void onConnected();
    void onConnectionError(@NonNull ConnectionErrorCode error);
}
