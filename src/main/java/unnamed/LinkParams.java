package unnamed;

import java.util.Map;

public class LinkParams {

    public final String url;
    public final Map<String, String> params;

    public LinkParams(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
    }

    public String getUrl() {
        return url;
    }

}
