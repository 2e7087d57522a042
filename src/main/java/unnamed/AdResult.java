package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public interface AdResult extends Closeable {
    boolean isSuccessful();

    @Nullable
    String error();

    @Nullable
    String getMessage();

    @NonNull
    InputStream getStream() throws IOException;
}
