package unnamed;

public interface UrlEncoder {

    String encode(String url);

}
