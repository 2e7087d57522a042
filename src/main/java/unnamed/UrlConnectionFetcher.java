package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class UrlConnectionFetcher implements AdDataFetcher {
    @Override
    @NonNull
    public AdResult fetchResult(@NonNull String remoteUrl) throws IOException {
        URL url = new URL(remoteUrl);
        HttpURLConnection urlConnection;
        urlConnection = (HttpURLConnection) url.openConnection();
        urlConnection.setRequestMethod("GET");
        urlConnection.connect();
        return new UrlConnectionResult(urlConnection);
    }
}
