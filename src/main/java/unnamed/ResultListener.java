/*
 * Callback that receives a request context and its list of transcription strings.
 */
package unnamed;

import java.util.List;

public interface ResultListener {
    void onResult(
            RequestContext context,
            List<String> transcription
    );
}
