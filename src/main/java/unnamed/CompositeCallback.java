package unnamed;

public interface CompositeCallback extends TaskCallback, ContentItem {
}
