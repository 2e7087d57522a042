package unnamed;

import java.util.List;

/** The body of a configuration request: the configuration's id and its parameters. */
public class ConfigRequest {
    public String id;
    public List<String> params;
}
