package unnamed;

public class RequestContext {
    public RequestContext(RouteConfig ac, ServiceConfig response) {
    }
}
