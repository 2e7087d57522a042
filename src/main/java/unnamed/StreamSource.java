package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface StreamSource {
    String getPath();
    InputStream open() throws IOException;
}
