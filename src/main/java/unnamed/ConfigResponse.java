package unnamed;

/** A configuration answer; no caller in the tree reads a field of it. */
public class ConfigResponse {
}
